/*
 * Gives typed access to three views of R.layout.activity_dynamic_landing_screen: a background
 * image, a logo image and a button container. Static helpers inflate the layout or bind an
 * existing root. With no bindable variables, callers fill these views directly.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * Dynamic landing screen: background, logo and the buttons of the settings' landing page.
 */
public abstract class ActivityDynamicLandingScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundIv;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final ImageView logoIv;

  /**
   * Stores the views the subclass located.
   */
  protected ActivityDynamicLandingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundIv,
      LinearLayout buttonsContainer,
      ImageView logoIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundIv = backgroundIv;
    this.buttonsContainer = buttonsContainer;
    this.logoIv = logoIv;
  }

  @NonNull
  public static ActivityDynamicLandingScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. If attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityDynamicLandingScreenBinding>inflateInternal(inflater, R.layout.activity_dynamic_landing_screen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDynamicLandingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityDynamicLandingScreenBinding bind(@NonNull View view) {
    // Expects the root of this same layout id. The cast assumes the result is this binding type.
    return (ActivityDynamicLandingScreenBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_dynamic_landing_screen);
  }
}
