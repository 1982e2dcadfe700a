/*
 * Gives typed access to the views of R.layout.activity_devices_list and holds one bindable string.
 * Static helpers either inflate that layout or attach to a root that is already inflated. The
 * subclass writes the string and schedules the rebind that pushes it into the label. Callers get
 * an instance through inflate or bind, then change the text with setDeviceListFull.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import uk.brinerix.template.R;

/**
 * Devices of the account; the top label says when the device list is full.
 */
public abstract class ActivityDevicesListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * This is the binding of an included layout, not a view, so the include's own views are reached
   * through this object.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final RelativeLayout devicesRl;

  @NonNull
  public final RecyclerView devicesRv;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final TextView maxDevicesTopLabelTv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Backing value for the bindable property. It is null until the setter runs, and both the getter
   * and the subclass's binding pass read it.
   */
  @Bindable
  protected String mDeviceListFull;

  /**
   * The subclass finds the views and passes them in. _localFieldCount tells the base class how
   * many observed fields it tracks.
   */
  protected ActivityDevicesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout,
      BackgroundLayoutBinding backgroundLayout,
      RelativeLayout devicesRl,
      RecyclerView devicesRv,
      ImageView imageToolbar,
      TextView maxDevicesTopLabelTv,
      SwipeRefreshLayout swipeRefreshLayout,
      TextView titleTv,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.backgroundLayout = backgroundLayout;
    this.devicesRl = devicesRl;
    this.devicesRv = devicesRv;
    this.imageToolbar = imageToolbar;
    this.maxDevicesTopLabelTv = maxDevicesTopLabelTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  public abstract void setDeviceListFull(@Nullable String deviceListFull);

  @Nullable
  public String getDeviceListFull() {
    // Returns the last value stored by the setter. It does not read the label's current text.
    return mDeviceListFull;
  }

  @NonNull
  public static ActivityDevicesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityDevicesListBinding>inflateInternal(inflater, R.layout.activity_devices_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDevicesListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  public static ActivityDevicesListBinding bind(@NonNull View view) {
    // Expects the root view of the same layout id it passes. The cast assumes the result is this
    // binding type.
    return (ActivityDevicesListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_devices_list);
  }
}
