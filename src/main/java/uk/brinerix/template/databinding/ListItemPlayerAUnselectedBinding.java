/*
 * Exposes the thumbnail ImageView and content name TextView of list_item_player_a_unselected and
 * static factories that produce a binding for that layout. Each overload without a component fills
 * in DataBindingUtil's default component and calls the deprecated one, which passes the layout id
 * to ViewDataBinding.inflateInternal or bind; the concrete subclass does the view lookup and feeds
 * this constructor.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemPlayerAUnselectedBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView thumbnail;

    @NonNull
    public final android.widget.TextView contentNameTv;


    /**
     * Argument order is the order the subclass reads its slots, thumbnail first and name second.
     */
    protected ListItemPlayerAUnselectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView thumbnail,
        android.widget.TextView contentNameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
        this.contentNameTv = contentNameTv;
    }

    @NonNull
    public static ListItemPlayerAUnselectedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemPlayerAUnselectedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root when attachToRoot is true; when false root is used only for layout
        // params.
        return androidx.databinding.ViewDataBinding.<ListItemPlayerAUnselectedBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_player_a_unselected, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemPlayerAUnselectedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemPlayerAUnselectedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row's own layout attributes get no parent params until it is
        // added to a container.
        return androidx.databinding.ViewDataBinding.<ListItemPlayerAUnselectedBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_player_a_unselected, null, false, component);
    }
    public static ListItemPlayerAUnselectedBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemPlayerAUnselectedBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout rather than creating one.
        return (ListItemPlayerAUnselectedBinding)bind(component, view, uk.brinerix.template.R.layout.list_item_player_a_unselected);
    }
}
