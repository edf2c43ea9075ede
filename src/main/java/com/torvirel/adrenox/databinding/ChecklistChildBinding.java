package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.pickupreminder.fragments.TodoReminderFragment;
import com.torvirel.adrenox.pickupreminder.model.TodoChecklistDataModel;

public abstract class ChecklistChildBinding extends ViewDataBinding {

  @NonNull
  public final TextView btDone;

  @NonNull
  public final TextView btDoneEnabled;

  @NonNull
  public final AppCompatCheckBox btnChecklist;

  @NonNull
  public final ImageView btnOption;

  @NonNull
  public final ConstraintLayout constLayoutSharedBy;

  @NonNull
  public final Guideline guidelineDes;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView imgTimeLocation;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout ltEvent;

  @NonNull
  public final CardView tripLayout;

  @NonNull
  public final TextView tvEventDateTime;

  @NonNull
  public final TextView tvEventDescription;

  @NonNull
  public final TextView tvEventRecurringDays;

  @NonNull
  public final TextView tvEventTitle;

  @NonNull
  public final TextView tvSharedBy;

  /**
   * Row model returned by getData; the subclass fills the title and description from it, and a
   * null model leaves them set to null.
   */
  @Bindable
  protected TodoChecklistDataModel mData;

  /**
   * Receiver of the row's click and checked-change events; when it is null the subclass callbacks
   * drop those events.
   */
  @Bindable
  protected TodoReminderFragment mPresenter;

  /**
   * Boxed, so it can be null; a null value is treated as false when the row is bound.
   */
  @Bindable
  protected Boolean mSelectionMode;

  /**
   * Stored and returned as is; the subclass never reads it when updating views.
   */
  @Bindable
  protected View mView;

  /**
   * Receives the views already located in the inflated hierarchy and keeps them in final fields;
   * _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  public ChecklistChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btDone, TextView btDoneEnabled, AppCompatCheckBox btnChecklist, ImageView btnOption,
      ConstraintLayout constLayoutSharedBy, Guideline guidelineDes, Guideline guidelineLeft,
      Guideline guidelineRight, ImageView imgTimeLocation, View line, ConstraintLayout ltEvent,
      CardView tripLayout, TextView tvEventDateTime, TextView tvEventDescription,
      TextView tvEventRecurringDays, TextView tvEventTitle, TextView tvSharedBy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDone = btDone;
    this.btDoneEnabled = btDoneEnabled;
    this.btnChecklist = btnChecklist;
    this.btnOption = btnOption;
    this.constLayoutSharedBy = constLayoutSharedBy;
    this.guidelineDes = guidelineDes;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imgTimeLocation = imgTimeLocation;
    this.line = line;
    this.ltEvent = ltEvent;
    this.tripLayout = tripLayout;
    this.tvEventDateTime = tvEventDateTime;
    this.tvEventDescription = tvEventDescription;
    this.tvEventRecurringDays = tvEventRecurringDays;
    this.tvEventTitle = tvEventTitle;
    this.tvSharedBy = tvSharedBy;
  }

  /**
   * Implementations store the model and schedule a rebind so the row's text reflects it.
   */
  public abstract void setData(@Nullable TodoChecklistDataModel data);

  @Nullable
  public TodoChecklistDataModel getData() {
    return mData;
  }

  public abstract void setPresenter(@Nullable TodoReminderFragment presenter);

  @Nullable
  public TodoReminderFragment getPresenter() {
    return mPresenter;
  }

  public abstract void setSelectionMode(@Nullable Boolean selectionMode);

  @Nullable
  public Boolean getSelectionMode() {
    return mSelectionMode;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Uses the default DataBindingComponent and adds the new view to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ChecklistChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the component overload below.
   */
  @NonNull
  public static ChecklistChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChecklistChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, passing the checklist_child layout id so ViewDataBinding
    // returns a binding of this type.
    return ViewDataBinding.<ChecklistChildBinding>inflateInternal(inflater, R.layout.checklist_child, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChecklistChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChecklistChildBinding>inflateInternal(inflater, R.layout.checklist_child, null, false, component);
  }

  /**
   * Wraps a view already inflated from checklist_child instead of inflating a new one.
   */
  public static ChecklistChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChecklistChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view and layout id and casts it to this type.
    return (ChecklistChildBinding)bind(component, view, R.layout.checklist_child);
  }
}
