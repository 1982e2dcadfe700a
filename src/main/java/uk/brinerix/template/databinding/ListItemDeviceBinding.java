/*
 * Holds the views of a device row and the static helpers that inflate list_item_device or bind an
 * existing view to it. The subclass constructor supplies the name text, the last-login text and
 * the remove button once, and they stay final. There are no bindable values and no setters, so
 * callers fill both texts and attach a click listener to removeBt themselves.
 */
package uk.brinerix.template.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One device signed in to the account, with the button that signs it out.
 */
public abstract class ListItemDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceNameTv;

  @NonNull
  public final TextView lastLoginTv;

  @NonNull
  public final Button removeBt;

  /**
   * _localFieldCount goes to the library unchanged. The views arrive in the order name, last
   * login, remove button.
   */
  protected ListItemDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deviceNameTv,
      TextView lastLoginTv,
      Button removeBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceNameTv = deviceNameTv;
    this.lastLoginTv = lastLoginTv;
    this.removeBt = removeBt;
  }

    @NonNull
    public static ListItemDeviceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component, then delegates to the overload below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemDeviceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates list_item_device, attaches it to root only when attachToRoot is true, and
        // returns its binding.
        return androidx.databinding.ViewDataBinding.<ListItemDeviceBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_device, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemDeviceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemDeviceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false means the caller must add the returned root view to
        // a parent itself.
        return androidx.databinding.ViewDataBinding.<ListItemDeviceBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_device, null, false, component);
    }
    public static ListItemDeviceBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result to this type for a view inflated from list_item_device.
        return (ListItemDeviceBinding)bind(component, view, uk.brinerix.template.R.layout.list_item_device);
    }
}
