/*
 * Typed handle for the player settings list item layout, exposing its single TextView and the
 * static factories that create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the list_item_player_settings resource. Both bind overloads
 * end in ViewDataBinding.bind, with DataBindingUtil's default component filled in when the caller
 * passes none. The concrete subclass supplies the view reference through the protected
 * constructor.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemPlayerSettingsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView settingTv;


    /**
     * The local field count sizes the base class's table of observable-field listeners and is
     * forwarded unchanged.
     */
    protected ListItemPlayerSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView settingTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingTv = settingTv;
    }

    /**
     * Standard LayoutInflater rules apply: root supplies layout parameters, and the new view is
     * added to root only when attachToRoot is true.
     */
    @NonNull
    public static ListItemPlayerSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemPlayerSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemPlayerSettingsBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_player_settings, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static ListItemPlayerSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemPlayerSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemPlayerSettingsBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_player_settings, null, false, component);
    }
    /**
     * Attaches to a view already inflated from the same layout instead of inflating a new one.
     */
    public static ListItemPlayerSettingsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemPlayerSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemPlayerSettingsBinding)bind(component, view, uk.brinerix.template.R.layout.list_item_player_settings);
    }
}
