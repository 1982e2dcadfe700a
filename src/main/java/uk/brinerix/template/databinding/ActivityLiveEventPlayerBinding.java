/*
 * Gives typed access to the live event player screen's views, including a nested binding for the
 * included snippet layout. inflate builds the tree from R.layout.activity_live_event_player and
 * passes it to bind. bind finds each required view by ID in a fixed order, wraps the snippet view
 * in its own binding, and throws naming the first missing ID. On success every field holds a view
 * found under the root.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.brinerix.template.R;

public final class ActivityLiveEventPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backArrow;

  /**
   * Holds the nested binding for the included snippet; its child views are reached through this
   * object.
   */
  @NonNull
  public final BrightcoveVideoViewSnippetBinding brightcoveVideoViewSnippet;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final TextView playerErrorMessage;

  @NonNull
  public final ConstraintLayout playerErrorOverlay;

  @NonNull
  public final FrameLayout playerLayout;

  @NonNull
  public final RelativeLayout playerLoadingContainer;

  @NonNull
  public final ConstraintLayout topBar;

  private ActivityLiveEventPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backArrow, @NonNull BrightcoveVideoViewSnippetBinding brightcoveVideoViewSnippet,
      @NonNull LinearLayout optionsLayout, @NonNull TextView playerErrorMessage,
      @NonNull ConstraintLayout playerErrorOverlay, @NonNull FrameLayout playerLayout,
      @NonNull RelativeLayout playerLoadingContainer, @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.brightcoveVideoViewSnippet = brightcoveVideoViewSnippet;
    this.optionsLayout = optionsLayout;
    this.playerErrorMessage = playerErrorMessage;
    this.playerErrorOverlay = playerErrorOverlay;
    this.playerLayout = playerLayout;
    this.playerLoadingContainer = playerLoadingContainer;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveEventPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveEventPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; with attachToParent true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_live_event_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveEventPlayerBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labeled block with id still holding its ID; views after it
    // are not searched.
    missingId: {
      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.brightcove_video_view_snippet;
      // Found as a plain View, then wrapped by the snippet binding's bind, which can throw for its
      // own missing children before the remaining IDs here are checked.
      View brightcoveVideoViewSnippet = ViewBindings.findChildViewById(rootView, id);
      if (brightcoveVideoViewSnippet == null) {
        break missingId;
      }
      BrightcoveVideoViewSnippetBinding binding_brightcoveVideoViewSnippet = BrightcoveVideoViewSnippetBinding.bind(brightcoveVideoViewSnippet);

      id = R.id.options_layout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.player_error_message;
      TextView playerErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (playerErrorMessage == null) {
        break missingId;
      }

      id = R.id.player_error_overlay;
      ConstraintLayout playerErrorOverlay = ViewBindings.findChildViewById(rootView, id);
      if (playerErrorOverlay == null) {
        break missingId;
      }

      id = R.id.player_layout;
      FrameLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.player_loading_container;
      RelativeLayout playerLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerLoadingContainer == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ActivityLiveEventPlayerBinding((RelativeLayout) rootView, backArrow,
          binding_brightcoveVideoViewSnippet, optionsLayout, playerErrorMessage, playerErrorOverlay,
          playerLayout, playerLoadingContainer, topBar);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
