/*
 * Declares the binding for the selected player list row. It holds the row's views and one nested
 * binding for the included asset-description layout, and it stores six bindable values that are
 * read back through getters, while the setters are left abstract for a subclass. Static inflate
 * and bind methods create or attach an instance for the list_item_player_a_selected layout. The
 * forms without a component pass DataBindingUtil's default component.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemPlayerASelectedBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor from what the subclass found in the
     * inflated layout. assetDescriptionVerticalLayoutContainer is itself a binding, so its views,
     * including its root, are reached through it.
     */
    @NonNull
    public final ItemAssetDescriptionPlayersVerticalBinding assetDescriptionVerticalLayoutContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contentAdditionalInfoTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contentDescriptionTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contentNameTv;
    @NonNull
    public final android.widget.ProgressBar loadingPb;
    @NonNull
    public final android.widget.RelativeLayout logoPlayButtonContainer;
    @NonNull
    public final android.widget.TextView nowPlayingLabelTv;
    @NonNull
    public final android.widget.ImageView play;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final uk.brinerix.template.widgets.widgets.views.other.ScaleHeightImageView thumbnail;
    @NonNull
    public final android.widget.LinearLayout vodAssetDescription;
    /**
     * The bindable fields are protected so the subclass setters can write them. Each getter
     * returns whatever was last stored here, which is null or false before any setter has stored a
     * value.
     */
    @Bindable
    protected uk.brinerix.template.models.custom.PlayerContent mPlayerContent;
    @Bindable
    protected boolean mShowSideAssetInfoPane;
    @Bindable
    protected uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs mAccessibilityIDs;
    @Bindable
    protected uk.brinerix.template.models.dto.Scheduling mScheduling;
    @Bindable
    protected boolean mShowCurrentPlayingItem;
    @Bindable
    protected boolean mShowOverlayAssetInfoPane;

    /**
     * _localFieldCount tells the base class how many observed fields to track. The view arguments
     * arrive already cast, in the order the subclass reads them from its binding array.
     */
    protected ListItemPlayerASelectedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemAssetDescriptionPlayersVerticalBinding assetDescriptionVerticalLayoutContainer
        , androidx.appcompat.widget.AppCompatTextView contentAdditionalInfoTv
        , androidx.appcompat.widget.AppCompatTextView contentDescriptionTv
        , androidx.appcompat.widget.AppCompatTextView contentNameTv
        , android.widget.ProgressBar loadingPb
        , android.widget.RelativeLayout logoPlayButtonContainer
        , android.widget.TextView nowPlayingLabelTv
        , android.widget.ImageView play
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , uk.brinerix.template.widgets.widgets.views.other.ScaleHeightImageView thumbnail
        , android.widget.LinearLayout vodAssetDescription
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assetDescriptionVerticalLayoutContainer = assetDescriptionVerticalLayoutContainer;
        this.contentAdditionalInfoTv = contentAdditionalInfoTv;
        this.contentDescriptionTv = contentDescriptionTv;
        this.contentNameTv = contentNameTv;
        this.loadingPb = loadingPb;
        this.logoPlayButtonContainer = logoPlayButtonContainer;
        this.nowPlayingLabelTv = nowPlayingLabelTv;
        this.play = play;
        this.rootLayout = rootLayout;
        this.thumbnail = thumbnail;
        this.vodAssetDescription = vodAssetDescription;
    }

    /**
     * Each abstract setter is paired with a getter over the matching protected field. The getter
     * only sees a new value if the subclass setter writes that field.
     */
    public abstract void setPlayerContent(@Nullable uk.brinerix.template.models.custom.PlayerContent PlayerContent);
    @Nullable
    public uk.brinerix.template.models.custom.PlayerContent getPlayerContent() {
        return mPlayerContent;
    }

    public abstract void setShowSideAssetInfoPane(boolean ShowSideAssetInfoPane);
    public boolean getShowSideAssetInfoPane() {
        return mShowSideAssetInfoPane;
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

    public abstract void setShowCurrentPlayingItem(boolean ShowCurrentPlayingItem);
    public boolean getShowCurrentPlayingItem() {
        return mShowCurrentPlayingItem;
    }

    public abstract void setShowOverlayAssetInfoPane(boolean ShowOverlayAssetInfoPane);
    public boolean getShowOverlayAssetInfoPane() {
        return mShowOverlayAssetInfoPane;
    }

    @NonNull
    public static ListItemPlayerASelectedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot decides whether the row is added to root, while
        // a non-null root still supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemPlayerASelectedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the row layout and returns its binding typed to this class.
        return androidx.databinding.ViewDataBinding.<ListItemPlayerASelectedBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_player_a_selected, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemPlayerASelectedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemPlayerASelectedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the row gets no layout parameters from a parent and is not
        // attached, so callers must add it to a parent themselves.
        return androidx.databinding.ViewDataBinding.<ListItemPlayerASelectedBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_player_a_selected, null, false, component);
    }
    public static ListItemPlayerASelectedBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemPlayerASelectedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from list_item_player_a_selected, the
        // layout id that bind looks the binding up by.
        return (ListItemPlayerASelectedBinding)bind(component, view, uk.brinerix.template.R.layout.list_item_player_a_selected);
    }
}
