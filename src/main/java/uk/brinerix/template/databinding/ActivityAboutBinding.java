/*
 * Holds the views of the about layout and the five text values shown on it;
 * ActivityAboutBindingImpl supplies the setters that push these values into the views. A caller
 * gets an instance from inflate or bind, then sets version, build, device, model and deviceId.
 * Each value is written to its text view on the next rebind. The included background layout has
 * its own binding, held in backgroundLayout.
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

import com.google.android.material.appbar.AppBarLayout;

import uk.brinerix.template.R;

/**
 * About screen: app logo, then each label (set by the activity) above its bound value.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout aboutRl;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * This is the binding of the included background_layout, not a View. The subclass registers it
   * as a contained binding, so it is rebound together with this one.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  /**
   * deviceIdTv, deviceTv, modelTv and versionNumberTv are the label views. The bound values go to
   * separate text views that only the subclass holds.
   */
  @NonNull
  public final TextView deviceIdTv;

  @NonNull
  public final TextView deviceTv;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView modelTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView versionNumberTv;

  /**
   * Only the subclass setters write these fields, and the getters just return them without reading
   * the views.
   */
  @Bindable
  protected String mVersion;

  @Bindable
  protected String mBuild;

  @Bindable
  protected String mDevice;

  @Bindable
  protected String mModel;

  @Bindable
  protected String mDeviceId;

  /**
   * The local field count tells the base class how many child objects it observes; the subclass
   * passes 1, for backgroundLayout.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout aboutRl,
      AppBarLayout appbarLayout,
      BackgroundLayoutBinding backgroundLayout,
      TextView deviceIdTv,
      TextView deviceTv,
      ImageView imageToolbar,
      ImageView logoIv,
      TextView modelTv,
      Toolbar toolbar,
      TextView versionNumberTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutRl = aboutRl;
    this.appbarLayout = appbarLayout;
    this.backgroundLayout = backgroundLayout;
    this.deviceIdTv = deviceIdTv;
    this.deviceTv = deviceTv;
    this.imageToolbar = imageToolbar;
    this.logoIv = logoIv;
    this.modelTv = modelTv;
    this.toolbar = toolbar;
    this.versionNumberTv = versionNumberTv;
  }

  /**
   * Abstract so that the subclass can mark the value dirty and schedule a rebind after storing it.
   */
  public abstract void setVersion(@Nullable String version);

  @Nullable
  public String getVersion() {
    return mVersion;
  }

  public abstract void setBuild(@Nullable String build);

  @Nullable
  public String getBuild() {
    return mBuild;
  }

  public abstract void setDevice(@Nullable String device);

  @Nullable
  public String getDevice() {
    return mDevice;
  }

  public abstract void setModel(@Nullable String model);

  @Nullable
  public String getModel() {
    return mModel;
  }

  public abstract void setDeviceId(@Nullable String deviceId);

  @Nullable
  public String getDeviceId() {
    return mDeviceId;
  }

  /**
   * With attachToRoot false, the inflated view is not added to root, though root may still supply
   * its layout parameters.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds a view that is already inflated; the cast expects the view to come from activity_about.
   */
  public static ActivityAboutBinding bind(@NonNull View view) {
    return (ActivityAboutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_about);
  }
}
