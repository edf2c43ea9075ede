/*
 * Shows one or two document images full screen in a pager with a dot indicator. Image paths and up
 * to two file types come from the launch intent, and a one-based CurrentPosition extra picks the
 * starting page. The adapter is set only when paths exist, addDots sizes the indicator from the
 * path list, and the page listener is attached last.
 */
package com.torvirel.adrenox.documentwallet.activities;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.documentwallet.adapter.FullScreenPageAdapter;

import java.util.ArrayList;

public class FullScreenImageActivity extends BaseActivity {

    public ArrayList imagePaths;
    /**
     * Filled in the order FileTypeOne, FileTypeTwo, and only for extras that are present.
     */
    public final ArrayList fileTypes = new ArrayList();
    public static final int DEFAULT_POSITION = 0;
    public ViewPager viewPager;
    public LinearLayout dotsLayout;
    public int currentPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fullscreen_viewpager);

        imagePaths = getIntent().getStringArrayListExtra("BitMapImage");
        if (getIntent().hasExtra("FileTypeOne")){
        String filetype1 = getIntent().getStringExtra("FileTypeOne");
        fileTypes.add(filetype1);
        }
        if (getIntent().hasExtra("FileTypeTwo")){
            String filetype2 = getIntent().getStringExtra("FileTypeTwo");
            fileTypes.add(filetype2);
        }
        if (getIntent().hasExtra("CurrentPosition")) {
            // The extra is a one-based string, e.g. "2" becomes index 1; Integer.parseInt throws
            // NumberFormatException on non-numeric text.
            String _position = getIntent().getStringExtra("CurrentPosition");
            currentPosition = Integer.parseInt(_position);
            currentPosition = currentPosition -1;
        } else {
            currentPosition = 0;
        }
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        dotsLayout = (LinearLayout) findViewById(R.id.layoutDots);
        if (imagePaths != null && imagePaths.size() > 0) {
            FullScreenPageAdapter fullScreenPageAdapter = new FullScreenPageAdapter(this, imagePaths,fileTypes);
            viewPager.setAdapter(fullScreenPageAdapter);
        }
        // The passed position is used only when both file types are present; with fewer, page 0 is
        // shown whatever position was passed.
        if (fileTypes.size() >= 2) {
            addDots(currentPosition);
            viewPager.setCurrentItem(currentPosition, true);
        } else {
            addDots(0);
            viewPager.setCurrentItem(0, true);
        }

        FullScreenPageListener pageChangeListener = new FullScreenPageListener(this);
        viewPager.addOnPageChangeListener(pageChangeListener);

    }

    public final void addDots(int currentPageIndex) {
        // The dot count follows imagePaths, so the highlighted index must be below its size.
        TextView[] dots = new TextView[imagePaths.size()];
        int selectedDotColor = getResources().getColor(R.color.documentAccentLightColor, null);
        int nonSelectedDotColor = getResources().getColor(R.color.nondotcolor, null);
        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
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

    /*
     * On closing fullscreen activity
     * */
    public void onCloseFullScreeView(View view) {
        // Closing finishes the activity and returns to the screen that opened it.
        finish();
    }
}
