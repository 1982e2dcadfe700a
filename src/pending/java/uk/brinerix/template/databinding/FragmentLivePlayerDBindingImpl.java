package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs;

/**
 * Concrete binding for fragment_live_player_d. Only accessibilityIDs drives expressions. It sets
 * content descriptions on channelUp, channelDown and the TextView at slot 2.
 */
public class FragmentLivePlayerDBindingImpl extends FragmentLivePlayerDBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to bindings-array slots for views that have an id but no expression. Slots
        // 0 to 3 stay free for the root and the three bound views, which mapBindings finds by tag
        // instead.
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
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    private long mDirtyFlags = -1L;

    public FragmentLivePlayerDBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indexes 0 to 16. The highest index is loading_container at 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentLivePlayerDBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor. Slots 5 and 4 are roots of included
        // layouts, wrapped in their own binding classes, or null when that slot is empty.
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
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.channelDown.setTag(null);
        this.channelUp.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag mapped to no variable in the flag mapping below. It forces a
                // full pass without marking accessibilityIDs as changed, and the 0x3 mask in
                // executeBindings still catches it.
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
     * Returns false for any id other than 2, so callers can tell the variable is not part of this
     * layout. A value of the wrong type under id 2 fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the accessibilityIDs variable
        if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs) variable);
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
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind is scheduled, so they see the new value before
        // the views do.
        notifyPropertyChanged(2);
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
            // The flags are read and cleared together under the lock. A change arriving during
            // this pass then sets a fresh bit and triggers its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        java.lang.String accessibilityIDsChannelsIcon = null;
        java.lang.String accessibilityIDsChannelUp = null;
        java.lang.String accessibilityIDsChannelDown = null;

        // Mask 0x3 covers both the accessibilityIDs flag and the full-invalidation flag. If
        // accessibilityIDs is null, all three strings stay null and the descriptions are set to
        // null.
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
            // Content descriptions are applied only when getBuildSdkInt() is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.channelDown.setContentDescription(accessibilityIDsChannelDown);
                this.channelUp.setContentDescription(accessibilityIDsChannelUp);
                this.mboundView2.setContentDescription(accessibilityIDsChannelsIcon);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): AccessibilityIDs
        flag 1 (0x2L): null
    flag mapping end*/
}
