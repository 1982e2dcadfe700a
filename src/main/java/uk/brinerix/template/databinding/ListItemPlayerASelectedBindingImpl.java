/*
 * Binds the selected player row: player content, accessibility IDs, scheduling and two pane flags
 * drive visibility, text, images and content descriptions, both on the row's views and on the
 * included asset-description binding. Each setter stores its field, ORs its bit into mDirtyFlags
 * and requests a rebind. executeBindings snapshots and clears the bits, derives values only for
 * set bits, applies them, and then runs the included binding's own pass. invalidateAll sets 0x80,
 * which every mask in executeBindings contains, and also invalidates the included binding, so the
 * first pass after construction updates everything. Pending-binding checks and the lifecycle owner
 * are also passed down to the included binding.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemPlayerASelectedBindingImpl extends ListItemPlayerASelectedBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(12) matches the twelve-slot array that mapBindings fills. The include
        // sits inside the view at slot 1, and its binding lands in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"item_asset_description_players_vertical"},
            new int[] {8},
            new int[] {uk.brinerix.template.R.layout.item_asset_description_players_vertical});
        // These three views are located by id and placed in slots 9, 10 and 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.logo_play_button_container, 9);
        sViewsWithIds.put(uk.brinerix.template.R.id.loading_pb, 10);
        sViewsWithIds.put(uk.brinerix.template.R.id.now_playing_label_tv, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ListItemPlayerASelectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListItemPlayerASelectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 means the included binding is the only observed field, handled as
        // local field 0 in onFieldChange. Slots 0 to 7 hold the bound views, and slot 1 is kept
        // locally as mboundView1.
        super(bindingComponent, root, 1
            , (uk.brinerix.template.databinding.ItemAssetDescriptionPlayersVerticalBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (uk.brinerix.template.widgets.widgets.views.other.ScaleHeightImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        // The included binding is linked to this one as its container before any rebind is
        // requested.
        setContainedBinding(this.assetDescriptionVerticalLayoutContainer);
        this.contentAdditionalInfoTv.setTag(null);
        this.contentDescriptionTv.setTag(null);
        this.contentNameTv.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.play.setTag(null);
        this.rootLayout.setTag(null);
        this.thumbnail.setTag(null);
        this.vodAssetDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned rather than ORed, so earlier bits are replaced by 0x80
                // alone; that bit still covers every view update.
                mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated too, so its own views are rebuilt when
        // executeBindingsOn runs it at the end of this binding's pass.
        assetDescriptionVerticalLayoutContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (assetDescriptionVerticalLayoutContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids map to setters as in each setter's notifyPropertyChanged call. The boolean ids unbox
        // the value, so null throws NullPointerException for them, and any other id returns false
        // without changing state.
        boolean variableSet = true;
        if (160 == variableId) {
            setPlayerContent((uk.brinerix.template.models.custom.PlayerContent) variable);
        }
        else if (206 == variableId) {
            setShowSideAssetInfoPane((boolean) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs) variable);
        }
        else if (190 == variableId) {
            setScheduling((uk.brinerix.template.models.dto.Scheduling) variable);
        }
        else if (203 == variableId) {
            setShowCurrentPlayingItem((boolean) variable);
        }
        else if (205 == variableId) {
            setShowOverlayAssetInfoPane((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayerContent(@Nullable uk.brinerix.template.models.custom.PlayerContent PlayerContent) {
        this.mPlayerContent = PlayerContent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public void setShowSideAssetInfoPane(boolean ShowSideAssetInfoPane) {
        this.mShowSideAssetInfoPane = ShowSideAssetInfoPane;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }
    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setScheduling(@Nullable uk.brinerix.template.models.dto.Scheduling Scheduling) {
        this.mScheduling = Scheduling;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Override
    public void setShowCurrentPlayingItem(boolean ShowCurrentPlayingItem) {
        this.mShowCurrentPlayingItem = ShowCurrentPlayingItem;
    }
    @Override
    public void setShowOverlayAssetInfoPane(boolean ShowOverlayAssetInfoPane) {
        this.mShowOverlayAssetInfoPane = ShowOverlayAssetInfoPane;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on so the included binding observes with the same owner.
        assetDescriptionVerticalLayoutContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAssetDescriptionVerticalLayoutContainer((uk.brinerix.template.databinding.ItemAssetDescriptionPlayersVerticalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAssetDescriptionVerticalLayoutContainer(uk.brinerix.template.databinding.ItemAssetDescriptionPlayersVerticalBinding AssetDescriptionVerticalLayoutContainer, int fieldId) {
        // Only fieldId 0 marks bit 0x1; other field ids return false. Bit 0x1 alone makes
        // hasPendingBindings true, but no block in executeBindings tests it, so only the final
        // executeBindingsOn call reacts.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared inside the lock, and each field is read once into a local.
        // A setter called mid-pass therefore marks a bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.brinerix.template.models.custom.PlayerContent playerContent = mPlayerContent;
        boolean showSideAssetInfoPane = mShowSideAssetInfoPane;
        uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        uk.brinerix.template.models.dto.Scheduling scheduling = mScheduling;
        boolean showOverlayAssetInfoPane = mShowOverlayAssetInfoPane;

        java.lang.String playPlayerContentAccessibilityID = null;
        int startEndTimeStartTime = 0;
        java.lang.String playerContentTitle = null;
        java.lang.String accessibilityIDsRelatedTitle = null;
        boolean isTab = false;
        java.lang.String accessibilityIDsRelatedTime = null;
        java.lang.String accessibilityIDsRelatedPoster = null;
        boolean playerContentIsSelected = false;
        uk.brinerix.template.widgets.utils.ImageUtils.ImageResizeProperties playerContentThumbnailResizeProperties = null;
        boolean schedulingIsNull = false;
        java.lang.String startEndTime = null;
        int assetDescriptionVerticalLayoutContainerRootVisibility = 0;
        int vodAssetDescriptionAndroidVisibility = 0;
        int thumbnailAndroidVisibility = 0;

        // Each mask pairs one variable bit with 0x80, so a value is recomputed when its variable
        // changed or on full invalidation. Example: after only setScheduling the copy is 0x10, so
        // only the two 0x90 blocks run.
        if ((dirtyFlags & 0x82L) != 0) {

                // With a null playerContent, the title and resize properties stay null and
                // isSelected stays false, and those defaults are still pushed to the views below.
                if (playerContent != null) {
                    // read playerContent.thumbnailResizeProperties
                    playerContentThumbnailResizeProperties = playerContent.getThumbnailResizeProperties();
                    // read playerContent.title
                    playerContentTitle = playerContent.title;
                    // read playerContent.isSelected
                    playerContentIsSelected = playerContent.isSelected();
                }
        }
        if ((dirtyFlags & 0x84L) != 0) {

            if ((dirtyFlags & 0x84L) != 0) {
                if (showSideAssetInfoPane) {
                        // The branch taken is recorded in a bit above 0x80 of the local copy only,
                        // here and in the similar blocks below; mDirtyFlags itself is not changed.
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read showSideAssetInfoPane ? View.VISIBLE : View.GONE
                vodAssetDescriptionAndroidVisibility = ((showSideAssetInfoPane) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x88L) != 0) {

                // With null accessibilityIDs all four strings stay null, so null content
                // descriptions are applied and null is passed to the included binding.
                if (accessibilityIDs != null) {
                    // read accessibilityIDs.relatedPlayIcon
                    playPlayerContentAccessibilityID = accessibilityIDs.getRelatedPlayIcon();
                    // read accessibilityIDs.relatedTitle
                    accessibilityIDsRelatedTitle = accessibilityIDs.getRelatedTitle();
                    // read accessibilityIDs.relatedPoster
                    accessibilityIDsRelatedPoster = accessibilityIDs.getRelatedPoster();
                    // read accessibilityIDs.relatedTime
                    accessibilityIDsRelatedTime = accessibilityIDs.getRelatedTime();
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                // read App.isTablet
                isTab = uk.brinerix.template.App.isTablet;
            if((dirtyFlags & 0x80L) != 0) {
                if(isTab) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read App.isTablet ? 3 : 2
                startEndTimeStartTime = ((isTab) ? (3) : (2));
        }
        if ((dirtyFlags & 0x90L) != 0) {

                // read scheduling == null ? true : false
                schedulingIsNull = (scheduling == null) ? true : false;
            if ((dirtyFlags & 0x90L) != 0) {
                if (schedulingIsNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read scheduling == null ? "00:00-00:00" : scheduling.startEndTimeWithHifen
                startEndTime = ((schedulingIsNull) ? ("00:00-00:00") : (scheduling.getStartEndTimeWithHifen()));
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            if ((dirtyFlags & 0xc0L) != 0) {
                if(showOverlayAssetInfoPane) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xc0L) != 0) {
                if(!showOverlayAssetInfoPane) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read showOverlayAssetInfoPane ? View.VISIBLE : View.GONE
                assetDescriptionVerticalLayoutContainerRootVisibility = ((showOverlayAssetInfoPane) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !showOverlayAssetInfoPane ? View.VISIBLE : View.GONE
                thumbnailAndroidVisibility = ((!showOverlayAssetInfoPane) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0xc0L) != 0) {

            this.assetDescriptionVerticalLayoutContainer.getRoot().setVisibility(assetDescriptionVerticalLayoutContainerRootVisibility);
            this.thumbnail.setVisibility(thumbnailAndroidVisibility);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.vodAssetDescription.setVisibility(vodAssetDescriptionAndroidVisibility);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.assetDescriptionVerticalLayoutContainer.setAccessibilityIDs(accessibilityIDs);
            // Content descriptions are set only when getBuildSdkInt() returns 4 or more.
            if (getBuildSdkInt() >= 4) {
                this.contentAdditionalInfoTv.setContentDescription(accessibilityIDsRelatedTime);
                this.contentNameTv.setContentDescription(accessibilityIDsRelatedTitle);
                this.play.setContentDescription(playPlayerContentAccessibilityID);
                this.thumbnail.setContentDescription(accessibilityIDsRelatedPoster);
            }
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // Values set on the included binding reach its views when executeBindingsOn runs it at
            // the end of this pass.
            this.assetDescriptionVerticalLayoutContainer.setIsSelected(playerContentIsSelected);
            this.assetDescriptionVerticalLayoutContainer.setChannelName(playerContentTitle);
            uk.brinerix.template.utils.ImageUtils.setPlayerImage(this.thumbnail, playerContentThumbnailResizeProperties);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.assetDescriptionVerticalLayoutContainer.setScheduling(scheduling);
            this.assetDescriptionVerticalLayoutContainer.setStartEndTime(startEndTime);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            this.contentDescriptionTv.setMaxLines(startEndTimeStartTime);
            this.contentNameTv.setMaxLines(startEndTimeStartTime);
        }

        // Running the included binding last lets it bind with the values set above within the same
        // pass.
        executeBindingsOn(assetDescriptionVerticalLayoutContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assetDescriptionVerticalLayoutContainer
        flag 1 (0x2L): playerContent
        flag 2 (0x4L): showSideAssetInfoPane
        flag 3 (0x8L): accessibilityIDs
        flag 4 (0x10L): scheduling
        flag 5 (0x20L): showCurrentPlayingItem
        flag 6 (0x40L): showOverlayAssetInfoPane
    flag mapping end*/
}
