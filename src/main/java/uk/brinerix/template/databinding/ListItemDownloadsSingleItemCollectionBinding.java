/*
 * Gives typed entry points for the list_item_downloads_single_item_collection layout. The inflate
 * overloads build a new view tree with its binding, and bind wraps a view that was already
 * inflated from that layout. Each overload without a component argument fetches DataBindingUtil's
 * default component and forwards to its deprecated counterpart, so every path ends in
 * inflateInternal or the base class bind with the same layout id. The class declares no view
 * fields, so callers reach the views only through the root.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemDownloadsSingleItemCollectionBinding extends ViewDataBinding {

    protected ListItemDownloadsSingleItemCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ListItemDownloadsSingleItemCollectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards the default component, so callers that never supply one get the same result as
        // the deprecated overload given that value.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemDownloadsSingleItemCollectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemDownloadsSingleItemCollectionBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_downloads_single_item_collection, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemDownloadsSingleItemCollectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses a null parent and attachToRoot false, so no parent layout parameters are applied
        // and the caller must add the returned root itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemDownloadsSingleItemCollectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemDownloadsSingleItemCollectionBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_downloads_single_item_collection, null, false, component);
    }
    public static ListItemDownloadsSingleItemCollectionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemDownloadsSingleItemCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base class result to this type; the view must have been inflated from this
        // layout id.
        return (ListItemDownloadsSingleItemCollectionBinding)bind(component, view, uk.brinerix.template.R.layout.list_item_downloads_single_item_collection);
    }
}
