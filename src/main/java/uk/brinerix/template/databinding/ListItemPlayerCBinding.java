/*
 * Exposes the thumbnail, content name, favourite and content description views of
 * list_item_player_c and static factories that inflate that layout or wrap an inflated view. The
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated ones, which hand the layout id to ViewDataBinding so a concrete subclass does the
 * lookup and passes the four views here.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemPlayerCBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView thumbnail;

    @NonNull
    public final android.widget.TextView contentNameTv;

    @NonNull
    public final android.widget.TextView favouriteBt;

    @NonNull
    public final android.widget.TextView contentDescriptionTv;


    /**
     * Parameter order must match the order the subclass passes its views: thumbnail, name,
     * favourite, description.
     */
    protected ListItemPlayerCBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView thumbnail,
        android.widget.TextView contentNameTv,
        android.widget.TextView favouriteBt,
        android.widget.TextView contentDescriptionTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
        this.contentNameTv = contentNameTv;
        this.favouriteBt = favouriteBt;
        this.contentDescriptionTv = contentDescriptionTv;
    }

    @NonNull
    public static ListItemPlayerCBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemPlayerCBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the row is added to root or root only supplies layout
        // params.
        return androidx.databinding.ViewDataBinding.<ListItemPlayerCBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_player_c, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemPlayerCBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemPlayerCBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and not attached; the caller adds the row to a container later.
        return androidx.databinding.ViewDataBinding.<ListItemPlayerCBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_player_c, null, false, component);
    }
    public static ListItemPlayerCBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemPlayerCBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree already inflated from list_item_player_c and casts the result to this
        // type.
        return (ListItemPlayerCBinding)bind(component, view, uk.brinerix.template.R.layout.list_item_player_c);
    }
}
