/*
 * Declares the fragment container, loading container and toolbar of the activity_view_all_seasons
 * layout as final fields, set once by a subclass through the protected constructor. The static
 * inflate and bind methods both resolve that layout through the default DataBindingComponent. The
 * one-argument inflate delegates with no parent and attachToRoot false.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * The seasons screen of details I, hosting its fragment.
 */
public abstract class ActivityViewAllSeasonsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityViewAllSeasonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer,
      RelativeLayout loadingContainer,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.loadingContainer = loadingContainer;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ActivityViewAllSeasonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityViewAllSeasonsBinding>inflateInternal(inflater, R.layout.activity_view_all_seasons, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityViewAllSeasonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view tree already inflated from activity_view_all_seasons instead of inflating a new
   * one. The result is cast to this type.
   */
  public static ActivityViewAllSeasonsBinding bind(@NonNull View view) {
    return (ActivityViewAllSeasonsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_view_all_seasons);
  }
}
