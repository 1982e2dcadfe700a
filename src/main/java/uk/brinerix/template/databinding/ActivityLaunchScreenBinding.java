/*
 * Gives direct, typed access to the launch screen's frame container and player view. inflate
 * builds the view tree from R.layout.activity_launch_screen and hands it to bind, which finds each
 * required child by ID. bind either returns a binding over them or throws naming the first ID it
 * could not find.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.template.R;

public final class ActivityLaunchScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final MultiPlayerView playerView;

  private ActivityLaunchScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull MultiPlayerView playerView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; passing attachToParent true requires a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_launch_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchScreenBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labeled block with id still holding the ID that failed, so
    // the exception names that view; on success the block returns from inside.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.player_view;
      MultiPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityLaunchScreenBinding((RelativeLayout) rootView, frameLayout, playerView);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
