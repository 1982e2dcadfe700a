/*
 * Fills LayoutPlayerEBinding from an inflated player layout and sets fixed margins once. The
 * constructor maps the tree into twenty slots, wraps the two included layouts in their own
 * bindings when present, and calls invalidateAll. The only dirty bit is 0x1, so a binding pass
 * sets quarter-of-main_margin margins on the title, metadata and seek bar, then has nothing left
 * to do until invalidateAll runs again. No variables or observed fields exist, so setVariable and
 * onFieldChange store and change nothing.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;

public class LayoutPlayerEBindingImpl extends LayoutPlayerEBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 5 to 19 are found by id; slot 0 and slots 1 to 4 (title, metadata, seek bar, top
        // bar) come from binding tags, and those five have their tags cleared below.
        sViewsWithIds.put(R.id.player_snippet, 5);
        sViewsWithIds.put(R.id.ad_player_layout, 6);
        sViewsWithIds.put(R.id.player_layout, 7);
        sViewsWithIds.put(R.id.backward_video, 8);
        sViewsWithIds.put(R.id.play_pause_bt, 9);
        sViewsWithIds.put(R.id.forward_video, 10);
        sViewsWithIds.put(R.id.bottom_container, 11);
        sViewsWithIds.put(R.id.buttons_container, 12);
        sViewsWithIds.put(R.id.options_layout, 13);
        sViewsWithIds.put(R.id.next_video, 14);
        sViewsWithIds.put(R.id.related_videos_bt, 15);
        sViewsWithIds.put(R.id.settings_bt, 16);
        sViewsWithIds.put(R.id.current_time_tv, 17);
        sViewsWithIds.put(R.id.loading_container, 18);
        sViewsWithIds.put(R.id.back_bt, 19);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public LayoutPlayerEBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size, covering slots 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutPlayerEBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , bindings[6] != null ? uk.brinerix.template.databinding.AdPlayerLayoutBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , bindings[5] != null ? uk.brinerix.template.databinding.BrightcoveVideoViewSnippetBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.TextView) bindings[15]
            , (uk.brinerix.template.mvp.player.MarkedSeekBar) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Slot 0 is the root CoordinatorLayout, kept here because the base class has no field for
        // it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.metadata.setTag(null);
        this.seekBar.setTag(null);
        this.title.setTag(null);
        this.topBar.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so the margins are applied on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and stands for a full update.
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
            // No variables are declared, so nothing is stored for any id.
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
            dirtyFlags = mDirtyFlags;
            // Same take-and-clear under the lock as invalidateAll uses, so a call to it during
            // this pass leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // getDimension returns pixels as a float; for example a main_margin of 16px gives a
            // 4px margin. Top margins on title and metadata and start and end margins on the seek
            // bar all use this same quarter.
            uk.brinerix.template.utils.DataBindingUtils.setLayoutMarginTop(this.metadata, this.metadata.getResources().getDimension(R.dimen.main_margin) / 4.0f);
            uk.brinerix.template.utils.DataBindingUtils.setLayoutMarginEnd(this.seekBar, this.seekBar.getResources().getDimension(R.dimen.main_margin) / 4.0f);
            uk.brinerix.template.utils.DataBindingUtils.setLayoutMarginStart(this.seekBar, this.seekBar.getResources().getDimension(R.dimen.main_margin) / 4.0f);
            uk.brinerix.template.utils.DataBindingUtils.setLayoutMarginTop(this.title, this.title.getResources().getDimension(R.dimen.main_margin) / 4.0f);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
