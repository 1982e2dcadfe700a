/*
 * Exposes the views of the asset info layout as final public fields: two text views, two recycler
 * views and two child bindings for included layouts. The fields are set once in the protected
 * constructor from the subclass's mapped view array. The static inflate and bind methods create
 * the concrete binding, or attach it to an existing view, through ViewDataBinding with the default
 * binding component. The two child binding fields let callers reach the included layouts' own
 * views.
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
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;

/**
 * Title, metadata, buttons and description of details screen I.
 */
public abstract class LayoutTemplateDetailsIAssetInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView assetDescription;

  @NonNull
  public final TextView assetTitle;

  /**
   * Holds a binding for an included layout, not a view; its own fields give the event time and
   * status views.
   */
  @NonNull
  public final LayoutTemplateDetailsIEventsBinding eventsLayoutContainer;

  @NonNull
  public final RecyclerView fabsRecyclerView;

  @NonNull
  public final RecyclerView fullButtonsRecyclerView;

  /**
   * Also a child binding for an included layout rather than a single view.
   */
  @NonNull
  public final AssetDetailsIMultipleInfoBinding multipleInfoContainer;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track; the subclass passes
   * 2, one for each child binding.
   */
  protected LayoutTemplateDetailsIAssetInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView assetDescription,
      TextView assetTitle,
      LayoutTemplateDetailsIEventsBinding eventsLayoutContainer,
      RecyclerView fabsRecyclerView,
      RecyclerView fullButtonsRecyclerView,
      AssetDetailsIMultipleInfoBinding multipleInfoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetDescription = assetDescription;
    this.assetTitle = assetTitle;
    this.eventsLayoutContainer = eventsLayoutContainer;
    this.fabsRecyclerView = fabsRecyclerView;
    this.fullButtonsRecyclerView = fullButtonsRecyclerView;
    this.multipleInfoContainer = multipleInfoContainer;
  }

  @NonNull
  public static LayoutTemplateDetailsIAssetInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutTemplateDetailsIAssetInfoBinding>inflateInternal(inflater, R.layout.layout_template_details_i_asset_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTemplateDetailsIAssetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached and has no parent layout
    // params until a caller adds it.
    return inflate(inflater, null, false);
  }

  public static LayoutTemplateDetailsIAssetInfoBinding bind(@NonNull View view) {
    // The cast holds when the view is the root of layout_template_details_i_asset_info.
    return (LayoutTemplateDetailsIAssetInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_template_details_i_asset_info);
  }
}
