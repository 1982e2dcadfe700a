/*
 * Writes a title and a message string into the two TextViews of the geo-blocked layout. setTitle
 * and setMessage each store the string, set one bit in mDirtyFlags (0x1 for the title, 0x2 for the
 * message), send a change notice and request a rebind. executeBindings takes and clears the bits
 * under a lock, then rewrites only the views whose mask matches. Bit 0x4, set by invalidateAll, is
 * in both masks, so the constructor's invalidation fills both views on the first pass.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutGeoBlockedBindingImpl extends LayoutGeoBlockedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Neither includes nor id-only views exist, so mapBindings fills the three slots from
        // tagged views only.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutGeoBlockedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutGeoBlockedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed as the message view and slot 1 as the title. Slot 0 is the root
        // LinearLayout, which is kept locally.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.geoBlockedMessage.setTag(null);
        this.geoBlockedTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones start value, leaving only the full-refresh bit
                // that both masks share.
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
        // Each id equals the number the matching setter passes to notifyPropertyChanged. Other ids
        // return false and change nothing.
        if (238 == variableId) {
            setTitle((String) variable);
        }
        else if (135 == variableId) {
            setMessage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // The value is stored before the flag is set, so the rebind it requests reads the new
        // title.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(238);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the setters' lock keeps a bit set during the pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String message = mMessage;

        // Example: after setMessage alone the snapshot is 0x2. 0x2 & 0x6 is nonzero but 0x2 & 0x5
        // is zero, so only the message view is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.geoBlockedMessage, message);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null title clears the title view's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.geoBlockedTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): message
    flag mapping end*/
}
