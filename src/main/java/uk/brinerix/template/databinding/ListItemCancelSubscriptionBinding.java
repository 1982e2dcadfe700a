/*
 * Binding for the list_item_cancel_subscription layout; it names no child views, so callers reach
 * the row only through getRoot. All six factories land in one of two calls: inflateInternal, which
 * inflates list_item_cancel_subscription and returns its binding, or the base bind, which wraps a
 * view already inflated from it. Overloads that take an explicit component are deprecated; the
 * others pass DataBindingUtil's default one.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemCancelSubscriptionBinding extends ViewDataBinding {

    /**
     * Called only by the subclass, which passes 0 for _localFieldCount because no observable
     * fields are watched.
     */
    protected ListItemCancelSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ListItemCancelSubscriptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // view to a parent later, as list adapters do.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCancelSubscriptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemCancelSubscriptionBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_cancel_subscription, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemCancelSubscriptionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCancelSubscriptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemCancelSubscriptionBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_cancel_subscription, null, false, component);
    }
    public static ListItemCancelSubscriptionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemCancelSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemCancelSubscriptionBinding)bind(component, view, uk.brinerix.template.R.layout.list_item_cancel_subscription);
    }
}
