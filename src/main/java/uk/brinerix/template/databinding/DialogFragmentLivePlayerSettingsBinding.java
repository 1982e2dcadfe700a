package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class DialogFragmentLivePlayerSettingsBinding extends ViewDataBinding {
  protected DialogFragmentLivePlayerSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogFragmentLivePlayerSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentLivePlayerSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentLivePlayerSettingsBinding>inflateInternal(inflater, R.layout.dialog_fragment_live_player_settings, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentLivePlayerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentLivePlayerSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentLivePlayerSettingsBinding>inflateInternal(inflater, R.layout.dialog_fragment_live_player_settings, null, false, component);
  }

  public static DialogFragmentLivePlayerSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentLivePlayerSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentLivePlayerSettingsBinding)bind(component, view, R.layout.dialog_fragment_live_player_settings);
  }
}
