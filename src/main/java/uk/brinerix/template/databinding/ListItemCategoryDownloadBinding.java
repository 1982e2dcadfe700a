/*
 * Binding for the list_item_category_download layout with no named child views; only the root is
 * available, through getRoot. The inflate overloads pass the list_item_category_download id to
 * inflateInternal, and bind wraps an existing view of that layout through the base bind. Where no
 * component is given, DataBindingUtil's default component is used, and the overloads that take one
 * are deprecated.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemCategoryDownloadBinding extends ViewDataBinding {

    protected ListItemCategoryDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ListItemCategoryDownloadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, so both paths inflate in
        // the same way.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCategoryDownloadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemCategoryDownloadBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_category_download, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemCategoryDownloadBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCategoryDownloadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to a null parent with attachToRoot false: the view is returned unattached.
        return androidx.databinding.ViewDataBinding.<ListItemCategoryDownloadBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_category_download, null, false, component);
    }
    public static ListItemCategoryDownloadBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemCategoryDownloadBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemCategoryDownloadBinding)bind(component, view, uk.brinerix.template.R.layout.list_item_category_download);
    }
}
