/*
 * Gives typed access to the three views of the popup_manage_subscriptions layout (a description
 * TextView, a confirm Button and a title TextView) and supplies static factories that either
 * inflate that layout or attach a binding to a view already inflated from it. Each overload
 * without a component argument fetches DataBindingUtil's default component and forwards to the
 * overload that takes one. As a result, the layout id is named in just three calls.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PopupManageSubscriptionsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.widget.Button popupConfirm;
    @NonNull
    public final android.widget.TextView title;

    /**
     * Receives views already located by a subclass. The base class is set up with the component,
     * root and observed-field count before the final view fields are assigned.
     */
    protected PopupManageSubscriptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView description
        , android.widget.Button popupConfirm
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.popupConfirm = popupConfirm;
        this.title = title;
    }

    @NonNull
    public static PopupManageSubscriptionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupManageSubscriptionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters, and the inflated view is
        // returned unattached.
        return androidx.databinding.ViewDataBinding.<PopupManageSubscriptionsBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.popup_manage_subscriptions, root, attachToRoot, component);
    }
    @NonNull
    public static PopupManageSubscriptionsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupManageSubscriptionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root with false leaves the view detached and without parent layout parameters.
        return androidx.databinding.ViewDataBinding.<PopupManageSubscriptionsBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.popup_manage_subscriptions, null, false, component);
    }
    public static PopupManageSubscriptionsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupManageSubscriptionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the data binding library pick the binding class for the view, and the
        // result is then cast to this type.
        return (PopupManageSubscriptionsBinding)bind(component, view, uk.brinerix.template.R.layout.popup_manage_subscriptions);
    }
}
