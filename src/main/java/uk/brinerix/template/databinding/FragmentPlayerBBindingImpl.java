/*
 * Wires the views of player layout B into a binding. A static table gives each view ID a slot,
 * mapBindings fills a 30-slot array from the inflated tree, and the private constructor passes
 * those slots, cast and in parameter order, to FragmentPlayerBBinding. The layout declares no
 * variables and no observed fields, so the binding cycle only tracks a dirty mask. invalidateAll
 * sets the mask and asks for a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is non-zero, all under the instance lock.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class FragmentPlayerBBindingImpl extends FragmentPlayerBBinding  {

    /**
     * Null because no include is registered here; the two nested layouts in slots 1 and 2 are
     * instead bound by calling their own bind on the mapped view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its index in the bindings array; index 0 is reserved for the root, so
     * the IDs use 1 to 29, and a new entry needs an unused index and a larger count in
     * mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.player_snippet, 1);
        sViewsWithIds.put(R.id.ad_player_layout, 2);
        sViewsWithIds.put(R.id.live_player_layout, 3);
        sViewsWithIds.put(R.id.top_bar, 4);
        sViewsWithIds.put(R.id.back_bt, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.metadata, 7);
        sViewsWithIds.put(R.id.live_indicator, 8);
        sViewsWithIds.put(R.id.bottom_container, 9);
        sViewsWithIds.put(R.id.buttons_container, 10);
        sViewsWithIds.put(R.id.previous_video, 11);
        sViewsWithIds.put(R.id.fast_backward, 12);
        sViewsWithIds.put(R.id.backward_video, 13);
        sViewsWithIds.put(R.id.play_pause_bt, 14);
        sViewsWithIds.put(R.id.fast_forward, 15);
        sViewsWithIds.put(R.id.forward_video, 16);
        sViewsWithIds.put(R.id.next_video, 17);
        sViewsWithIds.put(R.id.current_time_tv, 18);
        sViewsWithIds.put(R.id.seek_bar, 19);
        sViewsWithIds.put(R.id.total_time_tv, 20);
        sViewsWithIds.put(R.id.options_layout, 21);
        sViewsWithIds.put(R.id.related_videos_bt, 22);
        sViewsWithIds.put(R.id.program_list_bt, 23);
        sViewsWithIds.put(R.id.settings_bt, 24);
        sViewsWithIds.put(R.id.related_videos_rv, 25);
        sViewsWithIds.put(R.id.audio_rv, 26);
        sViewsWithIds.put(R.id.video_rv, 27);
        sViewsWithIds.put(R.id.subtitles_rv, 28);
        sViewsWithIds.put(R.id.loading_container, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Collects the views into 30 slots (the root plus 29 IDs); if the layout's root is not a
     * RelativeLayout, the cast of slot 0 in the next constructor throws ClassCastException.
     */
    public FragmentPlayerBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: slot 26
        // (audio_rv) comes second because the audio list is that constructor's second view. A
        // nested layout is bound only when its view was found; otherwise null is passed.
        super(bindingComponent, root, 0
            , bindings[2] != null ? uk.brinerix.template.databinding.AdPlayerLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[14]
            , bindings[1] != null ? uk.brinerix.template.databinding.BrightcoveVideoViewSnippetBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (uk.brinerix.template.mvp.player.MarkedSeekBar) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            );
        // Slot 0 is the root view itself, and its tag is cleared once mapping has read it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so that it can later be found from that view.
        setRootTag(root);
        // Narrows the initial all-ones mask to flag 0 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read-and-clear in executeBindings
        // on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind is what leads to executeBindings running; setting the flag alone schedules
        // nothing.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, because the mask starts
        // as all ones and invalidateAll leaves flag 0 set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every ID is accepted and the value is not stored
        // anywhere.
        boolean variableSet = true;
            return variableSet;
    }


    /**
     * No observable fields are registered (local field count 0), so a change notification never
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so an invalidateAll that arrives
        // after this point sets a fresh bit and yields another pass instead of being lost. No view
        // is updated because nothing is bound to one.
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
