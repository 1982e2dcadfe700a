/*
 * Gives typed access to the live event details screen's views, including the included background
 * layout through its own nested binding. inflate builds the tree from
 * R.layout.activity_live_event_details and passes it to bind. bind looks up each required view by
 * ID in a fixed order and stops at the first one it cannot find, throwing with that ID's resource
 * name. When all lookups succeed it constructs the binding, which keeps the references for the
 * caller.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import uk.brinerix.template.R;
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel;

public final class ActivityLiveEventDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Reached through its own binding; its child views are fields of BackgroundLayoutBinding, not of
   * this class.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  /**
   * Kept as a plain View, so any view type carrying that ID passes bind.
   */
  @NonNull
  public final View castMiniControllerLayout;

  /**
   * The same object as rootView; bind takes it from the root rather than looking up a child.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final ScrollView detailsLayout;

  @NonNull
  public final TextView eventDescription;

  @NonNull
  public final TextView eventScheduledTime;

  @NonNull
  public final TextView eventStatus;

  @NonNull
  public final ProgressBar eventStatusProgressBar;

  @NonNull
  public final RecyclerView fabsRecyclerView;

  @NonNull
  public final RecyclerView fullButtonsRecyclerView;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final GridCarousel relatedGridCarouselWidget;

  @NonNull
  public final Toolbar toolbar;

  private ActivityLiveEventDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull BackgroundLayoutBinding backgroundLayout,
      @NonNull View castMiniControllerLayout, @NonNull RelativeLayout containerLayout,
      @NonNull ScrollView detailsLayout, @NonNull TextView eventDescription,
      @NonNull TextView eventScheduledTime, @NonNull TextView eventStatus,
      @NonNull ProgressBar eventStatusProgressBar, @NonNull RecyclerView fabsRecyclerView,
      @NonNull RecyclerView fullButtonsRecyclerView, @NonNull ImageView imageToolbar,
      @NonNull RelativeLayout loadingContainer, @NonNull ImageView posterImage,
      @NonNull GridCarousel relatedGridCarouselWidget, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.backgroundLayout = backgroundLayout;
    this.castMiniControllerLayout = castMiniControllerLayout;
    this.containerLayout = containerLayout;
    this.detailsLayout = detailsLayout;
    this.eventDescription = eventDescription;
    this.eventScheduledTime = eventScheduledTime;
    this.eventStatus = eventStatus;
    this.eventStatusProgressBar = eventStatusProgressBar;
    this.fabsRecyclerView = fabsRecyclerView;
    this.fullButtonsRecyclerView = fullButtonsRecyclerView;
    this.imageToolbar = imageToolbar;
    this.loadingContainer = loadingContainer;
    this.posterImage = posterImage;
    this.relatedGridCarouselWidget = relatedGridCarouselWidget;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; with attachToParent true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_live_event_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveEventDetailsBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked top to bottom; the first missing one breaks out with id left holding it, and
    // the views after it are never searched.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.background_layout;
      // Found as a plain View and then wrapped by BackgroundLayoutBinding.bind, which can throw
      // for its own missing views before any of the later IDs here are checked.
      View backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }
      BackgroundLayoutBinding binding_backgroundLayout = BackgroundLayoutBinding.bind(backgroundLayout);

      id = R.id.castMiniControllerLayout;
      View castMiniControllerLayout = ViewBindings.findChildViewById(rootView, id);
      if (castMiniControllerLayout == null) {
        break missingId;
      }

      // No lookup happens here; the root itself is cast, so a root that is not a RelativeLayout
      // throws ClassCastException.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.details_layout;
      ScrollView detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.event_description;
      TextView eventDescription = ViewBindings.findChildViewById(rootView, id);
      if (eventDescription == null) {
        break missingId;
      }

      id = R.id.event_scheduled_time;
      TextView eventScheduledTime = ViewBindings.findChildViewById(rootView, id);
      if (eventScheduledTime == null) {
        break missingId;
      }

      id = R.id.event_status;
      TextView eventStatus = ViewBindings.findChildViewById(rootView, id);
      if (eventStatus == null) {
        break missingId;
      }

      id = R.id.event_status_progress_bar;
      ProgressBar eventStatusProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (eventStatusProgressBar == null) {
        break missingId;
      }

      id = R.id.fabs_recycler_view;
      RecyclerView fabsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fabsRecyclerView == null) {
        break missingId;
      }

      id = R.id.full_buttons_recycler_view;
      RecyclerView fullButtonsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fullButtonsRecyclerView == null) {
        break missingId;
      }

      id = R.id.image_toolbar;
      ImageView imageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (imageToolbar == null) {
        break missingId;
      }

      id = R.id.loading_container;
      RelativeLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.poster_image;
      ImageView posterImage = ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      id = R.id.related_grid_carousel_widget;
      GridCarousel relatedGridCarouselWidget = ViewBindings.findChildViewById(rootView, id);
      if (relatedGridCarouselWidget == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and containerLayout are both passed as the root object, so the rootView and
      // containerLayout fields hold the same view.
      return new ActivityLiveEventDetailsBinding((RelativeLayout) rootView, appbarLayout,
          binding_backgroundLayout, castMiniControllerLayout, containerLayout, detailsLayout,
          eventDescription, eventScheduledTime, eventStatus, eventStatusProgressBar,
          fabsRecyclerView, fullButtonsRecyclerView, imageToolbar, loadingContainer, posterImage,
          relatedGridCarouselWidget, toolbar);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
