/*
 * Abstract base for the binding of the layout_player_e player layout: it holds final references to
 * seventeen views and two nested bindings, and its static inflate and bind methods create or
 * attach an instance. A concrete subclass pulls these references out of the inflated view tree and
 * passes them to the protected constructor, which only stores them. The overloads without a
 * component argument fill in DataBindingUtil's default component and forward to the deprecated
 * ones, which call inflateInternal or bind with the layout id.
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

import uk.brinerix.template.R;
import uk.brinerix.template.mvp.player.MarkedSeekBar;

public abstract class LayoutPlayerEBinding extends ViewDataBinding {
  /**
   * Binding of an included layout rather than a view; the subclass creates it from the included
   * root view.
   */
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
  public final RelativeLayout loadingContainer;
  @NonNull
  public final TextView metadata;
  @NonNull
  public final TextView nextVideo;
  @NonNull
  public final LinearLayout optionsLayout;
  @NonNull
  public final TextView playPauseBt;
  @NonNull
  public final ConstraintLayout playerLayout;
  /**
   * Also a nested binding for an included layout, not a view.
   */
  @NonNull
  public final BrightcoveVideoViewSnippetBinding playerSnippet;
  @NonNull
  public final TextView relatedVideosBt;
  /**
   * Custom seek bar type from the player package.
   */
  @NonNull
  public final MarkedSeekBar seekBar;
  @NonNull
  public final TextView settingsBt;
  @NonNull
  public final TextView title;
  @NonNull
  public final ConstraintLayout topBar;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its set of observed fields; the
   * subclass passes 0.
   */
  protected LayoutPlayerEBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdPlayerLayoutBinding adPlayerLayout, ImageView backBt, TextView backwardVideo,
      LinearLayout bottomContainer, ConstraintLayout buttonsContainer, TextView currentTimeTv,
      TextView forwardVideo, RelativeLayout loadingContainer, TextView metadata,
      TextView nextVideo, LinearLayout optionsLayout, TextView playPauseBt,
      ConstraintLayout playerLayout, BrightcoveVideoViewSnippetBinding playerSnippet,
      TextView relatedVideosBt, MarkedSeekBar seekBar, TextView settingsBt, TextView title,
      ConstraintLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adPlayerLayout = adPlayerLayout;
    this.backBt = backBt;
    this.backwardVideo = backwardVideo;
    this.bottomContainer = bottomContainer;
    this.buttonsContainer = buttonsContainer;
    this.currentTimeTv = currentTimeTv;
    this.forwardVideo = forwardVideo;
    this.loadingContainer = loadingContainer;
    this.metadata = metadata;
    this.nextVideo = nextVideo;
    this.optionsLayout = optionsLayout;
    this.playPauseBt = playPauseBt;
    this.playerLayout = playerLayout;
    this.playerSnippet = playerSnippet;
    this.relatedVideosBt = relatedVideosBt;
    this.seekBar = seekBar;
    this.settingsBt = settingsBt;
    this.title = title;
    this.topBar = topBar;
  }

  @NonNull
  public static LayoutPlayerEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutPlayerEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; when attachToRoot is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutPlayerEBinding>inflateInternal(inflater, R.layout.layout_player_e, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPlayerEBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutPlayerEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<LayoutPlayerEBinding>inflateInternal(inflater, R.layout.layout_player_e, null, false, component);
  }

  @NonNull
  public static LayoutPlayerEBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutPlayerEBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the expected layout id; the cast assumes the binding returned belongs to
    // layout_player_e.
    return (LayoutPlayerEBinding)bind(component, view, R.layout.layout_player_e);
  }
}
