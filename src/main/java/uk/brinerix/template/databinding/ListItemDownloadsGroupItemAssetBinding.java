/*
 * Gives typed access to the three views of a downloads group row (an icon, a title and a count)
 * plus static helpers that inflate list_item_downloads_group_item_asset or bind an existing view
 * from it. The subclass constructor supplies the views, which are kept as final fields. There are
 * no bindable values, so callers write the title and count text and set the icon directly through
 * these fields.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemDownloadsGroupItemAssetBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView downloadCountTv;
    @NonNull
    public final android.widget.ImageView downloadIv;
    @NonNull
    public final android.widget.TextView downloadTitleTv;

    /**
     * Parameters follow field order (count, icon, title), not the layout's slot order; the
     * subclass maps slots 3, 1 and 2 onto them.
     */
    protected ListItemDownloadsGroupItemAssetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView downloadCountTv
        , android.widget.ImageView downloadIv
        , android.widget.TextView downloadTitleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadCountTv = downloadCountTv;
        this.downloadIv = downloadIv;
        this.downloadTitleTv = downloadTitleTv;
    }

    @NonNull
    public static ListItemDownloadsGroupItemAssetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component, then delegates to the overload below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemDownloadsGroupItemAssetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the group row layout, attaches it to root only when attachToRoot is true, and
        // returns its binding.
        return androidx.databinding.ViewDataBinding.<ListItemDownloadsGroupItemAssetBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_downloads_group_item_asset, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemDownloadsGroupItemAssetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemDownloadsGroupItemAssetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null root and no attaching, the caller adds the returned root view to a parent
        // itself.
        return androidx.databinding.ViewDataBinding.<ListItemDownloadsGroupItemAssetBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_downloads_group_item_asset, null, false, component);
    }
    public static ListItemDownloadsGroupItemAssetBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemDownloadsGroupItemAssetBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result to this type for a view inflated from this group row layout.
        return (ListItemDownloadsGroupItemAssetBinding)bind(component, view, uk.brinerix.template.R.layout.list_item_downloads_group_item_asset);
    }
}
