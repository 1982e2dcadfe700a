/*
 * Gives typed access to the two recycler views of the seasons layout. Static entry points inflate
 * or bind that layout through the default binding component, and a concrete subclass supplies the
 * views.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * Seasons beside the episodes of the chosen season.
 */
public abstract class FragmentViewAllSeasonsDetailsIBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView episodesRv;

  @NonNull
  public final RecyclerView seasonsRv;

  /**
   * The episodes list comes first in the parameter order and the seasons list second, and a
   * subclass must pass them in that order.
   */
  protected FragmentViewAllSeasonsDetailsIBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView episodesRv,
      RecyclerView seasonsRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.episodesRv = episodesRv;
    this.seasonsRv = seasonsRv;
  }

  @NonNull
  public static FragmentViewAllSeasonsDetailsIBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentViewAllSeasonsDetailsIBinding>inflateInternal(inflater, R.layout.fragment_view_all_seasons_details_i, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentViewAllSeasonsDetailsIBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  public static FragmentViewAllSeasonsDetailsIBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from this layout.
    return (FragmentViewAllSeasonsDetailsIBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_view_all_seasons_details_i);
  }
}
