/*
 * Writes the error popup's title, description, action text and click listener into three views
 * under its root, and hides the title and action when they are empty. Each setter stores a value,
 * ORs one bit into mDirtyFlags under the instance lock, notifies by id and requests a rebind.
 * executeBindings takes and clears the flags and updates only views whose bit, or the full-refresh
 * bit 0x10, is set. The constructor maps four tagged views and calls invalidateAll so the first
 * pass writes all of them.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PopupGenericErrorBindingImpl extends PopupGenericErrorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;

    public PopupGenericErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, all tagged views: the root, two text views and the action button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopupGenericErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit is 0x10 here, one place lower than in the dialog bindings,
                // because only four properties take bits 0x1 to 0x8.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a binding is pending from construction until
            // executeBindings zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and change nothing; a wrongly typed value for a known id throws
        // ClassCastException.
        boolean variableSet = true;
        if (238 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (60 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setAction((java.lang.String) variable);
        }
        else if (147 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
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
    public void setAction(@Nullable java.lang.String Action) {
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // The action setter notifies with id 5, the id that setVariable routes to setAction.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(147);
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
            // Copying and zeroing under the lock leaves a concurrent setter's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String description = mDescription;
        java.lang.String action = mAction;
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
            // A null or empty title hides the title view with GONE, and any other text shows it.
            this.mboundView1.setVisibility(android.text.TextUtils.isEmpty(title) ? android.view.View.GONE : android.view.View.VISIBLE);
        }

        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, description);
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // Example: action "Retry" shows the button with that text, while a null or "" action
            // hides it, though a listener may still be attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, action);
            this.mboundView3.setVisibility(android.text.TextUtils.isEmpty(action) ? android.view.View.GONE : android.view.View.VISIBLE);
        }

        if ((dirtyFlags & 0x18L) != 0) {
            // Runs on the listener bit 0x8 or a full refresh, and a null listener clears the
            // button's handler.
            this.mboundView3.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): description
        flag 2 (0x4L): action
        flag 3 (0x8L): onClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
