/*
 * Data binding base for dialog_loading_progress, which exposes no views beyond its root. Both
 * inflate overloads go through the data binding library with the default component. The
 * one-argument form inflates detached, with no parent for layout params.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * A spinner for the loading dialog.
 */
public abstract class DialogLoadingProgressBinding extends ViewDataBinding {
  protected DialogLoadingProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogLoadingProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogLoadingProgressBinding>inflateInternal(inflater, R.layout.dialog_loading_progress, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoadingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of dialog_loading_progress, since the result is cast to this type.
   */
  public static DialogLoadingProgressBinding bind(@NonNull View view) {
    return (DialogLoadingProgressBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_loading_progress);
  }
}
