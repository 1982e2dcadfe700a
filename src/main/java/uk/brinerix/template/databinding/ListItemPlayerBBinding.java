/*
 * Holds the thumbnail, content name and content description views of list_item_player_b and the
 * static factories that create a binding for that layout. Overloads that take no component use
 * DataBindingUtil's default component and delegate to the deprecated versions, which pass the
 * layout id to ViewDataBinding; the concrete subclass found for that id supplies the three views
 * to this constructor.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemPlayerBBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView thumbnail;

    @NonNull
    public final android.widget.TextView contentNameTv;

    @NonNull
    public final android.widget.TextView contentDescriptionTv;


    /**
     * _localFieldCount is passed to ViewDataBinding to size its table of watched observable
     * fields.
     */
    protected ListItemPlayerBBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView thumbnail,
        android.widget.TextView contentNameTv,
        android.widget.TextView contentDescriptionTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
        this.contentNameTv = contentNameTv;
        this.contentDescriptionTv = contentDescriptionTv;
    }

    @NonNull
    public static ListItemPlayerBBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemPlayerBBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the row to root only when attachToRoot is true; otherwise root just provides layout
        // params.
        return androidx.databinding.ViewDataBinding.<ListItemPlayerBBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_player_b, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemPlayerBBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemPlayerBBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so nothing is attached.
        return androidx.databinding.ViewDataBinding.<ListItemPlayerBBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_player_b, null, false, component);
    }
    public static ListItemPlayerBBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemPlayerBBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps an existing view tree inflated from this layout; the result is cast to this type.
        return (ListItemPlayerBBinding)bind(component, view, uk.brinerix.template.R.layout.list_item_player_b);
    }
}
