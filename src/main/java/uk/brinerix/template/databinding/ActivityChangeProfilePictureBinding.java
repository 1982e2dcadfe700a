package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class ActivityChangeProfilePictureBinding extends ViewDataBinding {
  protected ActivityChangeProfilePictureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityChangeProfilePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeProfilePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeProfilePictureBinding>inflateInternal(inflater, R.layout.activity_change_profile_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeProfilePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeProfilePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeProfilePictureBinding>inflateInternal(inflater, R.layout.activity_change_profile_picture, null, false, component);
  }

  public static ActivityChangeProfilePictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeProfilePictureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangeProfilePictureBinding)bind(component, view, R.layout.activity_change_profile_picture);
  }
}
