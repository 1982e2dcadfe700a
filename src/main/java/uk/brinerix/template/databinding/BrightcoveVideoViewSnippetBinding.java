/*
 * View binding for brightcove_video_view_snippet: a FrameLayout root holding a background
 * ImageView and a MultiPlayerView. inflate always inflates without attaching and adds the root to
 * the parent itself when asked. bind then looks up each required child by id in a fixed order. A
 * missing child throws, so a constructed binding never holds a null view.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.template.R;

/**
 * View binding for brightcove_video_view_snippet: the video view over its background image.
 */
public final class BrightcoveVideoViewSnippetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final MultiPlayerView playerView;

  private BrightcoveVideoViewSnippetBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backgroundImage,
      @NonNull MultiPlayerView playerView) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrightcoveVideoViewSnippetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrightcoveVideoViewSnippetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout params, but it returns the
    // layout's own root, which bind needs. If attachToParent is true, a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.brightcove_video_view_snippet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrightcoveVideoViewSnippetBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so breaking out of the block leaves it naming the
    // first child that was not found.
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.player_view;
      MultiPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // rootView must be the layout's FrameLayout; any other view type throws ClassCastException
      // here.
      return new BrightcoveVideoViewSnippetBinding((FrameLayout) rootView, backgroundImage, playerView);
    }
    // For example, if background_image is found but player_view is not, id is still
    // R.id.player_view, and the message carries its package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
