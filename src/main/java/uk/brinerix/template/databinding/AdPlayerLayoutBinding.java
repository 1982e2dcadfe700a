/*
 * Looks up the five required child views of an inflated ad-controls layout and keeps them in final
 * fields next to the ConstraintLayout root. inflate builds the view tree and passes it to bind.
 * bind checks each id in turn and either builds the holder or throws, naming the first id it could
 * not find. Nothing changes after construction.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.brinerix.template.R;

/**
 * View binding for ad_player_layout: the controls shown while an ad plays.
 */
public final class AdPlayerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adLearnMoreButton;

  @NonNull
  public final Guideline adPlayerControlsVerticalGuideline1;

  @NonNull
  public final Guideline adPlayerControlsVerticalGuideline2;

  @NonNull
  public final SeekBar adProgressBar;

  @NonNull
  public final TextView playPauseAdBt;

  /**
   * Private, so every instance comes from bind, which has already checked that no view is null.
   */
  private AdPlayerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adLearnMoreButton,
      @NonNull Guideline adPlayerControlsVerticalGuideline1,
      @NonNull Guideline adPlayerControlsVerticalGuideline2,
      @NonNull SeekBar adProgressBar,
      @NonNull TextView playPauseAdBt) {
    this.rootView = rootView;
    this.adLearnMoreButton = adLearnMoreButton;
    this.adPlayerControlsVerticalGuideline1 = adPlayerControlsVerticalGuideline1;
    this.adPlayerControlsVerticalGuideline2 = adPlayerControlsVerticalGuideline2;
    this.adProgressBar = adProgressBar;
    this.playPauseAdBt = playPauseAdBt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so root is the layout's own
    // ConstraintLayout and not the parent. Passing attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.ad_player_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdPlayerLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // A null lookup breaks out of this labelled block and skips the return, so control falls
    // through to the exception below.
    missingId: {
      id = R.id.ad_learn_more_button;
      TextView adLearnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (adLearnMoreButton == null) {
        break missingId;
      }

      id = R.id.ad_player_controls_vertical_guideline_1;
      Guideline adPlayerControlsVerticalGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (adPlayerControlsVerticalGuideline1 == null) {
        break missingId;
      }

      id = R.id.ad_player_controls_vertical_guideline_2;
      Guideline adPlayerControlsVerticalGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (adPlayerControlsVerticalGuideline2 == null) {
        break missingId;
      }

      id = R.id.ad_progress_bar;
      SeekBar adProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (adProgressBar == null) {
        break missingId;
      }

      id = R.id.play_pause_ad_bt;
      TextView playPauseAdBt = ViewBindings.findChildViewById(rootView, id);
      if (playPauseAdBt == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout. Any other root type throws a
      // ClassCastException, even when all five children exist.
      return new AdPlayerLayoutBinding((ConstraintLayout) rootView, adLearnMoreButton, adPlayerControlsVerticalGuideline1, adPlayerControlsVerticalGuideline2, adProgressBar, playPauseAdBt);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // and not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
