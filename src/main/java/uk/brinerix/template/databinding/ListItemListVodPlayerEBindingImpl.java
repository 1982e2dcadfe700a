/*
 * Binds a player list item's values to its views. Setters store a value, set its dirty bit and
 * request a rebind, and executeBindings later reads the bits to refresh only the views that depend
 * on what changed. PlayerContent feeds the title, image and description, and the start/end time
 * and on-now text build the metadata line. The default description fills in when the content has
 * none, and the accessibility ids become content descriptions. Bit 0x20 is part of every check, so
 * invalidateAll redraws all views.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemListVodPlayerEBindingImpl extends ListItemListVodPlayerEBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.content_container_rl, 6);
        sViewsWithIds.put(uk.brinerix.template.R.id.play_icon_rl, 7);
        // Only the three views without bound data are found by id, in slots 6 to 8. Slots 1 to 5
        // hold views located through their binding tags, and slot 0 is the root, so 9 slots in
        // all.
        sViewsWithIds.put(uk.brinerix.template.R.id.progress_bar, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ListItemListVodPlayerEBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemListVodPlayerEBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, so slot numbers jump around:
        // contentContainerRl comes from slot 6 and contentDescriptionTv from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The views in slots 0 to 5 had tags only so mapping could find them, so those tags are
        // cleared. The views found by id in slots 6 to 8 are not touched.
        this.contentDescriptionTv.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The TextView in slot 2 has no public field and only receives the play icon's content
        // description.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        this.vodMetadata.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every mask executeBindings checks (0x21, 0x2c, 0x22, 0x31).
                // So the first pass and any later invalidateAll refresh all four groups of views.
                mDirtyFlags = 0x20L;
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
        // Ids are compared with the same numbers the setters pass to notifyPropertyChanged, for
        // example 160 for PlayerContent. An unknown id leaves variableSet false, and a value of
        // the wrong type makes its cast throw.
        if (160 == variableId) {
            setPlayerContent((uk.brinerix.template.models.custom.PlayerContent) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs) variable);
        }
        else if (190 == variableId) {
            setScheduling((uk.brinerix.template.models.dto.Scheduling) variable);
        }
        else if (217 == variableId) {
            setStartEndTime((java.lang.String) variable);
        }
        else if (149 == variableId) {
            setOnNowText((java.lang.String) variable);
        }
        else if (58 == variableId) {
            setDefaultAssetDescription((java.lang.String) variable);
        }
        else if (16 == variableId) {
            // The cast to double unboxes a Double, so null or any other boxed type throws here
            // instead of being stored.
            setAssetDirection((double) variable);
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
            // Bit 0x1 reruns the title/image group and the description group (masks 0x21 and
            // 0x31). requestRebind then schedules executeBindings rather than running it here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setScheduling(@Nullable uk.brinerix.template.models.dto.Scheduling Scheduling) {
        // Only stores the value. Unlike the neighbouring setters, it raises no dirty bit, sends no
        // notification and requests no rebind.
        this.mScheduling = Scheduling;
    }

    @Override
    public void setStartEndTime(@Nullable java.lang.String StartEndTime) {
        this.mStartEndTime = StartEndTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    public void setOnNowText(@Nullable java.lang.String OnNowText) {
        this.mOnNowText = OnNowText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public void setDefaultAssetDescription(@Nullable java.lang.String DefaultAssetDescription) {
        this.mDefaultAssetDescription = DefaultAssetDescription;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setAssetDirection(double AssetDirection) {
        // Like setScheduling, this only stores the value; no bit, notification or rebind follows.
        this.mAssetDirection = AssetDirection;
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
            // Bits are copied and zeroed under the lock the setters use. A setter that runs during
            // this pass therefore sets a fresh bit, and its requestRebind leads to another pass.
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so every group below works with the same values even
        // if a setter replaces one meanwhile.
        uk.brinerix.template.models.custom.PlayerContent playerContent = mPlayerContent;
        uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        java.lang.String startEndTime = mStartEndTime;
        java.lang.String onNowText = mOnNowText;
        java.lang.String defaultAssetDescription = mDefaultAssetDescription;

        // Mask 0x21 runs when PlayerContent changed or on a full refresh. A null PlayerContent
        // sets the title text to null and passes null resize properties to setPlayerImage.
        if ((dirtyFlags & 0x21L) != 0) {
            java.lang.String playerContentTitle = null;
            uk.brinerix.template.widgets.utils.ImageUtils.ImageResizeProperties playerContentThumbnailResizeProperties = null;
            if (playerContent != null) {
                playerContentTitle = playerContent.title;
                playerContentThumbnailResizeProperties = playerContent.getThumbnailResizeProperties();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, playerContentTitle);
            uk.brinerix.template.utils.ImageUtils.setPlayerImage(this.image, playerContentThumbnailResizeProperties);
        }

        // Mask 0x2c covers the start/end time (0x4), the on-now text (0x8) and a full refresh,
        // which are the two inputs of the metadata line.
        if ((dirtyFlags & 0x2cL) != 0) {
            // Live channels show "<on now> <start-end>"; without a time there is no metadata.
            java.lang.String metadata = null;
            // Example: startEndTime "10:00-11:00" with onNowText "On now" gives "On now
            // 10:00-11:00". With an empty or null onNowText it gives just "10:00-11:00". A null
            // startEndTime gives null whatever onNowText holds.
            if (startEndTime != null) {
                metadata = android.text.TextUtils.isEmpty(onNowText) ? startEndTime : onNowText + " " + startEndTime;
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vodMetadata, metadata);
        }

        if ((dirtyFlags & 0x22L) != 0) {
            // Mask 0x22. When the ids are null, the four content descriptions keep their previous
            // values rather than being cleared.
            if (accessibilityIDs != null) {
                this.image.setContentDescription(accessibilityIDs.getRelatedPoster());
                this.title.setContentDescription(accessibilityIDs.getRelatedTitle());
                this.mboundView2.setContentDescription(accessibilityIDs.getRelatedPlayIcon());
                this.vodMetadata.setContentDescription(accessibilityIDs.getRelatedTime());
            }
        }

        // Mask 0x31 reruns the description when PlayerContent (0x1) or the default text (0x10)
        // changes, or on a full refresh.
        if ((dirtyFlags & 0x31L) != 0) {
            // An asset without a description shows the default text.
            java.lang.String description = playerContent != null ? playerContent.description : null;
            // Example: a null or "" description with default "No description" shows "No
            // description", while a description of "Pilot" shows "Pilot".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentDescriptionTv, android.text.TextUtils.isEmpty(description) ? defaultAssetDescription : description);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playerContent
        flag 1 (0x2L): accessibilityIDs
        flag 2 (0x4L): startEndTime
        flag 3 (0x8L): onNowText
        flag 4 (0x10L): defaultAssetDescription
        flag 5 (0x20L): null
    flag mapping end*/
}
