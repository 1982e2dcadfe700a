package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class FragmentLiveTvFullScreenBinding extends ViewDataBinding {
  protected FragmentLiveTvFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentLiveTvFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveTvFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveTvFullScreenBinding>inflateInternal(inflater, R.layout.fragment_live_tv_full_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveTvFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveTvFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveTvFullScreenBinding>inflateInternal(inflater, R.layout.fragment_live_tv_full_screen, null, false, component);
  }

  public static FragmentLiveTvFullScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveTvFullScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveTvFullScreenBinding)bind(component, view, R.layout.fragment_live_tv_full_screen);
  }
}
