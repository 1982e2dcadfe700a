/*
 * Wraps the list_item_more_info_popup layout as a binding with no child view fields, so it offers
 * only the root. Static inflate overloads create the tree from the layout resource, and static
 * bind overloads wrap a tree that already exists. Each overload without a component looks up
 * DataBindingUtil's default component and forwards to a deprecated overload that gives the layout
 * id to ViewDataBinding.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemMoreInfoPopupBinding extends ViewDataBinding {

    /**
     * Has no view parameters because no child ids are mapped.
     */
    protected ListItemMoreInfoPopupBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ListItemMoreInfoPopupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMoreInfoPopupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params, and attachToRoot adds the tree to it right away.
        return androidx.databinding.ViewDataBinding.<ListItemMoreInfoPopupBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_more_info_popup, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemMoreInfoPopupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMoreInfoPopupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflated detached, with no parent and no attachment.
        return androidx.databinding.ViewDataBinding.<ListItemMoreInfoPopupBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_more_info_popup, null, false, component);
    }
    /**
     * Attaches to an existing view instead of inflating one.
     */
    public static ListItemMoreInfoPopupBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemMoreInfoPopupBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemMoreInfoPopupBinding)bind(component, view, uk.brinerix.template.R.layout.list_item_more_info_popup);
    }
}
