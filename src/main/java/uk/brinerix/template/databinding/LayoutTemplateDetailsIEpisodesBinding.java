/*
 * Exposes the episodes layout's download-all text view and episode list as final public fields,
 * set once by the subclass constructor from its mapped view array. The static inflate methods
 * create the binding from layout_template_details_i_episodes with the default binding component.
 * bind attaches a binding to a view of that layout that is already inflated.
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
 * Episode list of details screen I.
 */
public abstract class LayoutTemplateDetailsIEpisodesBinding extends ViewDataBinding {
  @NonNull
  public final TextView downloadAll;

  @NonNull
  public final RecyclerView episodesList;

  /**
   * The subclass passes 0 local fields, since nothing in this layout is observed.
   */
  protected LayoutTemplateDetailsIEpisodesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView downloadAll,
      RecyclerView episodesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadAll = downloadAll;
    this.episodesList = episodesList;
  }

  @NonNull
  public static LayoutTemplateDetailsIEpisodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutTemplateDetailsIEpisodesBinding>inflateInternal(inflater, R.layout.layout_template_details_i_episodes, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTemplateDetailsIEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and without attaching, so the caller must add the root
    // itself.
    return inflate(inflater, null, false);
  }

  public static LayoutTemplateDetailsIEpisodesBinding bind(@NonNull View view) {
    // The cast holds when the view is the root of layout_template_details_i_episodes.
    return (LayoutTemplateDetailsIEpisodesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_template_details_i_episodes);
  }
}
