/*
 * Implements the fragment_live_player_e binding: it maps 23 views into the parent's fields, holds
 * no variables, and has one binding step, which sets margins. invalidateAll in the constructor
 * sets the single flag 0x1. executeBindings takes and clears that flag under the lock, then
 * applies top margins to metadata and title and start and end margins to seekBar. A pass with no
 * flag set changes nothing.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.utils.DataBindingUtils;

public class FragmentLivePlayerEBindingImpl extends FragmentLivePlayerEBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to indexes 5 to 22; indexes 0 to 4 (the root, title, metadata, seekBar and
        // topBar) are not listed, and they are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.player_snippet, 5);
        sViewsWithIds.put(R.id.ad_player_layout, 6);
        sViewsWithIds.put(R.id.live_player_layout, 7);
        sViewsWithIds.put(R.id.backward_video, 8);
        sViewsWithIds.put(R.id.play_pause_bt, 9);
        sViewsWithIds.put(R.id.forward_video, 10);
        sViewsWithIds.put(R.id.bottom_container, 11);
        sViewsWithIds.put(R.id.buttons_container, 12);
        sViewsWithIds.put(R.id.options_layout, 13);
        sViewsWithIds.put(R.id.next_video, 14);
        sViewsWithIds.put(R.id.related_videos_bt, 15);
        sViewsWithIds.put(R.id.program_list_bt, 16);
        sViewsWithIds.put(R.id.settings_bt, 17);
        sViewsWithIds.put(R.id.live_indicator, 18);
        sViewsWithIds.put(R.id.current_time_tv, 19);
        sViewsWithIds.put(R.id.total_time_tv, 20);
        sViewsWithIds.put(R.id.loading_container, 21);
        sViewsWithIds.put(R.id.back_bt, 22);
    }
    /**
     * Root at index 0, held only so its tag can be cleared.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Every bit is set until invalidateAll in the constructor sets the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentLivePlayerEBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots cover indexes 0 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentLivePlayerEBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order; for instance backBt comes from the last
        // index, 22, and title from index 1. The included layouts at 5 and 6 become nested
        // bindings, or null if their slot is empty.
        super(bindingComponent, root, 0
            , bindings[6] != null ? uk.brinerix.template.databinding.AdPlayerLayoutBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , bindings[5] != null ? uk.brinerix.template.databinding.BrightcoveVideoViewSnippetBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (uk.brinerix.template.mvp.player.MarkedSeekBar) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.metadata.setTag(null);
        this.seekBar.setTag(null);
        this.title.setTag(null);
        this.topBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and it drives the margin pass.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock, so a concurrent invalidateAll sets the bit again
            // and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only invalidateAll sets this bit, so the margins are applied on the first pass and on
        // any later full refresh.
        if ((dirtyFlags & 0x1L) != 0) {
            // margins are a quarter of the main margin
            DataBindingUtils.setLayoutMarginTop(this.metadata, this.metadata.getResources().getDimension(R.dimen.main_margin) / 4.0f);
            // End and start are set separately so the seek bar is inset by the same amount on both
            // sides.
            DataBindingUtils.setLayoutMarginEnd(this.seekBar, this.seekBar.getResources().getDimension(R.dimen.main_margin) / 4.0f);
            DataBindingUtils.setLayoutMarginStart(this.seekBar, this.seekBar.getResources().getDimension(R.dimen.main_margin) / 4.0f);
            DataBindingUtils.setLayoutMarginTop(this.title, this.title.getResources().getDimension(R.dimen.main_margin) / 4.0f);
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
