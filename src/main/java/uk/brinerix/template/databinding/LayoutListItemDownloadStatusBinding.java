package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class LayoutListItemDownloadStatusBinding extends ViewDataBinding {
  protected LayoutListItemDownloadStatusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutListItemDownloadStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListItemDownloadStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutListItemDownloadStatusBinding>inflateInternal(inflater, R.layout.layout_list_item_download_status, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutListItemDownloadStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListItemDownloadStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutListItemDownloadStatusBinding>inflateInternal(inflater, R.layout.layout_list_item_download_status, null, false, component);
  }

  public static LayoutListItemDownloadStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListItemDownloadStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutListItemDownloadStatusBinding)bind(component, view, R.layout.layout_list_item_download_status);
  }
}
