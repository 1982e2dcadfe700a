package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class ActivityViewAllSeasonsBinding extends ViewDataBinding {
  protected ActivityViewAllSeasonsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityViewAllSeasonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewAllSeasonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewAllSeasonsBinding>inflateInternal(inflater, R.layout.activity_view_all_seasons, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewAllSeasonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewAllSeasonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewAllSeasonsBinding>inflateInternal(inflater, R.layout.activity_view_all_seasons, null, false, component);
  }

  public static ActivityViewAllSeasonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewAllSeasonsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityViewAllSeasonsBinding)bind(component, view, R.layout.activity_view_all_seasons);
  }
}
