/*
 * Maps the root of a single-asset download row to slot 0 and the five views matched by id to slots
 * 1 to 5, then hands them to the base constructor in its own order. No values are bound, so the
 * one dirty bit only drives the initial pass, which executeBindings clears without touching a
 * view. After that pass, hasPendingBindings is false until invalidateAll is called again.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemDownloadsSingleItemAssetBindingImpl extends ListItemDownloadsSingleItemAssetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the id order: icon 1, title 2, status 3, progress 4, options button 5. The
        // private constructor reads them as 1, 5, 4, 3, 2 to match the base parameters.
        sViewsWithIds.put(uk.brinerix.template.R.id.download_iv, 1);
        sViewsWithIds.put(uk.brinerix.template.R.id.download_title_tv, 2);
        sViewsWithIds.put(uk.brinerix.template.R.id.download_status_tv, 3);
        sViewsWithIds.put(uk.brinerix.template.R.id.download_pb, 4);
        sViewsWithIds.put(uk.brinerix.template.R.id.download_options_bt, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemDownloadsSingleItemAssetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five views matched by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemDownloadsSingleItemAssetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; setRootTag then links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole row, since no value is bound.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask under the lock ends the pending state; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
