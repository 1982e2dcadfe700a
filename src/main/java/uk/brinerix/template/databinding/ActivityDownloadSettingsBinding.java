/*
 * Gives typed access to the views of R.layout.activity_download_settings: a switch, its
 * description label, and toolbar parts. It holds three bindable values: the switch's listener, its
 * title and the description text. Setters are left to the subclass, which stores each value and
 * schedules the pass that applies it. Instances come from inflate or bind.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import uk.brinerix.template.R;

/**
 * Download settings: the Wi-Fi only switch, checked from the stored setting.
 */
public abstract class ActivityDownloadSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * This is the binding of an included layout, not a view.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView wifiOnlyDescriptionTv;

  @NonNull
  public final SwitchCompat wifiOnlySwitch;

  /**
   * The switch gets this listener during a binding pass, not at the moment the setter runs.
   */
  @Bindable
  protected OnCheckedChangeListener mOnWifiOnlyStateChangedListener;

  /**
   * Text for the description label. It stays null until its setter runs.
   */
  @Bindable
  protected String mWifi_only_description;

  /**
   * Text shown on the switch itself.
   */
  @Bindable
  protected String mWifi_only_title;

  protected ActivityDownloadSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout,
      BackgroundLayoutBinding backgroundLayout,
      ImageView imageToolbar,
      Toolbar toolbar,
      TextView wifiOnlyDescriptionTv,
      SwitchCompat wifiOnlySwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.backgroundLayout = backgroundLayout;
    this.imageToolbar = imageToolbar;
    this.toolbar = toolbar;
    this.wifiOnlyDescriptionTv = wifiOnlyDescriptionTv;
    this.wifiOnlySwitch = wifiOnlySwitch;
  }

  /**
   * The subclass marks this value changed and requests a rebind.
   */
  public abstract void setOnWifiOnlyStateChangedListener(@Nullable OnCheckedChangeListener onWifiOnlyStateChangedListener);

  @Nullable
  public OnCheckedChangeListener getOnWifiOnlyStateChangedListener() {
    return mOnWifiOnlyStateChangedListener;
  }

  public abstract void setWifi_only_description(@Nullable String wifi_only_description);

  @Nullable
  public String getWifi_only_description() {
    return mWifi_only_description;
  }

  public abstract void setWifi_only_title(@Nullable String wifi_only_title);

  @Nullable
  public String getWifi_only_title() {
    return mWifi_only_title;
  }

  @NonNull
  public static ActivityDownloadSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. If attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityDownloadSettingsBinding>inflateInternal(inflater, R.layout.activity_download_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDownloadSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root is returned unattached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  public static ActivityDownloadSettingsBinding bind(@NonNull View view) {
    // Expects the root of this same layout id. The cast assumes the result is this binding type.
    return (ActivityDownloadSettingsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_download_settings);
  }
}
