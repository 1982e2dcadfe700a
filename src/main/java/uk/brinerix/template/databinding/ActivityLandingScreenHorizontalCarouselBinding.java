package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class ActivityLandingScreenHorizontalCarouselBinding extends ViewDataBinding {
  protected ActivityLandingScreenHorizontalCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLandingScreenHorizontalCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandingScreenHorizontalCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLandingScreenHorizontalCarouselBinding>inflateInternal(inflater, R.layout.activity_landing_screen_horizontal_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLandingScreenHorizontalCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandingScreenHorizontalCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLandingScreenHorizontalCarouselBinding>inflateInternal(inflater, R.layout.activity_landing_screen_horizontal_carousel, null, false, component);
  }

  public static ActivityLandingScreenHorizontalCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLandingScreenHorizontalCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLandingScreenHorizontalCarouselBinding)bind(component, view, R.layout.activity_landing_screen_horizontal_carousel);
  }
}
