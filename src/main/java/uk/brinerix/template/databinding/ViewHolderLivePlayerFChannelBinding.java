/*
 * Provides the ways to create or attach a binding for the view_holder_live_player_f_channel
 * layout, which exposes no view fields. Every inflate and bind overload ends in a ViewDataBinding
 * static. The shorter overloads first fill in the default component from DataBindingUtil. The
 * library builds the concrete binding for the layout id, and it is returned under this abstract
 * type.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderLivePlayerFChannelBinding extends ViewDataBinding {

    protected ViewHolderLivePlayerFChannelBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The field count comes from the subclass, and the base class keeps that many observable
        // slots for it.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewHolderLivePlayerFChannelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component along, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHolderLivePlayerFChannelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, inflateInternal adds the inflated layout to root. Otherwise
        // root only supplies layout parameters. Either way it returns the binding built for the
        // new tree.
        return androidx.databinding.ViewDataBinding.<ViewHolderLivePlayerFChannelBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.view_holder_live_player_f_channel, root, attachToRoot, component);
    }
    @NonNull
    public static ViewHolderLivePlayerFChannelBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHolderLivePlayerFChannelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view comes back detached and without parent layout parameters.
        return androidx.databinding.ViewDataBinding.<ViewHolderLivePlayerFChannelBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.view_holder_live_player_f_channel, null, false, component);
    }
    public static ViewHolderLivePlayerFChannelBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHolderLivePlayerFChannelBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of this layout, because the library chooses the
        // binding class from the layout id given here.
        return (ViewHolderLivePlayerFChannelBinding)bind(component, view, uk.brinerix.template.R.layout.view_holder_live_player_f_channel);
    }
}
