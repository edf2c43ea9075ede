/*
 * Connects the document-picker options layout to a DocumentWalletDetailActivity. Three clickable
 * text views each get a numbered listener, and _internalCallbackOnClick turns that number into a
 * call on the presenter. The presenter is read at click time, so the listeners are attached once,
 * on the full pass that invalidateAll requests at construction. mDirtyFlags records what the next
 * executeBindings pass must redo.
 */
package com.torvirel.adrenox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.documentwallet.activities.DocumentWalletDetailActivity;
import com.torvirel.adrenox.generated.callback.OnClickListener;

public class FragmentOptionDocumentPickerBindingImpl extends FragmentOptionDocumentPickerBinding implements OnClickListener.Listener {

    /**
     * header and information carry no binding expression, so they are located by id into slots 4
     * and 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.information, 5);
    }

    public long mDirtyFlags = -1L;
    public final OnClickListener mCallback3;
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback2;

    public FragmentOptionDocumentPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: 0 is the root LinearLayout, 1 to 3 are the clickable views, and 4
        // and 5 are the id-mapped ones.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentOptionDocumentPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // Clears the binding markers on the tagged views. The root is then tagged with this
        // binding by setRootTag.
        this.btCamera.setTag(null);
        this.btCameraChooser.setTag(null);
        this.fileChooser.setTag(null);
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
            // Bit 0x2 stands for a full refresh. Setting it alone is enough because it is the only
            // bit executeBindings checks.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first pass clears the flags, and after any
            // later setter or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the presenter id that setPresenter also sends through notifyPropertyChanged. Any
        // other id returns false.
        if (47 == variableId) {
            setPresenter((DocumentWalletDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable DocumentWalletDetailActivity Presenter) {
        // The field is written before the 0x1 bit is raised. The next tap reads the new presenter
        // directly from this field.
        this.mPresenter = Presenter;
        synchronized(this) {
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
        synchronized(this) {
            // Snapshot-and-clear under one lock keeps a bit raised during this pass for the
            // following one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x2, so all three listeners are attached. A pass
        // triggered only by setPresenter sees 0x1, and 0x1 & 0x2 = 0, so nothing is re-attached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btCamera.setOnClickListener(mCallback2);
            this.btCameraChooser.setOnClickListener(mCallback1);
            this.fileChooser.setOnClickListener(mCallback3);
        }
    }
    // callback impls

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The numbers follow the listener fields. 1 comes from btCameraChooser and opens the
        // gallery, 2 from btCamera and opens the camera, and 3 from fileChooser and opens the file
        // manager.
        switch(sourceId) {
            case 1: {
                DocumentWalletDetailActivity Presenter = mPresenter;
                // localize variables for thread safety
                boolean PresenterJavaLangObjectNull = false;



                // With no presenter set, the tap is ignored.
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {


                    Presenter.openGallery();
                }
                break;
            }
            case 2: {
                DocumentWalletDetailActivity Presenter = mPresenter;
                // localize variables for thread safety
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {


                    Presenter.openCamera();
                }
                break;
            }
            case 3: {
                DocumentWalletDetailActivity Presenter = mPresenter;
                // localize variables for thread safety
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {


                    Presenter.openFileManager();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
