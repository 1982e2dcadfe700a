/*
 * Declares the view handles for an episode row and the static helpers that obtain them. Subclasses
 * take the seven views from a mapped bindings array and pass them to this constructor, which
 * stores them in final public fields that are set once and never replaced. inflate builds a new
 * row from list_item_episode with the default component. bind attaches a binding to a view that
 * already came from that layout.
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
 * An episode row: image with bookmark progress, title, season and episode info, description, download button.
 */
public abstract class ListItemEpisodeBinding extends ViewDataBinding {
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
   * The view arguments come in alphabetical order of field name, not layout order, so callers must
   * pass them positionally in exactly that sequence.
   */
  protected ListItemEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ListItemEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ListItemEpisodeBinding>inflateInternal(inflater, R.layout.list_item_episode, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false leave the new row detached, so the caller must add it.
    return inflate(inflater, null, false);
  }

  public static ListItemEpisodeBinding bind(@NonNull View view) {
    return (ListItemEpisodeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_episode);
  }
}
