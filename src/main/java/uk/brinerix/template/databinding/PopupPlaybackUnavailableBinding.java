/*
 * Holds the view handles for the playback-unavailable popup layout and the static ways to get a
 * binding for it. Each inflate or bind overload without a component argument forwards to its
 * deprecated twin with DataBindingUtil's default component, and those hand the
 * popup_playback_unavailable layout id to ViewDataBinding, which returns the binding for that
 * layout. The five view fields are final and are set once, by the constructor, from the subclass
 * that looks the views up.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PopupPlaybackUnavailableBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.widget.Button popupCancel;
    @NonNull
    public final android.widget.Button popupConfirm;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.LinearLayout titleContainer;

    /**
     * _localFieldCount tells the base class how many observable fields to track; the view
     * arguments are stored as given.
     */
    protected PopupPlaybackUnavailableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView description
        , android.widget.Button popupCancel
        , android.widget.Button popupConfirm
        , android.widget.TextView title
        , android.widget.LinearLayout titleContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.popupCancel = popupCancel;
        this.popupConfirm = popupConfirm;
        this.title = title;
        this.titleContainer = titleContainer;
    }

    @NonNull
    public static PopupPlaybackUnavailableBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passing the default component here spares callers from supplying one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupPlaybackUnavailableBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false root only supplies
        // layout parameters and the caller adds the view.
        return androidx.databinding.ViewDataBinding.<PopupPlaybackUnavailableBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.popup_playback_unavailable, root, attachToRoot, component);
    }
    @NonNull
    public static PopupPlaybackUnavailableBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupPlaybackUnavailableBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false inflates the popup detached, so it gets no parent layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<PopupPlaybackUnavailableBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.popup_playback_unavailable, null, false, component);
    }
    public static PopupPlaybackUnavailableBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupPlaybackUnavailableBinding bind(@NonNull View view, @Nullable Object component) {
        // bind wraps a view already inflated from this layout instead of inflating a new one; the
        // cast expects the returned binding to be for popup_playback_unavailable.
        return (PopupPlaybackUnavailableBinding)bind(component, view, uk.brinerix.template.R.layout.popup_playback_unavailable);
    }
}
