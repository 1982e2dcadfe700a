/*
 * Holds typed references to the views of fragment_template_details_i, including nested bindings
 * for the included asset info and series layouts. Unlike the G and H bindings it declares no
 * bindable variables and no setters, so callers fill its views directly or through the nested
 * bindings.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel;

/**
 * Details screen I: a parallax asset image under a scrolling column of asset info, episodes and related assets.
 */
public abstract class FragmentTemplateDetailsIBinding extends ViewDataBinding {
  @NonNull
  public final ImageView assetImage;

  @NonNull
  public final FrameLayout assetImageContainer;

  /**
   * One of two separate ScrollViews; this one holds the image and fragmentContainerScroll holds
   * the content column, so they scroll independently.
   */
  @NonNull
  public final ScrollView assetImageScroll;

  @NonNull
  public final View assetImageSpaceFiller;

  @NonNull
  public final FrameLayout assetImageView;

  /**
   * Nested binding; the asset info views are reached through this object, not through fields on
   * this class.
   */
  @NonNull
  public final LayoutTemplateDetailsIAssetInfoBinding assetInfoLayout;

  @NonNull
  public final View backgroundGradientFiller;

  /**
   * Separate from backgroundWithGradient; the two image views are held independently and each must
   * be updated on its own.
   */
  @NonNull
  public final ImageView backgroundToFade;

  @NonNull
  public final ImageView backgroundWithGradient;

  @NonNull
  public final LinearLayout fragmentContainer;

  /**
   * Holds fragmentContainer, the content column.
   */
  @NonNull
  public final ScrollView fragmentContainerScroll;

  @NonNull
  public final GridCarousel relatedGridCarouselWidget;

  /**
   * Nested binding for the series section, with its own views reached through this object.
   */
  @NonNull
  public final LayoutTemplateDetailsISeriesBinding seriesLayout;

  /**
   * Takes each view from the concrete subclass in field order and stores it once in a final field.
   */
  protected FragmentTemplateDetailsIBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView assetImage,
      FrameLayout assetImageContainer,
      ScrollView assetImageScroll,
      View assetImageSpaceFiller,
      FrameLayout assetImageView,
      LayoutTemplateDetailsIAssetInfoBinding assetInfoLayout,
      View backgroundGradientFiller,
      ImageView backgroundToFade,
      ImageView backgroundWithGradient,
      LinearLayout fragmentContainer,
      ScrollView fragmentContainerScroll,
      GridCarousel relatedGridCarouselWidget,
      LayoutTemplateDetailsISeriesBinding seriesLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetImage = assetImage;
    this.assetImageContainer = assetImageContainer;
    this.assetImageScroll = assetImageScroll;
    this.assetImageSpaceFiller = assetImageSpaceFiller;
    this.assetImageView = assetImageView;
    this.assetInfoLayout = assetInfoLayout;
    this.backgroundGradientFiller = backgroundGradientFiller;
    this.backgroundToFade = backgroundToFade;
    this.backgroundWithGradient = backgroundWithGradient;
    this.fragmentContainer = fragmentContainer;
    this.fragmentContainerScroll = fragmentContainerScroll;
    this.relatedGridCarouselWidget = relatedGridCarouselWidget;
    this.seriesLayout = seriesLayout;
  }

  /**
   * Inflates fragment_template_details_i through the default binding component; with attachToRoot
   * false, root supplies only layout parameters.
   */
  @NonNull
  public static FragmentTemplateDetailsIBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentTemplateDetailsIBinding>inflateInternal(inflater, R.layout.fragment_template_details_i, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTemplateDetailsIBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view already inflated from fragment_template_details_i; the layout id selects this
   * binding class, which is why the cast holds.
   */
  public static FragmentTemplateDetailsIBinding bind(@NonNull View view) {
    return (FragmentTemplateDetailsIBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_template_details_i);
  }
}
