/*
 * Wraps the list_item_live_tv_grid_item_logo layout, which exposes no child views, as a binding
 * that offers only its root. The inflate overloads build the tree from the layout resource, and
 * the bind overloads wrap an existing tree. The two implementing subclasses in this package extend
 * this type, and the overloads without a component use DataBindingUtil's default component and
 * delegate to the deprecated ones.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemLiveTvGridItemLogoBinding extends ViewDataBinding {

    /**
     * Takes no views, because nothing beyond the root is mapped.
     */
    protected ListItemLiveTvGridItemLogoBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ListItemLiveTvGridItemLogoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemLiveTvGridItemLogoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new tree to root; with false, root only lends layout params.
        return androidx.databinding.ViewDataBinding.<ListItemLiveTvGridItemLogoBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_live_tv_grid_item_logo, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemLiveTvGridItemLogoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemLiveTvGridItemLogoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the tree is returned detached.
        return androidx.databinding.ViewDataBinding.<ListItemLiveTvGridItemLogoBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_live_tv_grid_item_logo, null, false, component);
    }
    /**
     * Wraps an existing view rather than inflating one, using the default component.
     */
    public static ListItemLiveTvGridItemLogoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemLiveTvGridItemLogoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemLiveTvGridItemLogoBinding)bind(component, view, uk.brinerix.template.R.layout.list_item_live_tv_grid_item_logo);
    }
}
