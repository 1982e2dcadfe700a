/*
 * Implements the data binding for fragment_live_player_d: it maps 23 views, keeps eight bindable
 * variables and copies them into views in executeBindings. Each setter stores its value, sets its
 * own bit in mDirtyFlags, notifies observers and requests a rebind. executeBindings takes and
 * clears the flags under the lock, then updates only the views whose mask overlaps a set bit.
 * invalidateAll sets bit 0x2, which every view mask includes, so a full refresh touches all bound
 * views.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs;

public class FragmentLivePlayerDBindingImpl extends FragmentLivePlayerDBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding indexes 4 to 16; indexes 0 to 3 and 17 to 22 are not listed
        // here, and they are exactly the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.player_snippet, 4);
        sViewsWithIds.put(R.id.ad_player_layout, 5);
        sViewsWithIds.put(R.id.live_player_layout, 6);
        sViewsWithIds.put(R.id.top_bar, 7);
        sViewsWithIds.put(R.id.back_bt, 8);
        sViewsWithIds.put(R.id.info_container_rl, 9);
        sViewsWithIds.put(R.id.programs_up, 10);
        sViewsWithIds.put(R.id.channels_rv, 11);
        sViewsWithIds.put(R.id.programs_rv, 12);
        sViewsWithIds.put(R.id.related_button_container, 13);
        sViewsWithIds.put(R.id.related_label, 14);
        sViewsWithIds.put(R.id.programs_down, 15);
        sViewsWithIds.put(R.id.loading_container, 16);
    }
    /**
     * Root at index 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * View at index 2 with no public field; it receives the channelsIcon accessibility string as
     * its content description.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentLivePlayerDBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indexes 0 to 16. The highest index is loading_container at 16.
        // Slots 17 to 22 are the bound views of the info panel and the full-screen label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentLivePlayerDBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not index order; for example
        // channelDown comes from index 3 and channelUp from index 1. The included layouts at 4 and
        // 5 are wrapped in their own bindings, or passed as null when the slot is empty.
        super(bindingComponent, root, 0
            , bindings[5] != null ? uk.brinerix.template.databinding.AdPlayerLayoutBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[16]
            , bindings[4] != null ? uk.brinerix.template.databinding.BrightcoveVideoViewSnippetBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the tag of the root and of each view that executeBindings writes to; the views
        // mapped by id are left as they are.
        this.channelDown.setTag(null);
        this.channelUp.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.currentScheduleTv.setTag(null);
        this.currentTimeTv.setTag(null);
        this.currentProgressPb.setTag(null);
        this.nextScheduleTv.setTag(null);
        this.nextTimeTv.setTag(null);
        this.fullScreenTv.setTag(null);
        // Links the root view to this binding before the first pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them: 0x2 alone is enough, because
                // every mask in executeBindings includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and after any setter until the next
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter; a value of the wrong type fails the cast with
     * ClassCastException, and an unknown id changes nothing and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the accessibilityIDs variable
        if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs) variable);
        }
        else if (uk.brinerix.template.BR.viewModel == variableId) {
            setViewModel((uk.brinerix.template.mvp.liveplayer.LivePlayerPresenter) variable);
        }
        else if (uk.brinerix.template.BR.fullScreenText == variableId) {
            setFullScreenText((java.lang.String) variable);
        }
        else if (uk.brinerix.template.BR.currentSchedule == variableId) {
            setCurrentSchedule((uk.brinerix.template.models.dto.Scheduling) variable);
        }
        else if (uk.brinerix.template.BR.currentTimePlaying == variableId) {
            setCurrentTimePlaying((java.lang.String) variable);
        }
        else if (uk.brinerix.template.BR.currentProgress == variableId) {
            setCurrentProgress((java.lang.Integer) variable);
        }
        else if (uk.brinerix.template.BR.nextSchedule == variableId) {
            setNextSchedule((uk.brinerix.template.models.dto.Scheduling) variable);
        }
        else if (uk.brinerix.template.BR.nextTimePlaying == variableId) {
            setNextTimePlaying((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccessibilityIDs(@Nullable PlayerLiveAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            // Bit 0x1 on its own triggers only the accessibility block, whose mask 0x3 also covers
            // a full refresh.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change before the rebind is queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable uk.brinerix.template.mvp.liveplayer.LivePlayerPresenter viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 appears in no mask in executeBindings, so this queues a pass that changes no
            // view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(uk.brinerix.template.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setFullScreenText(@Nullable java.lang.String fullScreenText) {
        this.mFullScreenText = fullScreenText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(uk.brinerix.template.BR.fullScreenText);
        super.requestRebind();
    }

    @Override
    public void setCurrentSchedule(@Nullable uk.brinerix.template.models.dto.Scheduling currentSchedule) {
        this.mCurrentSchedule = currentSchedule;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(uk.brinerix.template.BR.currentSchedule);
        super.requestRebind();
    }

    @Override
    public void setCurrentTimePlaying(@Nullable java.lang.String currentTimePlaying) {
        this.mCurrentTimePlaying = currentTimePlaying;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(uk.brinerix.template.BR.currentTimePlaying);
        super.requestRebind();
    }

    @Override
    public void setCurrentProgress(@Nullable java.lang.Integer currentProgress) {
        this.mCurrentProgress = currentProgress;
        synchronized(this) {
            // Example: with only this bit set, dirtyFlags is 0x40; 0x40 & 0x42 is nonzero and
            // every other mask gives zero, so only the progress bar is updated.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(uk.brinerix.template.BR.currentProgress);
        super.requestRebind();
    }

    @Override
    public void setNextSchedule(@Nullable uk.brinerix.template.models.dto.Scheduling nextSchedule) {
        this.mNextSchedule = nextSchedule;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(uk.brinerix.template.BR.nextSchedule);
        super.requestRebind();
    }

    @Override
    public void setNextTimePlaying(@Nullable java.lang.String nextTimePlaying) {
        this.mNextTimePlaying = nextTimePlaying;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(uk.brinerix.template.BR.nextTimePlaying);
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
            // The flags are read and cleared together under the lock, so a setter that runs during
            // the pass sets its bit again and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all three getters use the same object.
        uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        java.lang.String accessibilityIDsChannelsIcon = null;
        java.lang.String accessibilityIDsChannelUp = null;
        java.lang.String accessibilityIDsChannelDown = null;

        // Runs when the accessibility IDs changed (0x1) or on a full refresh (0x2); a null object
        // leaves all three strings null, which clears the descriptions.
        if ((dirtyFlags & 0x3L) != 0) {
                if (accessibilityIDs != null) {
                    // read accessibilityIDs.channelsIcon
                    accessibilityIDsChannelsIcon = accessibilityIDs.getChannelsIcon();
                    // read accessibilityIDs.channelUp
                    accessibilityIDsChannelUp = accessibilityIDs.getChannelUp();
                    // read accessibilityIDs.channelDown
                    accessibilityIDsChannelDown = accessibilityIDs.getChannelDown();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Content descriptions are set only when the build SDK level is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.channelDown.setContentDescription(accessibilityIDsChannelDown);
                this.channelUp.setContentDescription(accessibilityIDsChannelUp);
                this.mboundView2.setContentDescription(accessibilityIDsChannelsIcon);
            }
        }
        // The viewModel (0x4) is kept for the layout's use only; no view reads it.
        if ((dirtyFlags & 0xaL) != 0) {
            // Mask 0xa is 0x8 for fullScreenText plus 0x2 for a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullScreenTv, mFullScreenText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Uses the schedule's name; a null schedule sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentScheduleTv, mCurrentSchedule != null ? mCurrentSchedule.getName() : null);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentTimeTv, mCurrentTimePlaying);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // safeUnbox turns a null progress into 0, so the bar resets instead of throwing.
            this.currentProgressPb.setProgress(safeUnbox(mCurrentProgress));
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // Same pattern as the current schedule, under mask 0x82.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextScheduleTv, mNextSchedule != null ? mNextSchedule.getName() : null);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // Mask 0x102 is the nextTimePlaying bit 0x100 plus the full-refresh bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextTimeTv, mNextTimePlaying);
        }
    }
    /* flag mapping
        flag 0 (0x1L): AccessibilityIDs
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): fullScreenText
        flag 4 (0x10L): currentSchedule
        flag 5 (0x20L): currentTimePlaying
        flag 6 (0x40L): currentProgress
        flag 7 (0x80L): nextSchedule
        flag 8 (0x100L): nextTimePlaying
    flag mapping end*/
}
