/*
 * Shows a three-page document wallet tutorial on first use and then hands off to the document
 * list. The launch intent's user ID, vehicle list and VIN are kept in fields so openDocumentList
 * can forward them. A first-use flag in preferences decides whether the tutorial is skipped, and
 * openDocumentList clears that flag so later launches go straight to the list. The pager gets a
 * page-change listener, and addDots redraws the indicator row.
 */
package com.torvirel.adrenox.documentwallet.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.utils.ViewModelFactory;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.createenquiry.activities.WindowInsetsMarginListener;
import com.torvirel.adrenox.documentwallet.adapter.TutorialViewPagerAdapter;

import java.util.ArrayList;

public class DocumentWalletWelcomeScreen extends BaseActivity implements TitleBarView.OnNavigationIconClickListener {

    public ArrayList vehicleList;
    public String userId, vin;
    public ViewPager viewPager;

    public LinearLayout dotsLayout;
    public int[] slideLayouts;
    public ViewModelFactory viewModelFactory;
    public static final int START_INDEX = 0;
    public final WelcomeScreenPageListener pageChangeListener = new WelcomeScreenPageListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            // Each extra is read only if present; a missing one leaves its field null, and that
            // null is forwarded as is.
            if (intent.hasExtra("userID"))
                userId = intent.getExtras().getString("userID");
            if (intent.hasExtra("vehicleList"))
                vehicleList = intent.getParcelableArrayListExtra("vehicleList");
            if (intent.hasExtra("vin"))
                vin = intent.getStringExtra("vin");
        }
        boolean isFirstTime = MahindraPreference.getInstance().isFirstDocumentWallet(MahindraApplication.getAppContext());
        // When the tutorial has already been seen the list opens at once; finish() does not end
        // onCreate, so the layout below is still inflated and set up while the activity closes.
        if (isFirstTime == false) {
            openDocumentList();
        }
        setContentView(R.layout.activity_welcome);
        TitleBarView titleBarView = findViewById(R.id.doc_titlebarview);
        titleBarView.bindDataDocumentWallet(R.drawable.ic_arrow_18, getString(R.string.doc_title), false);

        viewPager = (ViewPager) findViewById(R.id.view_pager);
        dotsLayout = (LinearLayout) findViewById(R.id.layoutDots);
        ConstraintLayout layout = findViewById(R.id.welcome_activity_layout);

        if (Util.isS237Model()) {
            layout.setBackgroundResource(R.drawable.app_bg_s237);
        } else if (Util.isS220_W502Model()) {
            layout.setBackgroundResource(R.drawable.app_bg_220);
            Window window = this.getWindow();
            Util.makeStatusBarTransparent(window);
            ViewCompat.setOnApplyWindowInsetsListener(layout, new WindowInsetsMarginListener(titleBarView, 2));
        }
        viewModelFactory = MahindraApplication.getInstance().getViewModelFactoryInstance();
        // Three slides, and their count also sets the number of dots.
        slideLayouts = new int[]{
                R.layout.welcome_slide1,
                R.layout.welcome_slide2,
                R.layout.welcome_slide4
        };
        // Page 0 is highlighted before the adapter is attached.
        addDots(START_INDEX);
        TutorialViewPagerAdapter adapter = new TutorialViewPagerAdapter(this, slideLayouts);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(pageChangeListener);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void showNextTutorial(View view) {
        openDocumentList();
    }

    @Override
    public void onNavigationIconClick() {
        finish();
    }

    /**
     * Rebuilds the whole row on each call: every dot is recreated in the unselected colour, then
     * only the one at currentPageIndex is recoloured, so that index must be from 0 to
     * slideLayouts.length - 1 or the array access throws.
     */
    public final void addDots(int currentPageIndex) {
        TextView[] dots = new TextView[slideLayouts.length];
        int selectedDotColor = viewModelFactory.getColorResource(this, R.color.doc_dec_color);
        int nonSelectedDotColor = viewModelFactory.getColorResource(this, R.color.nondotcolor);
        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            // The HTML entity renders as a bullet character.
            dots[i].setText(Html.fromHtml("&#8226;", Html.FROM_HTML_MODE_LEGACY));
            dots[i].setTextSize(35f);
            dots[i].setTextColor(nonSelectedDotColor);
            dots[i].setPadding(5, 0, 5, 0);
            dotsLayout.addView(dots[i]);
        }

        // Highlighting selected dot
        if (dots.length > 0) {
            dots[currentPageIndex].setTextColor(selectedDotColor);
        }
    }

    /**
     * Clears the first-use flag first so later launches skip the tutorial, then starts the list
     * with the same three extras and finishes so Back does not return here.
     */
    public final void openDocumentList() {
        MahindraPreference.getInstance().setFirstDocumentWallet(MahindraApplication.getAppContext(), false);
        Intent newintent = new Intent(DocumentWalletWelcomeScreen.this, DocumentWalletListActivity.class);
        newintent.putExtra("userID", userId);
        newintent.putExtra("vehicleList", vehicleList);
        newintent.putExtra("vin", vin);
        startActivity(newintent);
        finish();
    }
}
