/*
 * Binds the views of the activity_razor_pay_intro layout into typed final fields, so callers reach
 * them without repeated lookups. Both inflate overloads end in bind, and bind can also be given a
 * root that was inflated elsewhere. bind looks up each required child by resource ID in a fixed
 * order and throws at the first one that is absent. If every view is found, it hands them all to
 * the constructor in one call. After that the object only holds references and does no further
 * lookups.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class ActivityRazorPayIntroBinding implements ViewBinding {
    /**
     * The top of the inflated tree, which bind takes by casting the given root to ConstraintLayout
     * rather than by a child lookup.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnActivate;

    @NonNull
    public final LinearLayout llToShow;

    @NonNull
    public final AppCompatTextView logoTitle;

    @NonNull
    public final AppCompatTextView longDes1;

    @NonNull
    public final AppCompatTextView longDes2;

    @NonNull
    public final AppCompatTextView longDes3;

    @NonNull
    public final AppCompatTextView longDes4;

    @NonNull
    public final AppCompatTextView longDes5;

    @NonNull
    public final AppCompatTextView longDes6;

    @NonNull
    public final AppCompatTextView longDes7;

    @NonNull
    public final AppCompatTextView longDes8;

    @NonNull
    public final AppCompatTextView noteTxt;

    @NonNull
    public final AppCompatTextView poweredBy;

    @NonNull
    public final AppCompatTextView shortDes1;

    @NonNull
    public final AppCompatTextView shortDes2;

    @NonNull
    public final AppCompatTextView shortDes3;

    @NonNull
    public final AppCompatTextView shortDes4;

    @NonNull
    public final AppCompatTextView termsAndConditionstxt;

    @NonNull
    public final CheckBox termsCheckBox;

    @NonNull
    public final AppCompatTextView viewMoreBtn;

    /**
     * Stores the views as given without checking them; bind is the path that ensures each one was
     * found. Most parameters share the type AppCompatTextView, so the argument order in bind must
     * match this list exactly, because a swap would still compile.
     */
    public ActivityRazorPayIntroBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnActivate, @NonNull LinearLayout llToShow,
            @NonNull AppCompatTextView logoTitle, @NonNull AppCompatTextView longDes1,
            @NonNull AppCompatTextView longDes2, @NonNull AppCompatTextView longDes3,
            @NonNull AppCompatTextView longDes4, @NonNull AppCompatTextView longDes5,
            @NonNull AppCompatTextView longDes6, @NonNull AppCompatTextView longDes7,
            @NonNull AppCompatTextView longDes8, @NonNull AppCompatTextView noteTxt,
            @NonNull AppCompatTextView poweredBy, @NonNull AppCompatTextView shortDes1,
            @NonNull AppCompatTextView shortDes2, @NonNull AppCompatTextView shortDes3,
            @NonNull AppCompatTextView shortDes4, @NonNull AppCompatTextView termsAndConditionstxt,
            @NonNull CheckBox termsCheckBox, @NonNull AppCompatTextView viewMoreBtn) {
        this.rootView = rootView;
        this.btnActivate = btnActivate;
        this.llToShow = llToShow;
        this.logoTitle = logoTitle;
        this.longDes1 = longDes1;
        this.longDes2 = longDes2;
        this.longDes3 = longDes3;
        this.longDes4 = longDes4;
        this.longDes5 = longDes5;
        this.longDes6 = longDes6;
        this.longDes7 = longDes7;
        this.longDes8 = longDes8;
        this.noteTxt = noteTxt;
        this.poweredBy = poweredBy;
        this.shortDes1 = shortDes1;
        this.shortDes2 = shortDes2;
        this.shortDes3 = shortDes3;
        this.shortDes4 = shortDes4;
        this.termsAndConditionstxt = termsAndConditionstxt;
        this.termsCheckBox = termsCheckBox;
        this.viewMoreBtn = viewMoreBtn;
    }

    /**
     * Returns the same root that bind received, narrowed to ConstraintLayout, which is the view to
     * hand to setContentView or add to a container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no parent to build layout params from, so the root's
     * layout_ attributes are not applied.
     */
    @NonNull
    public static ActivityRazorPayIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because this method calls
     * parent.addView itself; a null parent then fails before any binding happens.
     */
    @NonNull
    public static ActivityRazorPayIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false so that inflate returns the layout's own root rather than
        // the parent, which is what bind needs; the parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_razor_pay_intro, parent, false);
        // The attach happens before bind, so if a child is missing the exception is thrown with
        // the root already added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRazorPayIntroBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID of the
        // view that was not found.
        int id;
        // A break skips the constructor call and falls through to the error code after the block;
        // the block cannot end normally because it returns.
        missingId: {
            // Each step assigns id before its lookup, so a missing btn_activate is the name
            // reported; assigning after the lookup would report the previous view instead.
            id = R.id.btn_activate;
            // findChildViewById searches only below rootView, not rootView itself, and its result
            // is cast to the variable's type, so a view of another class under this ID gives a
            // ClassCastException, not null.
            AppCompatButton btnActivate = ViewBindings.findChildViewById(rootView, id);
            if (btnActivate == null) {
                break missingId;
            }

            id = R.id.ll_to_show;
            LinearLayout llToShow = ViewBindings.findChildViewById(rootView, id);
            if (llToShow == null) {
                break missingId;
            }

            id = R.id.logoTitle;
            AppCompatTextView logoTitle = ViewBindings.findChildViewById(rootView, id);
            if (logoTitle == null) {
                break missingId;
            }

            id = R.id.longDes1;
            AppCompatTextView longDes1 = ViewBindings.findChildViewById(rootView, id);
            if (longDes1 == null) {
                break missingId;
            }

            id = R.id.longDes2;
            AppCompatTextView longDes2 = ViewBindings.findChildViewById(rootView, id);
            if (longDes2 == null) {
                break missingId;
            }

            id = R.id.longDes3;
            AppCompatTextView longDes3 = ViewBindings.findChildViewById(rootView, id);
            if (longDes3 == null) {
                break missingId;
            }

            id = R.id.longDes4;
            AppCompatTextView longDes4 = ViewBindings.findChildViewById(rootView, id);
            if (longDes4 == null) {
                break missingId;
            }

            id = R.id.longDes5;
            AppCompatTextView longDes5 = ViewBindings.findChildViewById(rootView, id);
            if (longDes5 == null) {
                break missingId;
            }

            id = R.id.longDes6;
            AppCompatTextView longDes6 = ViewBindings.findChildViewById(rootView, id);
            if (longDes6 == null) {
                break missingId;
            }

            id = R.id.longDes7;
            AppCompatTextView longDes7 = ViewBindings.findChildViewById(rootView, id);
            if (longDes7 == null) {
                break missingId;
            }

            id = R.id.longDes8;
            AppCompatTextView longDes8 = ViewBindings.findChildViewById(rootView, id);
            if (longDes8 == null) {
                break missingId;
            }

            id = R.id.noteTxt;
            AppCompatTextView noteTxt = ViewBindings.findChildViewById(rootView, id);
            if (noteTxt == null) {
                break missingId;
            }

            id = R.id.poweredBy;
            AppCompatTextView poweredBy = ViewBindings.findChildViewById(rootView, id);
            if (poweredBy == null) {
                break missingId;
            }

            id = R.id.shortDes1;
            AppCompatTextView shortDes1 = ViewBindings.findChildViewById(rootView, id);
            if (shortDes1 == null) {
                break missingId;
            }

            id = R.id.shortDes2;
            AppCompatTextView shortDes2 = ViewBindings.findChildViewById(rootView, id);
            if (shortDes2 == null) {
                break missingId;
            }

            id = R.id.shortDes3;
            AppCompatTextView shortDes3 = ViewBindings.findChildViewById(rootView, id);
            if (shortDes3 == null) {
                break missingId;
            }

            id = R.id.shortDes4;
            AppCompatTextView shortDes4 = ViewBindings.findChildViewById(rootView, id);
            if (shortDes4 == null) {
                break missingId;
            }

            id = R.id.termsAndConditionstxt;
            AppCompatTextView termsAndConditionstxt = ViewBindings.findChildViewById(rootView, id);
            if (termsAndConditionstxt == null) {
                break missingId;
            }

            // Typed as the platform CheckBox, so the layout must declare a class assignable to
            // CheckBox under this ID.
            id = R.id.termsCheckBox;
            CheckBox termsCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (termsCheckBox == null) {
                break missingId;
            }

            id = R.id.view_more_btn;
            AppCompatTextView viewMoreBtn = ViewBindings.findChildViewById(rootView, id);
            if (viewMoreBtn == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeed; the cast throws if the layout's top
            // view is not a ConstraintLayout.
            return new ActivityRazorPayIntroBinding((ConstraintLayout) rootView, btnActivate,
                    llToShow, logoTitle, longDes1, longDes2, longDes3, longDes4, longDes5, longDes6,
                    longDes7, longDes8, noteTxt, poweredBy, shortDes1, shortDes2, shortDes3,
                    shortDes4, termsAndConditionstxt, termsCheckBox, viewMoreBtn);
        }
        // getResourceName gives the full package:type/entry name, e.g. a name ending in
        // id/btn_activate when that is the first view missing.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
