/*
 * View binding for dialog_fragment_player_settings: a LinearLayout root with five TextViews for
 * the menu title, the close control, and the audio, subtitles and video entries. inflate never
 * attaches during inflation; it adds the root to the parent afterwards only when asked. bind then
 * resolves each child by id in a fixed order. It builds the binding only once all five are found,
 * and otherwise throws naming the first missing one.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.brinerix.template.R;

/**
 * View binding for dialog_fragment_player_settings: the player settings menu.
 */
public final class DialogFragmentPlayerSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView audioBt;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView subtitlesBt;

  @NonNull
  public final TextView titleSettingsTv;

  @NonNull
  public final TextView videoBt;

  private DialogFragmentPlayerSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView audioBt,
      @NonNull TextView closeButton,
      @NonNull TextView subtitlesBt,
      @NonNull TextView titleSettingsTv,
      @NonNull TextView videoBt) {
    this.rootView = rootView;
    this.audioBt = audioBt;
    this.closeButton = closeButton;
    this.subtitlesBt = subtitlesBt;
    this.titleSettingsTv = titleSettingsTv;
    this.videoBt = videoBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPlayerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPlayerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent's layout params apply while still returning
    // the layout's root, which bind expects.
    View root = inflater.inflate(R.layout.dialog_fragment_player_settings, parent, false);
    if (attachToParent) {
      // parent is marked nullable, but it must be non-null whenever attachToParent is true, or
      // this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPlayerSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a failed lookup leaves id at that child's id. For
    // example, if audio_bt and close_button are found but subtitles_bt is absent, the block exits
    // with id equal to R.id.subtitles_bt, and title_settings_tv and video_bt are never checked.
    missingId: {
      id = R.id.audio_bt;
      TextView audioBt = ViewBindings.findChildViewById(rootView, id);
      if (audioBt == null) {
        break missingId;
      }

      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.subtitles_bt;
      TextView subtitlesBt = ViewBindings.findChildViewById(rootView, id);
      if (subtitlesBt == null) {
        break missingId;
      }

      id = R.id.title_settings_tv;
      TextView titleSettingsTv = ViewBindings.findChildViewById(rootView, id);
      if (titleSettingsTv == null) {
        break missingId;
      }

      id = R.id.video_bt;
      TextView videoBt = ViewBindings.findChildViewById(rootView, id);
      if (videoBt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException even when all five children exist.
      return new DialogFragmentPlayerSettingsBinding((LinearLayout) rootView, audioBt, closeButton, subtitlesBt, titleSettingsTv, videoBt);
    }
    // getResourceName turns the int id into its package-qualified name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
