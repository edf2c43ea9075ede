/*
 * Connects the PIN entry layout to a PinProtectionActivity presenter. The constructor reads each
 * view from the mapped bindings array and builds twelve click listeners, each carrying a fixed
 * source number. The first binding pass attaches them to the ten digit keys, the clear key and the
 * forget text. A click comes back into _internalCallbackOnClick with that number, which picks the
 * presenter method to call. The presenter is read at click time, so replacing it needs no new
 * listeners.
 */
package com.torvirel.adrenox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.pinvalidation.activities.PinProtectionActivity;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.generated.callback.OnClickListener;

public class ActivityPinAccessBindingImpl extends ActivityPinAccessBinding implements OnClickListener.Listener {
  /**
   * Lists views that have an id but no binding tag and puts them in slots 13 to 33. Slots 1 to 12
   * come from the binding tags on the clickable views, and those tags are cleared later in the
   * constructor.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Each listener keeps this binding and a source number, and the numbers 1 to 12 are the cases
   * handled in _internalCallbackOnClick.
   */
  public final OnClickListener mCallback6;

  public final OnClickListener mCallback4;

  public final OnClickListener mCallback2;

  public final OnClickListener mCallback12;

  public final OnClickListener mCallback10;

  public final OnClickListener mCallback8;

  public final OnClickListener mCallback7;

  public final OnClickListener mCallback5;

  public final OnClickListener mCallback3;

  public final OnClickListener mCallback11;

  public final OnClickListener mCallback1;

  public final OnClickListener mCallback9;

  /**
   * Bit 0x1 is set by setPresenter and bit 0x2 by invalidateAll; only 0x2 causes work in
   * executeBindings.
   */
  public long mDirtyFlags = -1L;

  static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.pin_titleBar, 13);
      sViewsWithIds.put(R.id.pin_text, 14);
      sViewsWithIds.put(R.id.guideline29, 15);
      sViewsWithIds.put(R.id.guideline30, 16);
      sViewsWithIds.put(R.id.guideline31, 17);
      sViewsWithIds.put(R.id.guideline32, 18);
      sViewsWithIds.put(R.id.llRow1, 19);
      sViewsWithIds.put(R.id.view1, 20);
      sViewsWithIds.put(R.id.llRow2, 21);
      sViewsWithIds.put(R.id.view2, 22);
      sViewsWithIds.put(R.id.llRow3, 23);
      sViewsWithIds.put(R.id.view3, 24);
      sViewsWithIds.put(R.id.llRow4, 25);
      sViewsWithIds.put(R.id.guideline33, 26);
      sViewsWithIds.put(R.id.guideline3, 27);
      sViewsWithIds.put(R.id.guideline34, 28);
      sViewsWithIds.put(R.id.llpin, 29);
      sViewsWithIds.put(R.id.text_pinOne, 30);
      sViewsWithIds.put(R.id.text_pinTwo, 31);
      sViewsWithIds.put(R.id.text_pinThree, 32);
      sViewsWithIds.put(R.id.text_pinFour, 33);
  }

  public ActivityPinAccessBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root) {
    // Asks for 34 slots: the root at 0, 1 to 12 for the tagged views, and 13 to 33 for the ids
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
  }

  private ActivityPinAccessBindingImpl(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
    // The casts follow the base parameter order; for example, buttonZero takes slot 10 and
    // textViewForget slot 12, matching the listener numbers 10 and 12 set below.
    super(bindingComponent, root, 0, (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[1], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[10], (ImageView) bindings[11], (Guideline) bindings[15], (Guideline) bindings[27], (Guideline) bindings[16], (Guideline) bindings[17], (Guideline) bindings[18], (Guideline) bindings[26], (Guideline) bindings[28], (LinearLayout) bindings[19], (LinearLayout) bindings[21], (LinearLayout) bindings[23], (LinearLayout) bindings[25], (ConstraintLayout) bindings[29], (ConstraintLayout) bindings[0], (TextView) bindings[14], (TitleBarView) bindings[13], (TextView) bindings[33], (TextView) bindings[30], (TextView) bindings[32], (TextView) bindings[31], (TextView) bindings[12], (View) bindings[20], (View) bindings[22], (View) bindings[24]);
    // Drops the binding tags now that each view is held in a field.
    this.buttonEight.setTag(null);
    this.buttonFive.setTag(null);
    this.buttonFour.setTag(null);
    this.buttonNine.setTag(null);
    this.buttonOne.setTag(null);
    this.buttonSeven.setTag(null);
    this.buttonSix.setTag(null);
    this.buttonThree.setTag(null);
    this.buttonTwo.setTag(null);
    this.buttonZero.setTag(null);
    this.clearPin.setTag(null);
    this.pinAccessBaseLayout.setTag(null);
    this.textViewForget.setTag(null);
    // Tags the root with this binding so a lookup on the root view finds it.
    setRootTag(root);
    // The listeners are final and built once here, so each pass only reattaches the same objects.
    this.mCallback6 = new OnClickListener(this, 6);
    this.mCallback4 = new OnClickListener(this, 4);
    this.mCallback2 = new OnClickListener(this, 2);
    this.mCallback12 = new OnClickListener(this, 12);
    this.mCallback10 = new OnClickListener(this, 10);
    this.mCallback8 = new OnClickListener(this, 8);
    this.mCallback7 = new OnClickListener(this, 7);
    this.mCallback5 = new OnClickListener(this, 5);
    this.mCallback3 = new OnClickListener(this, 3);
    this.mCallback11 = new OnClickListener(this, 11);
    this.mCallback1 = new OnClickListener(this, 1);
    this.mCallback9 = new OnClickListener(this, 9);
    // Sets bit 0x2 so the first pass attaches all listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 47 is the same id that setPresenter passes to notifyPropertyChanged, and any other id
    // returns false.
    if (47 == variableId) {
      setPresenter((PinProtectionActivity) variable);
    } else  {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable PinProtectionActivity Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // Marks bit 0x1, which executeBindings does not test, because the listeners read mPresenter
      // when clicked rather than at bind time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(47);
    // Schedules a pass even though no view changes for this bit.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public void executeBindings() {
    // Copies and clears the flags under the lock, so a change made during the pass sets new bits
    // and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
      // Only a full invalidation attaches listeners; a presenter change alone (0x1) leaves them as
      // they are.
      if ((dirtyFlags & 0x2L) != 0) {
              this.buttonEight.setOnClickListener(mCallback8);
              this.buttonFive.setOnClickListener(mCallback5);
              this.buttonFour.setOnClickListener(mCallback4);
              this.buttonNine.setOnClickListener(mCallback9);
              this.buttonOne.setOnClickListener(mCallback1);
              this.buttonSeven.setOnClickListener(mCallback7);
              this.buttonSix.setOnClickListener(mCallback6);
              this.buttonThree.setOnClickListener(mCallback3);
              this.buttonTwo.setOnClickListener(mCallback2);
              this.buttonZero.setOnClickListener(mCallback10);
              this.clearPin.setOnClickListener(mCallback11);
              this.textViewForget.setOnClickListener(mCallback12);
      }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Reads the field once, so one click uses one presenter throughout.
    PinProtectionActivity Presenter = mPresenter;

    // Clicks made before a presenter is set, or after it is set to null, are ignored.
    if (Presenter != null) {

      // For example, tapping buttonZero fires mCallback10, so sourceId is 10 and onButtonZeroClick
      // runs; 11 is the clear key and 12 the forget text.
      switch(sourceId) {
        case 6: {
          Presenter.onButtonSixClick();
          break;
        }
        case 4: {
          Presenter.onButtonFourClick();
          break;
        }
        case 2: {
          Presenter.onButtonTwoClick();
          break;
        }
        case 12: {
          Presenter.onForgetTextClick();
          break;
        }
        case 10: {
          Presenter.onButtonZeroClick();
          break;
        }
        case 8: {
          Presenter.onButtonEightClick();
          break;
        }
        case 7: {
          Presenter.onButtonSevenClick();
          break;
        }
        case 5: {
          Presenter.onButtonFiveClick();
          break;
        }
        case 3: {
          Presenter.onButtonThreeClick();
          break;
        }
        case 11: {
          Presenter.onDeleteButtonClick();
          break;
        }
        case 1: {
          Presenter.onButtonOneClick();
          break;
        }
        case 9: {
          Presenter.onButtonNineClick();
          break;
        }
      }
    }
  }
}
