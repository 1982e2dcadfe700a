/*
 * Holds typed references to the views of the fragment_player_d layout and lets callers get them
 * either by inflating that resource or by binding a tree that already exists, both with the
 * default binding component. A subclass passes every looked-up view to the protected constructor,
 * which stores each in a final public field exactly once. The ad controls and the video area are
 * held as nested bindings, not as plain views. Progress is shown only by the linear seek bar; this
 * layout has no circular control.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;
import uk.brinerix.template.mvp.player.MarkedSeekBar;

/**
 * Player for live channels, layout D: the video (playerSnippet), the ad controls, and the top bar, transport buttons, progress and options over them.
 */
public abstract class FragmentPlayerDBinding extends ViewDataBinding {
  /**
   * Nested binding for the ad controls; the subclass passes null when no view with its ID exists,
   * whatever the annotation says.
   */
  @NonNull
  public final AdPlayerLayoutBinding adPlayerLayout;

  @NonNull
  public final RecyclerView audioRv;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final TextView backwardVideo;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ConstraintLayout buttonsContainer;

  @NonNull
  public final TextView currentTimeTv;

  @NonNull
  public final LinearLayout fastBackward;

  @NonNull
  public final LinearLayout fastForward;

  @NonNull
  public final TextView forwardVideo;

  @NonNull
  public final TextView liveIndicator;

  @NonNull
  public final ConstraintLayout livePlayerLayout;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final TextView metadata;

  @NonNull
  public final TextView nextVideo;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final TextView playPauseBt;

  /**
   * Nested binding for the video area, null under the same condition as adPlayerLayout.
   */
  @NonNull
  public final BrightcoveVideoViewSnippetBinding playerSnippet;

  @NonNull
  public final TextView previousVideo;

  @NonNull
  public final TextView programListBt;

  @NonNull
  public final TextView relatedVideosBt;

  @NonNull
  public final RecyclerView relatedVideosRv;

  /**
   * The only progress control here, of the app's own MarkedSeekBar type.
   */
  @NonNull
  public final MarkedSeekBar seekBar;

  @NonNull
  public final TextView settingsBt;

  @NonNull
  public final RecyclerView subtitlesRv;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView totalTimeTv;

  @NonNull
  public final RecyclerView videoRv;

  /**
   * Parameters are alphabetical by field name, and the subclass passes its mapped views in exactly
   * this order. Any added view must go into both lists at the same position, or same-typed views
   * end up in the wrong fields.
   */
  protected FragmentPlayerDBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdPlayerLayoutBinding adPlayerLayout,
      RecyclerView audioRv,
      ImageView backBt,
      TextView backwardVideo,
      LinearLayout bottomContainer,
      ConstraintLayout buttonsContainer,
      TextView currentTimeTv,
      LinearLayout fastBackward,
      LinearLayout fastForward,
      TextView forwardVideo,
      TextView liveIndicator,
      ConstraintLayout livePlayerLayout,
      RelativeLayout loadingContainer,
      TextView metadata,
      TextView nextVideo,
      LinearLayout optionsLayout,
      TextView playPauseBt,
      BrightcoveVideoViewSnippetBinding playerSnippet,
      TextView previousVideo,
      TextView programListBt,
      TextView relatedVideosBt,
      RecyclerView relatedVideosRv,
      MarkedSeekBar seekBar,
      TextView settingsBt,
      RecyclerView subtitlesRv,
      TextView title,
      ConstraintLayout topBar,
      TextView totalTimeTv,
      RecyclerView videoRv) {
    // Runs before any field below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adPlayerLayout = adPlayerLayout;
    this.audioRv = audioRv;
    this.backBt = backBt;
    this.backwardVideo = backwardVideo;
    this.bottomContainer = bottomContainer;
    this.buttonsContainer = buttonsContainer;
    this.currentTimeTv = currentTimeTv;
    this.fastBackward = fastBackward;
    this.fastForward = fastForward;
    this.forwardVideo = forwardVideo;
    this.liveIndicator = liveIndicator;
    this.livePlayerLayout = livePlayerLayout;
    this.loadingContainer = loadingContainer;
    this.metadata = metadata;
    this.nextVideo = nextVideo;
    this.optionsLayout = optionsLayout;
    this.playPauseBt = playPauseBt;
    this.playerSnippet = playerSnippet;
    this.previousVideo = previousVideo;
    this.programListBt = programListBt;
    this.relatedVideosBt = relatedVideosBt;
    this.relatedVideosRv = relatedVideosRv;
    this.seekBar = seekBar;
    this.settingsBt = settingsBt;
    this.subtitlesRv = subtitlesRv;
    this.title = title;
    this.topBar = topBar;
    this.totalTimeTv = totalTimeTv;
    this.videoRv = videoRv;
  }

  /**
   * When a parent is given, its layout params size the root, and attachToRoot decides whether the
   * root is added to it immediately.
   */
  @NonNull
  public static FragmentPlayerDBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentPlayerDBinding>inflateInternal(inflater, R.layout.fragment_player_d, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root carries no container layout params until the caller
   * adds it.
   */
  @NonNull
  public static FragmentPlayerDBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of an inflated fragment_player_d tree; the result is cast to this
   * type.
   */
  public static FragmentPlayerDBinding bind(@NonNull View view) {
    return (FragmentPlayerDBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_player_d);
  }
}
