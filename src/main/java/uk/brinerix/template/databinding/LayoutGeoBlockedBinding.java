/*
 * Declares the binding for a geo-blocked screen. It exposes the title and message TextViews and
 * holds bindable title and message strings. Its abstract setters are implemented by
 * LayoutGeoBlockedBindingImpl, which pushes the strings into those views. The static inflate and
 * bind factories all tie the binding to R.layout.layout_geo_blocked; the overloads without a
 * component use DataBindingUtil's default component.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class LayoutGeoBlockedBinding extends ViewDataBinding {
  @NonNull
  public final TextView geoBlockedMessage;

  @NonNull
  public final TextView geoBlockedTitle;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mMessage;

  /**
   * The subclass constructor supplies the two views after locating them in the inflated tree.
   */
  protected LayoutGeoBlockedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView geoBlockedMessage, TextView geoBlockedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.geoBlockedMessage = geoBlockedMessage;
    this.geoBlockedTitle = geoBlockedTitle;
  }

  /**
   * Implementations store the value and schedule a rebind; getTitle just returns the stored field.
   */
  public abstract void setTitle(@Nullable String title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setMessage(@Nullable String message);

  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static LayoutGeoBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGeoBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGeoBlockedBinding>inflateInternal(inflater, R.layout.layout_geo_blocked, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGeoBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGeoBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<LayoutGeoBlockedBinding>inflateInternal(inflater, R.layout.layout_geo_blocked, null, false, component);
  }

  public static LayoutGeoBlockedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGeoBlockedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view. The cast assumes the view was inflated from
    // layout_geo_blocked.
    return (LayoutGeoBlockedBinding)bind(component, view, R.layout.layout_geo_blocked);
  }
}
