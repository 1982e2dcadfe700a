/*
 * Binding type for list_item_social_button that exposes only the root and no named child views.
 * The inflate overloads without a component argument use DataBindingUtil's default component and
 * forward to deprecated overloads that pass the layout id to inflateInternal. bind wraps an
 * already inflated view the same way and casts the base lookup's result.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemSocialButtonBinding extends ViewDataBinding {

    protected ListItemSocialButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The local field count goes to the base class, which sizes its observable-field tracking
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * A parent with attachToRoot false still gives the new root the parent's layout params while
     * leaving the adding to the caller.
     */
    @NonNull
    public static ListItemSocialButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSocialButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemSocialButtonBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_social_button, root, attachToRoot, component);
    }
    /**
     * Forwards with the default component, so the root is inflated with no parent and gets no
     * container layout params.
     */
    @NonNull
    public static ListItemSocialButtonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSocialButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemSocialButtonBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_social_button, null, false, component);
    }
    /**
     * The view should be the root of list_item_social_button, because that layout id decides which
     * binding the lookup creates.
     */
    public static ListItemSocialButtonBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemSocialButtonBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemSocialButtonBinding)bind(component, view, uk.brinerix.template.R.layout.list_item_social_button);
    }
}
