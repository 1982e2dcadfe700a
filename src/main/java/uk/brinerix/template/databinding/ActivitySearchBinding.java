/*
 * Abstract search binding that holds four non-null views and offers static ways to get an
 * instance. One can inflate the activity_search layout through the default binding component, or
 * bind a view that was already inflated from that layout.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * Search screen: its toolbar, the fragment container and the loading indicator.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final Toolbar toolbar;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      ImageView imageToolbar,
      ProgressBar loadingPb,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageToolbar = imageToolbar;
    this.loadingPb = loadingPb;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates activity_search into root and returns the binding found for it;
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add the returned root view itself.
    return inflate(inflater, null, false);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    // The view is expected to be the root of an activity_search layout, as the layout id passed
    // along says.
    return (ActivitySearchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search);
  }
}
