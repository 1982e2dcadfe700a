/*
 * Builds the binding for a live-player layout with a channel list. Eight view IDs get slots 1 to 8
 * and the root RelativeLayout gets slot 0, so one walk of the tree fills a 9-entry array. The
 * constructor passes the slots to the parent and turns the two included layouts into nested
 * bindings. No data is bound, so the dirty flag guarded by this object only marks a requested
 * rebind.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class FragmentLivePlayerFBindingImpl extends FragmentLivePlayerFBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // player_snippet, ad_player_layout, live_player_layout, top_bar and loading_container use
        // the same IDs as in the live-player A layout. The slot numbers here are independent,
        // though: for example, loading_container is slot 8 here and 29 there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.player_snippet, 1);
        sViewsWithIds.put(R.id.ad_player_layout, 2);
        sViewsWithIds.put(R.id.live_player_layout, 3);
        sViewsWithIds.put(R.id.top_bar, 4);
        sViewsWithIds.put(R.id.back_button, 5);
        sViewsWithIds.put(R.id.time_tv, 6);
        sViewsWithIds.put(R.id.channels_rv, 7);
        sViewsWithIds.put(R.id.loading_container, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentLivePlayerFBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLivePlayerFBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the parent in the order 2, 5, 7, 3, 8, 1, 6, 4. Slots 2 and 1 are wrapped
        // with the ad-player and video-snippet bind methods, giving null when the include is not
        // in the tree. live_player_layout is cast to RelativeLayout, so the layout must declare
        // that type.
        super(bindingComponent, root, 0
            , bindings[2] != null ? uk.brinerix.template.databinding.AdPlayerLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , bindings[1] != null ? uk.brinerix.template.databinding.BrightcoveVideoViewSnippetBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    /**
     * Resets the flag to 0 under the lock. The nested bindings from slots 1 and 2 are not executed
     * from here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
