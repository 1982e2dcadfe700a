/*
 * Carries the views of an episode row from list_item_episode_details_h: its image, the bookmarkPb
 * and downloadPb progress bars, and four text views. Subclasses pass the views in already cast,
 * and the constructor stores each in a public final field. Callers get a binding either by
 * inflating the layout anew or by binding a view that already holds it.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * An episode row of details screen H (fields as list_item_episode).
 */
public abstract class ListItemEpisodeDetailsHBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar bookmarkPb;

  @NonNull
  public final TextView downloadBt;

  @NonNull
  public final ProgressBar downloadPb;

  @NonNull
  public final TextView episodeDescriptionTv;

  @NonNull
  public final TextView episodeInfoTv;

  @NonNull
  public final ImageView episodeIv;

  @NonNull
  public final TextView episodeTitleTv;

  /**
   * _localFieldCount goes straight to the base class; the implementations pass 0.
   */
  protected ListItemEpisodeDetailsHBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar bookmarkPb,
      TextView downloadBt,
      ProgressBar downloadPb,
      TextView episodeDescriptionTv,
      TextView episodeInfoTv,
      ImageView episodeIv,
      TextView episodeTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkPb = bookmarkPb;
    this.downloadBt = downloadBt;
    this.downloadPb = downloadPb;
    this.episodeDescriptionTv = episodeDescriptionTv;
    this.episodeInfoTv = episodeInfoTv;
    this.episodeIv = episodeIv;
    this.episodeTitleTv = episodeTitleTv;
  }

  @NonNull
  public static ListItemEpisodeDetailsHBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ListItemEpisodeDetailsHBinding>inflateInternal(inflater, R.layout.list_item_episode_details_h, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemEpisodeDetailsHBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the row goes.
    return inflate(inflater, null, false);
  }

  public static ListItemEpisodeDetailsHBinding bind(@NonNull View view) {
    // Uses the default component and the details_h layout id, and casts the result to this
    // abstract type.
    return (ListItemEpisodeDetailsHBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_episode_details_h);
  }
}
