/*
 * Abstract binding for a player list item that shows an asset's image, title, metadata line and
 * description. It holds the seven views it exposes and the seven values that can be bound to them.
 * Each value has a protected field read by a public getter. The setters are abstract, so the
 * concrete subclass decides whether a change marks a dirty bit and schedules a rebind. Static
 * factories inflate list_item_list_vod_player_e or attach to an existing view, defaulting the
 * component through DataBindingUtil.getDefaultComponent().
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemListVodPlayerEBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout contentContainerRl;
    @NonNull
    public final android.widget.TextView contentDescriptionTv;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.RelativeLayout playIconRl;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView vodMetadata;
    @Bindable
    protected uk.brinerix.template.models.custom.PlayerContent mPlayerContent;
    @Bindable
    protected uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs mAccessibilityIDs;
    @Bindable
    protected uk.brinerix.template.models.dto.Scheduling mScheduling;
    @Bindable
    protected java.lang.String mStartEndTime;
    @Bindable
    protected java.lang.String mOnNowText;
    @Bindable
    protected java.lang.String mDefaultAssetDescription;
    /**
     * A primitive double, so unlike the other values it can never be null and starts at 0.0.
     */
    @Bindable
    protected double mAssetDirection;

    protected ListItemListVodPlayerEBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout contentContainerRl
        , android.widget.TextView contentDescriptionTv
        , android.widget.ImageView image
        , android.widget.RelativeLayout playIconRl
        , android.widget.ProgressBar progressBar
        , android.widget.TextView title
        , android.widget.TextView vodMetadata
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainerRl = contentContainerRl;
        this.contentDescriptionTv = contentDescriptionTv;
        this.image = image;
        this.playIconRl = playIconRl;
        this.progressBar = progressBar;
        this.title = title;
        this.vodMetadata = vodMetadata;
    }

    /**
     * Storing a value alone refreshes no view. Only the subclass's setter can mark it dirty and
     * request a rebind.
     */
    public abstract void setPlayerContent(@Nullable uk.brinerix.template.models.custom.PlayerContent PlayerContent);
    @Nullable
    public uk.brinerix.template.models.custom.PlayerContent getPlayerContent() {
        // Returns the last value set, which may be null. The read takes no lock, unlike the
        // subclass's dirty-flag updates.
        return mPlayerContent;
    }

    public abstract void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs AccessibilityIDs);
    @Nullable
    public uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs getAccessibilityIDs() {
        return mAccessibilityIDs;
    }

    public abstract void setScheduling(@Nullable uk.brinerix.template.models.dto.Scheduling Scheduling);
    @Nullable
    public uk.brinerix.template.models.dto.Scheduling getScheduling() {
        return mScheduling;
    }

    public abstract void setStartEndTime(@Nullable java.lang.String StartEndTime);
    @Nullable
    public java.lang.String getStartEndTime() {
        return mStartEndTime;
    }

    public abstract void setOnNowText(@Nullable java.lang.String OnNowText);
    @Nullable
    public java.lang.String getOnNowText() {
        return mOnNowText;
    }

    public abstract void setDefaultAssetDescription(@Nullable java.lang.String DefaultAssetDescription);
    @Nullable
    public java.lang.String getDefaultAssetDescription() {
        return mDefaultAssetDescription;
    }

    /**
     * Takes a primitive, so setVariable must unbox whatever object it receives for this property.
     */
    public abstract void setAssetDirection(double AssetDirection);
    public double getAssetDirection() {
        return mAssetDirection;
    }

    @NonNull
    public static ListItemListVodPlayerEBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards the default component to the deprecated overload. attachToRoot true adds the
        // row to root; false only borrows root's layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemListVodPlayerEBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemListVodPlayerEBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_list_vod_player_e, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemListVodPlayerEBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemListVodPlayerEBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the row is created detached and the XML root's layout parameters
        // are not applied.
        return androidx.databinding.ViewDataBinding.<ListItemListVodPlayerEBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_list_vod_player_e, null, false, component);
    }
    public static ListItemListVodPlayerEBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemListVodPlayerEBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches this binding type to a view already inflated from the same layout, instead of
        // inflating a new one.
        return (ListItemListVodPlayerEBinding)bind(component, view, uk.brinerix.template.R.layout.list_item_list_vod_player_e);
    }
}
