/*
 * Entry points for the list_item_subscription_horizontal layout, which exposes no views and no
 * variables. Each non-deprecated inflate or bind adds DataBindingUtil's default component and
 * forwards to the deprecated overload. That overload passes the layout id to ViewDataBinding,
 * which builds the binding or looks it up.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemSubscriptionHorizontalBinding extends ViewDataBinding {

    protected ListItemSubscriptionHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ListItemSubscriptionHorizontalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, LayoutInflater adds the new view to root.
        // With a null root, the layout's own layout_ attributes have no parent to apply to.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSubscriptionHorizontalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemSubscriptionHorizontalBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_subscription_horizontal, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemSubscriptionHorizontalBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSubscriptionHorizontalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Always inflates the view detached, with no parent to size it.
        return androidx.databinding.ViewDataBinding.<ListItemSubscriptionHorizontalBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_subscription_horizontal, null, false, component);
    }
    public static ListItemSubscriptionHorizontalBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemSubscriptionHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root inflated from this layout, so that the cast holds.
        return (ListItemSubscriptionHorizontalBinding)bind(component, view, uk.brinerix.template.R.layout.list_item_subscription_horizontal);
    }
}
