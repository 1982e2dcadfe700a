/*
 * Typed handle for the popup_live_player_d_related layout. It exposes a close text view and a
 * RecyclerView for related items, plus three bindable values: a content item, a screen and a
 * load-more listener. Getters read the protected fields, and the concrete binding overrides the
 * abstract setters and decides which of them refresh views. The static inflate overloads create
 * the layout from its resource, and bind wraps a view that is already inflated.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PopupLivePlayerDRelatedBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView closePopupBt;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView relatedRecyclerView;
    @Bindable
    protected uk.brinerix.template.models.dto.Contents mContent;
    @Bindable
    protected uk.brinerix.template.models.dto.AssetScreen mScreen;
    @Bindable
    protected uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener mRelatedLoadMoreListener;

    protected PopupLivePlayerDRelatedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView closePopupBt
        , androidx.recyclerview.widget.RecyclerView relatedRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closePopupBt = closePopupBt;
        this.relatedRecyclerView = relatedRecyclerView;
    }

    public abstract void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content);
    @Nullable
    public uk.brinerix.template.models.dto.Contents getContent() {
        return mContent;
    }

    public abstract void setScreen(@Nullable uk.brinerix.template.models.dto.AssetScreen Screen);
    @Nullable
    public uk.brinerix.template.models.dto.AssetScreen getScreen() {
        return mScreen;
    }

    public abstract void setRelatedLoadMoreListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener RelatedLoadMoreListener);
    @Nullable
    public uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener getRelatedLoadMoreListener() {
        return mRelatedLoadMoreListener;
    }

    @NonNull
    public static PopupLivePlayerDRelatedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupLivePlayerDRelatedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<PopupLivePlayerDRelatedBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.popup_live_player_d_related, root, attachToRoot, component);
    }
    @NonNull
    public static PopupLivePlayerDRelatedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupLivePlayerDRelatedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<PopupLivePlayerDRelatedBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.popup_live_player_d_related, null, false, component);
    }
    /**
     * Wraps an existing view of this layout using the default binding component.
     */
    public static PopupLivePlayerDRelatedBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupLivePlayerDRelatedBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopupLivePlayerDRelatedBinding)bind(component, view, uk.brinerix.template.R.layout.popup_live_player_d_related);
    }
}
