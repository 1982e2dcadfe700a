/*
 * Abstract binding that exposes the included rating bar binding and the info TextView. Its static
 * inflate and bind methods go through ViewDataBinding with the default component, which returns
 * the concrete binding for this layout resource.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * Metadata line and rating of details screen I.
 */
public abstract class AssetDetailsIMultipleInfoBinding extends ViewDataBinding {
  /**
   * Nested binding for the included rating bar layout, so that layout's views and variables are
   * reached through this field.
   */
  @NonNull
  public final LayoutRatingBarBinding layoutRating;

  @NonNull
  public final TextView multipleInfoTv;

  protected AssetDetailsIMultipleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutRatingBarBinding layoutRating,
      TextView multipleInfoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRating = layoutRating;
    this.multipleInfoTv = multipleInfoTv;
  }

  @NonNull
  public static AssetDetailsIMultipleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The attachToRoot flag decides whether the new view is added to root. When it is false, root
    // only supplies layout params.
    return ViewDataBinding.<AssetDetailsIMultipleInfoBinding>inflateInternal(inflater, R.layout.asset_details_i_multiple_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AssetDetailsIMultipleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout params are not applied until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  public static AssetDetailsIMultipleInfoBinding bind(@NonNull View view) {
    return (AssetDetailsIMultipleInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.asset_details_i_multiple_info);
  }
}
