/*
 * Binds the journey-plan screen's four category controls, an icon and a text view for each of
 * official and personal, to a ViewJourneyPlanActivity presenter. The constructor maps 34 view
 * slots, passes them in order to the superclass, and creates one click callback per control with
 * source ids 1 to 4. executeBindings attaches the callbacks when bit 0x2 of mDirtyFlags is set.
 * _internalCallbackOnClick then turns each id into a category-selection call on whatever presenter
 * is current. Dirty flags are read and written only under the binding's lock.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class ActivityViewJourneyPlanBindingImpl extends ActivityViewJourneyPlanBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    /**
     * Layout ids fill slots 5 to 33. Slots 0 to 4 (root, imageView37, tvOfficialJourney,
     * imageView38, tvPersonalJourney) are the views with listeners or the root, and are not listed
     * here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keyed by the R.id value, so each id maps to exactly one slot. Adding a view needs a new
        // unused slot and a larger array size in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBarViewJourneyPlan, 5);
        sViewsWithIds.put(R.id.constraintLayout11, 6);
        sViewsWithIds.put(R.id.linearLayout23, 7);
        sViewsWithIds.put(R.id.tvJourneyDistance, 8);
        sViewsWithIds.put(R.id.textView40, 9);
        sViewsWithIds.put(R.id.tvJourneyStartPoint, 10);
        sViewsWithIds.put(R.id.guideline139, 11);
        sViewsWithIds.put(R.id.guideline140, 12);
        sViewsWithIds.put(R.id.tvJourneyEndPoint, 13);
        sViewsWithIds.put(R.id.tvSourceState, 14);
        sViewsWithIds.put(R.id.tvDestinationState, 15);
        sViewsWithIds.put(R.id.textView46, 16);
        sViewsWithIds.put(R.id.tvHoursJourneyDurationValue, 17);
        sViewsWithIds.put(R.id.tvMinuteJourneyDurationValue, 18);
        sViewsWithIds.put(R.id.textView49, 19);
        sViewsWithIds.put(R.id.textView50, 20);
        sViewsWithIds.put(R.id.imageView32, 21);
        sViewsWithIds.put(R.id.tvStopsValue, 22);
        sViewsWithIds.put(R.id.textView52, 23);
        sViewsWithIds.put(R.id.tvDaysJourneyValue, 24);
        sViewsWithIds.put(R.id.imageView33, 25);
        sViewsWithIds.put(R.id.textView54, 26);
        sViewsWithIds.put(R.id.guideline141, 27);
        sViewsWithIds.put(R.id.constraintLayout9, 28);
        sViewsWithIds.put(R.id.layoutJourneyTypeList, 29);
        sViewsWithIds.put(R.id.layout_selected_journey_type, 30);
        sViewsWithIds.put(R.id.ivSelectJourneyCategorySign, 31);
        sViewsWithIds.put(R.id.tvSelectedJourneyCategory, 32);
        sViewsWithIds.put(R.id.imageView36, 33);
    }
    /**
     * Source ids: official icon 1, official text 2, personal icon 3, personal text 4. The switch
     * in _internalCallbackOnClick relies on these values.
     */
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener personalIconClickCallback;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener officialIconClickCallback;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener personalTextClickCallback;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener officialTextClickCallback;

    public ActivityViewJourneyPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty-four slots cover indices 0 to 33, matching the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }
    private ActivityViewJourneyPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor. For example, imageView37 comes
        // from slot 1 and tvPersonalJourney from slot 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (com.torvirel.adrenox.common.views.TitleBarView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the tags on the four clickable views and the root, the slot 0 to 4 views. The
        // root has no field here, so it is cast inline.
        this.imageView37.setTag(null);
        this.imageView38.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvOfficialJourney.setTag(null);
        this.tvPersonalJourney.setTag(null);
        setRootTag(root);
        // listeners
        personalIconClickCallback = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 3);
        officialIconClickCallback = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        personalTextClickCallback = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 4);
        officialTextClickCallback = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 2);
        // Defers listener attachment to the first executeBindings by setting bit 0x2. The
        // callbacks above are already created by then, so none is attached as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 with 0x2. This is harmless, because only 0x2 causes
                // work in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the all-ones initial flags before the constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 47 is the id setPresenter notifies. Other ids return false, and a wrong-typed value
        // for 47 throws ClassCastException.
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.journeyplanner.activities.ViewJourneyPlanActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.journeyplanner.activities.ViewJourneyPlanActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // A presenter change sets only 0x1, which executeBindings ignores (0x1 & 0x2 is 0).
            // The callbacks read mPresenter on each click, so the new presenter is used without
            // rebinding listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock keeps a concurrent setPresenter or
        // invalidateAll from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The icon and text of each category get separate callbacks that lead to the same
            // presenter method.
            this.imageView37.setOnClickListener(officialIconClickCallback);
            this.imageView38.setOnClickListener(personalIconClickCallback);
            this.tvOfficialJourney.setOnClickListener(officialTextClickCallback);
            this.tvPersonalJourney.setOnClickListener(personalTextClickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The presenter is read once per click, so a presenter set later is picked up. A null
        // presenter ignores the click.
        com.torvirel.adrenox.journeyplanner.activities.ViewJourneyPlanActivity presenter = mPresenter;
        switch(sourceId) {
            // Ids 1 and 2, the official icon and text, both select the official category.
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onOfficialCategorySelected();
                }
                break;
            }
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onOfficialCategorySelected();
                }
                break;
            }
            // Ids 3 and 4, the personal icon and text, both select the personal category. An id
            // outside 1 to 4 falls through with no action.
            case 3: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onPersonalCategorySelected();
                }
                break;
            }
            case 4: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onPersonalCategorySelected();
                }
                break;
            }
        }
    }
    // bit 0 (0x1L): presenter changed; bit 1 (0x2L): full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
