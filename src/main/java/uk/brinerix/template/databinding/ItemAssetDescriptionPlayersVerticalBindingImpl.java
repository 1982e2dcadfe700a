/*
 * Keeps the channel name, start–end time and now-playing TextViews in step with four bindable
 * values. Each setter stores its value, sets its own bit in mDirtyFlags under the object lock,
 * notifies observers of that property and requests a rebind. executeBindings then takes and clears
 * all bits at once and updates only the views whose mask matches. Bit 0x10 comes from
 * invalidateAll, which the constructor calls, so the first pass writes every view. nowPlayingTv
 * depends on two values: the scheduling name sets its text and the selected flag sets its
 * visibility.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class ItemAssetDescriptionPlayersVerticalBindingImpl extends ItemAssetDescriptionPlayersVerticalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAssetDescriptionPlayersVerticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four slots: 0 is the root LinearLayout, 1 channelNameTv, 2
        // startEndTimeTv and 3 nowPlayingTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAssetDescriptionPlayersVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so bindings[3] goes to nowPlayingTv and
        // bindings[2] to startEndTimeTv. Passing them in slot order would put the scheduling name
        // into the time view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.channelNameTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nowPlayingTv.setTag(null);
        this.startEndTimeTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask tested in executeBindings, so all four updates
                // run. It overwrites pending bits instead of adding to them, which loses nothing
                // because everything is rebound.
                mDirtyFlags = 0x10L;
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
        // Ids 41, 114, 190 and 217 are the ones the matching setters pass to
        // notifyPropertyChanged, and 2 selects the accessibility ids. An unknown id changes
        // nothing and returns false.
        if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs) variable);
        }
        else if (41 == variableId) {
            setChannelName((java.lang.String) variable);
        }
        else if (114 == variableId) {
            // The value must be a non-null Boolean. It is unboxed for the primitive setter, so
            // null throws NullPointerException and another type throws ClassCastException.
            setIsSelected((Boolean) variable);
        }
        else if (190 == variableId) {
            setScheduling((uk.brinerix.template.models.dto.Scheduling) variable);
        }
        else if (217 == variableId) {
            setStartEndTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
    }
    @Override
    public void setChannelName(@Nullable java.lang.String ChannelName) {
        this.mChannelName = ChannelName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setScheduling(@Nullable uk.brinerix.template.models.dto.Scheduling Scheduling) {
        this.mScheduling = Scheduling;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Override
    public void setStartEndTime(@Nullable java.lang.String StartEndTime) {
        this.mStartEndTime = StartEndTime;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(217);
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
            // Taking and zeroing the flags in one locked step means a setter that runs during this
            // pass is either seen now or keeps its bit for the next pass. The fields are then read
            // outside the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String channelName = mChannelName;
        boolean isSelected = mIsSelected;
        uk.brinerix.template.models.dto.Scheduling scheduling = mScheduling;
        java.lang.String startEndTime = mStartEndTime;

        // 0x11 means channelName (0x1) or a full refresh (0x10). Example: setStartEndTime alone
        // leaves flags 0x8, which matches only 0x18, so only startEndTimeTv is rewritten.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelNameTv, channelName);
        }

        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startEndTimeTv, startEndTime);
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // A null scheduling clears the text to null rather than skipping the update.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nowPlayingTv, scheduling != null ? scheduling.getName() : null);
        }

        if ((dirtyFlags & 0x12L) != 0) {
            // When not selected the view is GONE and takes no space. Text and visibility are
            // updated separately, so flags of 0x2 change only the visibility and leave the text as
            // it was.
            this.nowPlayingTv.setVisibility(isSelected ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): channelName
        flag 1 (0x2L): isSelected
        flag 2 (0x4L): scheduling
        flag 3 (0x8L): startEndTime
        flag 4 (0x10L): null
    flag mapping end*/
}
