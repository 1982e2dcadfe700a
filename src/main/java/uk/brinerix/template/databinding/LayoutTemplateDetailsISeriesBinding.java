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
 * Season picker button and episodes of details screen I.
 */
public abstract class LayoutTemplateDetailsISeriesBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTemplateDetailsIEpisodesBinding episodesLayout;

  @NonNull
  public final FullButtonDetailsILayoutBinding selectSeasonLayout;

  protected LayoutTemplateDetailsISeriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTemplateDetailsIEpisodesBinding episodesLayout,
      FullButtonDetailsILayoutBinding selectSeasonLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.episodesLayout = episodesLayout;
    this.selectSeasonLayout = selectSeasonLayout;
  }

  @NonNull
  public static LayoutTemplateDetailsISeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTemplateDetailsISeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTemplateDetailsISeriesBinding>inflateInternal(inflater, R.layout.layout_template_details_i_series, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTemplateDetailsISeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTemplateDetailsISeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutTemplateDetailsISeriesBinding>inflateInternal(inflater, R.layout.layout_template_details_i_series, null, false, component);
  }

  public static LayoutTemplateDetailsISeriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTemplateDetailsISeriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTemplateDetailsISeriesBinding)bind(component, view, R.layout.layout_template_details_i_series);
  }
}
