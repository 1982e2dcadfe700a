/*
 * Declares the episode list, loading container and toolbar fields for the
 * activity_view_all_episodes layout, set once through the protected constructor. Static inflate
 * and bind factories use the default DataBindingComponent. Both ActivityViewAllEpisodesBindingImpl
 * and ActivityViewAllEpisodesBindingSw600dpImpl fill these fields from identical slot layouts.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * All the episodes of a season.
 */
public abstract class ActivityViewAllEpisodesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView episodesRv;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Argument order is not slot order: subclasses pass slot 2 for episodesRv, 3 for
   * loadingContainer and 1 for toolbar.
   */
  protected ActivityViewAllEpisodesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView episodesRv,
      RelativeLayout loadingContainer,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.episodesRv = episodesRv;
    this.loadingContainer = loadingContainer;
    this.toolbar = toolbar;
  }

  /**
   * root may be null. With attachToRoot false, the new tree is returned unattached either way.
   */
  @NonNull
  public static ActivityViewAllEpisodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityViewAllEpisodesBinding>inflateInternal(inflater, R.layout.activity_view_all_episodes, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityViewAllEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityViewAllEpisodesBinding bind(@NonNull View view) {
    return (ActivityViewAllEpisodesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_view_all_episodes);
  }
}
