/*
 * Carries the same data flow as the default biometric logout binding, over the same slot layout:
 * three strings reach the title view, the description view and the submit button's text. Setters
 * record a bit in mDirtyFlags under the lock, call notifyPropertyChanged with the property's id
 * and ask for a rebind. executeBindings consumes the bits and updates only the matching views,
 * while 0x8 forces all three. The constructor's order must be kept so the first pass sees every
 * view: fill slots, clear tags, set the root tag, then call invalidateAll.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PopupInvalidBiometricAuthLogoutBindingSw600dpImpl extends PopupInvalidBiometricAuthLogoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 4 of five holds the close text, which is found by its id because nothing is bound
        // to it.
        sViewsWithIds.put(uk.brinerix.template.R.id.close_popup_bt, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public PopupInvalidBiometricAuthLogoutBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array from the root: the FrameLayout in slot 0, the title and
        // description views in slots 1 and 2, and the submit button in slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopupInvalidBiometricAuthLogoutBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the close text from slot 4 and the submit button from slot 3; a
        // layout with other view types there fails these casts.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Clears the locating tag on the submit button held by the parent, as well as on the
        // private views.
        this.submit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit, which masks 0x9, 0xa and 0xc each include.
                mDirtyFlags = 0x8L;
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
        // Dispatches on the property id each setter reports; an unmatched id leaves state
        // untouched and returns false.
        if (238 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (60 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (223 == variableId) {
            setSubmitLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(238);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setSubmitLabel(@Nullable java.lang.String SubmitLabel) {
        this.mSubmitLabel = SubmitLabel;
        synchronized(this) {
            // Example: a lone setSubmitLabel makes the flags 0x4, so only the 0xc check passes and
            // only the button text changes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags in one locked block keeps a concurrent setter's
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String description = mDescription;
        java.lang.String submitLabel = mSubmitLabel;

        if ((dirtyFlags & 0x9L) != 0) {
            // Both null and empty strings go to setText, and the view is never hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, description);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submit, submitLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): description
        flag 2 (0x4L): submit_label
        flag 3 (0x8L): null
    flag mapping end*/
}
