/*
 * Exposes the five views of a single downloaded asset row (icon, title, status text, progress bar
 * and options button) plus static helpers that inflate list_item_downloads_single_item_asset or
 * bind an existing view from it. The subclass passes the views once, and they stay final. There
 * are no bindable values, so callers set the status text and progress and wire the options button
 * through these fields.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemDownloadsSingleItemAssetBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView downloadIv;
    @NonNull
    public final android.widget.Button downloadOptionsBt;
    @NonNull
    public final android.widget.ProgressBar downloadPb;
    @NonNull
    public final android.widget.TextView downloadStatusTv;
    @NonNull
    public final android.widget.TextView downloadTitleTv;

    /**
     * The views arrive in alphabetical field order, which differs from the layout slot order the
     * subclass uses.
     */
    protected ListItemDownloadsSingleItemAssetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView downloadIv
        , android.widget.Button downloadOptionsBt
        , android.widget.ProgressBar downloadPb
        , android.widget.TextView downloadStatusTv
        , android.widget.TextView downloadTitleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadIv = downloadIv;
        this.downloadOptionsBt = downloadOptionsBt;
        this.downloadPb = downloadPb;
        this.downloadStatusTv = downloadStatusTv;
        this.downloadTitleTv = downloadTitleTv;
    }

    @NonNull
    public static ListItemDownloadsSingleItemAssetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component, then delegates to the overload below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemDownloadsSingleItemAssetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the single-asset row layout, attaches it to root only when attachToRoot is
        // true, and returns its binding.
        return androidx.databinding.ViewDataBinding.<ListItemDownloadsSingleItemAssetBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_downloads_single_item_asset, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemDownloadsSingleItemAssetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemDownloadsSingleItemAssetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null root and no attaching, the caller adds the returned root view to a parent
        // itself.
        return androidx.databinding.ViewDataBinding.<ListItemDownloadsSingleItemAssetBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_downloads_single_item_asset, null, false, component);
    }
    public static ListItemDownloadsSingleItemAssetBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemDownloadsSingleItemAssetBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result to this type for a view inflated from the single-asset row
        // layout.
        return (ListItemDownloadsSingleItemAssetBinding)bind(component, view, uk.brinerix.template.R.layout.list_item_downloads_single_item_asset);
    }
}
