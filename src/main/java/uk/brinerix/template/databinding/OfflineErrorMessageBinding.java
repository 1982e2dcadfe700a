/*
 * Declares the binding for the offline_error_message layout, exposing its title and message text
 * views with no bindable variables. The constructor stores both views once. The inflate overloads
 * build the layout, and bind wraps an existing view. The plain forms pass DataBindingUtil's
 * default component to the deprecated ones.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class OfflineErrorMessageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView offlineMessageTv;
    @NonNull
    public final android.widget.TextView offlineTitleTv;

    /**
     * The message comes before the title in the argument list, so a subclass must pass them in
     * that order.
     */
    protected OfflineErrorMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView offlineMessageTv
        , android.widget.TextView offlineTitleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.offlineMessageTv = offlineMessageTv;
        this.offlineTitleTv = offlineTitleTv;
    }

    @NonNull
    public static OfflineErrorMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the new view is also added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OfflineErrorMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<OfflineErrorMessageBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.offline_error_message, root, attachToRoot, component);
    }
    @NonNull
    public static OfflineErrorMessageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OfflineErrorMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Null root and no attaching: the caller must add getRoot() to a parent itself.
        return androidx.databinding.ViewDataBinding.<OfflineErrorMessageBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.offline_error_message, null, false, component);
    }
    public static OfflineErrorMessageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OfflineErrorMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a view already inflated from this layout rather than creating a new one.
        return (OfflineErrorMessageBinding)bind(component, view, uk.brinerix.template.R.layout.offline_error_message);
    }
}
