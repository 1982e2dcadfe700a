/*
 * Implements the category B binding over a five-slot view array. The root RelativeLayout is slot 0
 * and noContentTv is slot 1; the id table places the other three views in slots 2 to 4. The setter
 * marks bit 0x1 and invalidateAll marks bit 0x2, and each requests a rebind. On the pass, the text
 * is rewritten if either bit is present.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class FragmentMyStuffCategoryBBindingImpl extends FragmentMyStuffCategoryBBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No other layouts are included here, so no include table exists.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_bt, 2);
        sViewsWithIds.put(R.id.block_list, 3);
        sViewsWithIds.put(R.id.loading_pb, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMyStuffCategoryBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMyStuffCategoryBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, and onFieldChange therefore always returns
        // false.
        super(bindingComponent, root, 0
            , (uk.brinerix.template.widgets.widgets.views.blockcontainers.BlockList) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noContentTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks only bit 0x2, which the text mask 0x3 covers, so the next pass rewrites the text.
     */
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

    /**
     * Only id 145, the one setNoContentText notifies with, is accepted; others return false and
     * leave state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (145 == variableId) {
            setNoContentText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoContentText(@Nullable java.lang.String NoContentText) {
        this.mNoContentText = NoContentText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and reset under the lock, so a setter running meanwhile keeps its bit
        // for the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noContentText = mNoContentText;

        // Example: invalidateAll leaves the mask at 0x2, and 0x2 & 0x3 is non-zero, so the text is
        // written even if it never changed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noContentTv, noContentText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noContentText
        flag 1 (0x2L): null
    flag mapping end*/
}
