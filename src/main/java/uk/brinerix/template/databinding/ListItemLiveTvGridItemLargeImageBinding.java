/*
 * Wraps the list_item_live_tv_grid_item_large_image layout as a binding with no child view fields,
 * exposing only its root. The inflate methods create the tree from the layout resource, and the
 * bind methods wrap an existing one. Every public overload without a component uses
 * DataBindingUtil's default component and forwards to a deprecated overload, which passes the
 * layout id to ViewDataBinding.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemLiveTvGridItemLargeImageBinding extends ViewDataBinding {

    /**
     * No view parameters, since the layout maps no child ids. The field count is handed straight
     * to ViewDataBinding.
     */
    protected ListItemLiveTvGridItemLargeImageBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ListItemLiveTvGridItemLargeImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemLiveTvGridItemLargeImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives layout params, and attachToRoot decides whether the inflated tree is added to
        // root right away.
        return androidx.databinding.ViewDataBinding.<ListItemLiveTvGridItemLargeImageBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_live_tv_grid_item_large_image, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemLiveTvGridItemLargeImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemLiveTvGridItemLargeImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Fixed to no parent and no attachment, so the result has no layout params from a
        // container.
        return androidx.databinding.ViewDataBinding.<ListItemLiveTvGridItemLargeImageBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_live_tv_grid_item_large_image, null, false, component);
    }
    /**
     * Binds an existing view tree instead of inflating one, using the default component.
     */
    public static ListItemLiveTvGridItemLargeImageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemLiveTvGridItemLargeImageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemLiveTvGridItemLargeImageBinding)bind(component, view, uk.brinerix.template.R.layout.list_item_live_tv_grid_item_large_image);
    }
}
