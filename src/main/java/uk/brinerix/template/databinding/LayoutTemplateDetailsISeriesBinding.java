/*
 * Exposes a series section built only from two included layouts, a season picker button binding
 * and an episodes binding, both held as final public fields set by the subclass constructor.
 * Callers reach the button and episode views through these child bindings. The static inflate
 * methods create the binding from layout_template_details_i_series with the default component, and
 * bind attaches one to an inflated view of that layout.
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
 * Season picker button and episodes of details screen I.
 */
public abstract class LayoutTemplateDetailsISeriesBinding extends ViewDataBinding {
  /**
   * Holds a child binding whose downloadAll and episodesList fields give the episode views.
   */
  @NonNull
  public final LayoutTemplateDetailsIEpisodesBinding episodesLayout;

  @NonNull
  public final FullButtonDetailsILayoutBinding selectSeasonLayout;

  /**
   * The subclass passes 2 local fields, one for each child binding.
   */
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
    return ViewDataBinding.<LayoutTemplateDetailsISeriesBinding>inflateInternal(inflater, R.layout.layout_template_details_i_series, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTemplateDetailsISeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static LayoutTemplateDetailsISeriesBinding bind(@NonNull View view) {
    return (LayoutTemplateDetailsISeriesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_template_details_i_series);
  }
}
