/*
 * Binds the same eight views as the episode row implementation, with an identical id table and
 * slot order, under a separate class name. mapBindings fills an eight-slot array, and the
 * constructor casts it into the base class fields. The binding then marks itself dirty and
 * requests a rebind. No variables or observable fields exist, so executeBindings only resets
 * mDirtyFlags under the instance lock.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class ListItemEpisodeBindingSw600dpImpl extends ListItemEpisodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.episode_iv, 1);
        sViewsWithIds.put(R.id.bookmark_pb, 2);
        sViewsWithIds.put(R.id.episode_title_tv, 3);
        sViewsWithIds.put(R.id.episode_info_tv, 4);
        sViewsWithIds.put(R.id.episode_description_tv, 5);
        sViewsWithIds.put(R.id.download_bt, 6);
        sViewsWithIds.put(R.id.download_pb, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemEpisodeBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 8 because slots 0 through 7 are used: the root plus the seven ids listed in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemEpisodeBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the final fields are set and the root is tagged, so the rebind it requests
        // sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with bit 0x1, the single flag this binding
                // defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
