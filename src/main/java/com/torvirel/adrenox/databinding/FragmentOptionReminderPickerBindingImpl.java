package com.torvirel.adrenox.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.generated.callback.OnClickListener;
import com.torvirel.adrenox.pickupreminder.fragments.TodoReminderFragment;
import com.torvirel.adrenox.pickupreminder.model.TodoChecklistDataModel;

public class FragmentOptionReminderPickerBindingImpl extends FragmentOptionReminderPickerBinding implements OnClickListener.Listener {

    /**
     * Pending-change bits: 0x1 is the presenter, 0x2 is data, and 0x4 asks for a full refresh. The
     * value -1 marks all bits pending until the constructor's invalidateAll sets 0x4.
     */
    public long mDirtyFlags = -1L;
    public final OnClickListener mCallback3;
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback2;

    public FragmentOptionReminderPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots and no id map, so every view is located through its binding tag:
        // the root LinearLayout in slot 0 and the three text views in slots 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private FragmentOptionReminderPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Clears those binding tags. The root is then tagged with this binding by setRootTag.
        this.btCopy.setTag(null);
        this.btDelete.setTag(null);
        this.btShare.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone is enough because it is the only bit executeBindings tests.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 and 7 are the ids the two setters send through notifyPropertyChanged. Any other id
        // returns false, and a wrong value type fails its cast.
        if (47 == variableId) {
            setPresenter((TodoReminderFragment) variable);
        }
        else if (7 == variableId) {
            setData((TodoChecklistDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable TodoReminderFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable TodoChecklistDataModel Data) {
        // Written before the 0x2 bit is raised. The next click reads it from this field.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside one lock keeps a bit raised during this pass for the
            // following one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x4, so all listeners are attached. After only setData,
        // the flags are 0x2, and 0x2 & 0x4 = 0, so nothing is redone.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btCopy.setOnClickListener(mCallback2);
            this.btDelete.setOnClickListener(mCallback3);
            this.btShare.setOnClickListener(mCallback1);
        }
    }
    // callback impls

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // btShare arrives as 1 and sends option 3, btCopy arrives as 2 and sends option 4, and
        // btDelete arrives as 3 and sends option 5. An unknown number does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                TodoChecklistDataModel data = mData;
                TodoReminderFragment presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Only the presenter is checked. data may still be null if setData was never
                    // called, and it is passed on as it is.
                    presenter.selectOption(3, data);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                TodoChecklistDataModel data = mData;
                TodoReminderFragment presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.selectOption(4, data);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                TodoChecklistDataModel data = mData;
                TodoReminderFragment presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.selectOption(5, data);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
