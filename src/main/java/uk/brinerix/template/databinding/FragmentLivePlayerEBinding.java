/*
 * Declares the typed view handles for the fragment_live_player_e layout and static factories that
 * inflate or bind it. No bindable variables are declared, so callers work with the views directly.
 * The Impl passes each view to the constructor, and its binding pass only adjusts margins. The
 * inflate overloads without a component fall back to DataBindingUtil's default component, and bind
 * attaches to a view already inflated from the same layout.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.mvp.player.MarkedSeekBar;

public abstract class FragmentLivePlayerEBinding extends ViewDataBinding {
  @NonNull
  public final AdPlayerLayoutBinding adPlayerLayout;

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
  public final TextView forwardVideo;

  @NonNull
  public final TextView liveIndicator;

  /**
   * A ConstraintLayout here, unlike the RelativeLayout of the same name in the D and F variants.
   */
  @NonNull
  public final ConstraintLayout livePlayerLayout;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final TextView metadata;

  @NonNull
  public final ImageButton nextVideo;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final TextView playPauseBt;

  @NonNull
  public final BrightcoveVideoViewSnippetBinding playerSnippet;

  @NonNull
  public final TextView programListBt;

  @NonNull
  public final TextView relatedVideosBt;

  @NonNull
  public final MarkedSeekBar seekBar;

  @NonNull
  public final TextView settingsBt;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView totalTimeTv;

  protected FragmentLivePlayerEBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdPlayerLayoutBinding adPlayerLayout, ImageView backBt, TextView backwardVideo,
      LinearLayout bottomContainer, ConstraintLayout buttonsContainer, TextView currentTimeTv,
      TextView forwardVideo, TextView liveIndicator, ConstraintLayout livePlayerLayout,
      RelativeLayout loadingContainer, TextView metadata, ImageButton nextVideo,
      LinearLayout optionsLayout, TextView playPauseBt, BrightcoveVideoViewSnippetBinding playerSnippet,
      TextView programListBt, TextView relatedVideosBt, MarkedSeekBar seekBar,
      TextView settingsBt, TextView title, ConstraintLayout topBar, TextView totalTimeTv) {
    // The base constructor runs first, then each final field is set from the argument in the same
    // position; the Impl's super call must keep this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.adPlayerLayout = adPlayerLayout;
    this.backBt = backBt;
    this.backwardVideo = backwardVideo;
    this.bottomContainer = bottomContainer;
    this.buttonsContainer = buttonsContainer;
    this.currentTimeTv = currentTimeTv;
    this.forwardVideo = forwardVideo;
    this.liveIndicator = liveIndicator;
    this.livePlayerLayout = livePlayerLayout;
    this.loadingContainer = loadingContainer;
    this.metadata = metadata;
    this.nextVideo = nextVideo;
    this.optionsLayout = optionsLayout;
    this.playPauseBt = playPauseBt;
    this.playerSnippet = playerSnippet;
    this.programListBt = programListBt;
    this.relatedVideosBt = relatedVideosBt;
    this.seekBar = seekBar;
    this.settingsBt = settingsBt;
    this.title = title;
    this.topBar = topBar;
    this.totalTimeTv = totalTimeTv;
  }

  @NonNull
  public static FragmentLivePlayerEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component to DataBindingUtil's default, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @NonNull
  @Deprecated
  public static FragmentLivePlayerEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent gives layout params; the root is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentLivePlayerEBinding>inflateInternal(inflater, R.layout.fragment_live_player_e, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLivePlayerEBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @NonNull
  @Deprecated
  public static FragmentLivePlayerEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from one, and the caller must attach
    // it.
    return ViewDataBinding.<FragmentLivePlayerEBinding>inflateInternal(inflater, R.layout.fragment_live_player_e, null, false, component);
  }

  @NonNull
  public static FragmentLivePlayerEBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  public static FragmentLivePlayerEBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for R.layout.fragment_live_player_e.
    return (FragmentLivePlayerEBinding)bind(component, view, R.layout.fragment_live_player_e);
  }
}
