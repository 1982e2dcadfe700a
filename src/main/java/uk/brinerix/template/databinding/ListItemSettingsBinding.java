/*
 * Binding type for list_item_settings that exposes the iconTv and titleTv text views and the
 * settingsBt button. Overloads without a component argument supply DataBindingUtil's default
 * component and forward to the deprecated overloads that take one. Those pass the
 * list_item_settings layout id to inflateInternal, or to the base bind for a view that is already
 * inflated, and then cast the result.
 */
package uk.brinerix.template.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One row of the settings: its icon, title and button.
 */
public abstract class ListItemSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView iconTv;

  @NonNull
  public final Button settingsBt;

  @NonNull
  public final TextView titleTv;

  protected ListItemSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView iconTv,
      Button settingsBt,
      TextView titleTv) {
    // The base class sizes its observer tracking from _localFieldCount before the three view
    // fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconTv = iconTv;
    this.settingsBt = settingsBt;
    this.titleTv = titleTv;
  }

    /**
     * Giving a parent with attachToRoot false lets the parent's layout params apply to the new
     * root while leaving the adding to the caller.
     */
    @NonNull
    public static ListItemSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemSettingsBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_settings, root, attachToRoot, component);
    }
    /**
     * Forwards with the default component to the overload below, which inflates with a null parent
     * and attachToRoot false.
     */
    @NonNull
    public static ListItemSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemSettingsBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_settings, null, false, component);
    }
    /**
     * The view must be the root of a list_item_settings layout, because the layout id passed on
     * here tells the lookup which binding to create.
     */
    public static ListItemSettingsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemSettingsBinding)bind(component, view, uk.brinerix.template.R.layout.list_item_settings);
    }
}
