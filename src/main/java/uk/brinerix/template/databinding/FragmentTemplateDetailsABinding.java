/*
 * Declares the typed surface of the fragment_template_details_a layout: final references to its
 * views and to two nested bindings, plus the @Bindable inputs of a details screen. Those inputs
 * are asset data, layout and screen descriptions, trailer, user and entitlement flags, rating
 * figures, and several click, touch and load-more listeners. Callers get an instance from inflate
 * or bind and push data through the abstract setters, which a concrete subclass implements. The
 * getters only echo the protected fields those setters fill.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.santalu.aspectratioimageview.AspectRatioImageView;

import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView;
import uk.brinerix.template.R;
import uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener;
import uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.dto.AccountAssetInfoResponse;
import uk.brinerix.template.models.dto.AssetLayout;
import uk.brinerix.template.models.dto.AssetResponse;
import uk.brinerix.template.models.dto.AssetScreen;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.details.ConditionalButtonClickListener;
import uk.brinerix.template.mvp.details.DetailsPresenter;
import uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener;
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel;

public abstract class FragmentTemplateDetailsABinding extends ViewDataBinding {
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final LinearLayout buttonsContainerLl;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View castMiniControllerLayout;

  @NonNull
  public final RelativeLayout detailsRl;

  @NonNull
  public final RecyclerView episodesRv;

  @NonNull
  public final LinearLayout fabsContainerLl;

  @NonNull
  public final RecyclerView fabsRecyclerView;

  @NonNull
  public final RecyclerView fullButtonsRecyclerView;

  @NonNull
  public final ProgressBar imageLoader;

  @NonNull
  public final AspectRatioImageView landscapeImage;

  @Nullable
  public final RelativeLayout landscapeImageContainer;

  /**
   * Second nested binding; its contents are reached through its own fields.
   */
  @NonNull
  public final AssetDetailsMultipleInfoBinding multipleInfoContainer;

  @NonNull
  public final AspectRatioImageView posterImage;

  @Nullable
  public final RelativeLayout posterImageContainerRl;

  @NonNull
  public final GridCarousel relatedGridCarouselWidget;

  @NonNull
  public final RecyclerView seasonsRv;

  @NonNull
  public final LinearLayout trailerContainerLl;

  @NonNull
  public final TextView trailerLabelTv;

  @NonNull
  public final Button viewAllEpisodesBt;

  /**
   * The Boolean inputs (mHasTrailer, mShowUsers, mIsFirstTimeLoad, mHideTrailer, mIsEntitled) are
   * boxed and start null. Readers must treat null separately from false, and unboxing a null one
   * throws NullPointerException.
   */
  @Bindable
  protected Boolean mHasTrailer;

  /**
   * The listener inputs for seasons, episodes, conditional buttons, clicks, touches, related items
   * and related load-more are only stored here; nothing in this class attaches them to a view.
   */
  @Bindable
  protected OnSeasonItemClickListener mSeasonsClickListener;

  /**
   * mRating and mUsersThatHaveRated are primitive ints that start at 0, so a value of 0 cannot be
   * told apart from one that was never set.
   */
  @Bindable
  protected int mRating;

  @Bindable
  protected DetailsAccessibilityIDs mAccessibilityIDs;

  /**
   * Holding the presenter and mDetailsFragment by reference keeps them reachable for as long as
   * this binding is reachable.
   */
  @Bindable
  protected DetailsPresenter mPresenter;

  @Bindable
  protected ConditionalButtonClickListener mConditionalButtonsClickListener;

  @Bindable
  protected Boolean mShowUsers;

  @Bindable
  protected Boolean mIsFirstTimeLoad;

  /**
   * Asset data inputs start null, so a getter called before its setter returns null.
   */
  @Bindable
  protected AssetResponse mAssetResponse;

  @Bindable
  protected int mUsersThatHaveRated;

  @Bindable
  protected Boolean mHideTrailer;

  @Bindable
  protected OnEpisodeItemClickListener mEpisodesClickListener;

  @Bindable
  protected OnClickListener mClickListener;

  /**
   * mShowAllEpisodes, mScaleType, mSeriesId and mSeasonId are Strings rather than flags or
   * numbers, and each stays null until its setter is called.
   */
  @Bindable
  protected String mShowAllEpisodes;

  @Bindable
  protected AssetLayout mLayout;

  @Bindable
  protected Contents mContent;

  @Bindable
  protected DetailsBaseFragment mDetailsFragment;

  @Bindable
  protected String mSeriesId;

  @Bindable
  protected OnTouchListener mTouchListener;

  @Bindable
  protected AssetScreen mScreen;

  @Bindable
  protected OnLoadMoreListener mRelatedLoadMoreListener;

  @Bindable
  protected AccountAssetInfoResponse mAccountAssetInfoResponse;

  @Bindable
  protected Boolean mIsEntitled;

  /**
   * A view object passed in as a variable rather than located in the layout; it is held by
   * reference only.
   */
  @Bindable
  protected VideoFeaturesView mVideoFeaturesView;

  @Bindable
  protected String mScaleType;

  @Bindable
  protected OnItemClickedListener mRelatedClickListener;

  @Bindable
  protected String mSeasonId;

  /**
   * Parameters must arrive in this exact order, matching the field list; each is assigned once
   * into a final field.
   */
  protected FragmentTemplateDetailsABinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackgroundLayoutBinding backgroundLayout,
      LinearLayout buttonsContainerLl,
      View castMiniControllerLayout,
      RelativeLayout detailsRl,
      RecyclerView episodesRv,
      LinearLayout fabsContainerLl,
      RecyclerView fabsRecyclerView,
      RecyclerView fullButtonsRecyclerView,
      ProgressBar imageLoader,
      AspectRatioImageView landscapeImage,
      RelativeLayout landscapeImageContainer,
      AssetDetailsMultipleInfoBinding multipleInfoContainer,
      AspectRatioImageView posterImage,
      RelativeLayout posterImageContainerRl,
      GridCarousel relatedGridCarouselWidget,
      RecyclerView seasonsRv,
      LinearLayout trailerContainerLl,
      TextView trailerLabelTv,
      Button viewAllEpisodesBt) {
    // The superclass is initialised before any view field is assigned, so ViewDataBinding's
    // constructor cannot see these views.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayout = backgroundLayout;
    this.buttonsContainerLl = buttonsContainerLl;
    this.castMiniControllerLayout = castMiniControllerLayout;
    this.detailsRl = detailsRl;
    this.episodesRv = episodesRv;
    this.fabsContainerLl = fabsContainerLl;
    this.fabsRecyclerView = fabsRecyclerView;
    this.fullButtonsRecyclerView = fullButtonsRecyclerView;
    this.imageLoader = imageLoader;
    this.landscapeImage = landscapeImage;
    this.landscapeImageContainer = landscapeImageContainer;
    this.multipleInfoContainer = multipleInfoContainer;
    this.posterImage = posterImage;
    this.posterImageContainerRl = posterImageContainerRl;
    this.relatedGridCarouselWidget = relatedGridCarouselWidget;
    this.seasonsRv = seasonsRv;
    this.trailerContainerLl = trailerContainerLl;
    this.trailerLabelTv = trailerLabelTv;
    this.viewAllEpisodesBt = viewAllEpisodesBt;
  }

  /**
   * Setters are abstract and this class never writes the m-fields, so each getter returns only
   * what the concrete setter last stored.
   */
  public abstract void setHasTrailer(@Nullable Boolean hasTrailer);

  @Nullable
  public Boolean getHasTrailer() {
    return mHasTrailer;
  }

  public abstract void setSeasonsClickListener(@Nullable OnSeasonItemClickListener seasonsClickListener);

  @Nullable
  public OnSeasonItemClickListener getSeasonsClickListener() {
    return mSeasonsClickListener;
  }

  /**
   * Takes a primitive int, so a rating can never be reset to an unset state, only changed to
   * another number such as 0.
   */
  public abstract void setRating(int rating);

  public int getRating() {
    return mRating;
  }

  public abstract void setAccessibilityIDs(@Nullable DetailsAccessibilityIDs accessibilityIDs);

  @Nullable
  public DetailsAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  public abstract void setPresenter(@Nullable DetailsPresenter presenter);

  @Nullable
  public DetailsPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setConditionalButtonsClickListener(@Nullable ConditionalButtonClickListener conditionalButtonsClickListener);

  @Nullable
  public ConditionalButtonClickListener getConditionalButtonsClickListener() {
    return mConditionalButtonsClickListener;
  }

  public abstract void setShowUsers(@Nullable Boolean showUsers);

  @Nullable
  public Boolean getShowUsers() {
    return mShowUsers;
  }

  public abstract void setIsFirstTimeLoad(@Nullable Boolean isFirstTimeLoad);

  @Nullable
  public Boolean getIsFirstTimeLoad() {
    return mIsFirstTimeLoad;
  }

  public abstract void setAssetResponse(@Nullable AssetResponse assetResponse);

  /**
   * Returns the stored reference itself, so changes a caller makes to that object are shared with
   * anything else holding it.
   */
  @Nullable
  public AssetResponse getAssetResponse() {
    return mAssetResponse;
  }

  public abstract void setUsersThatHaveRated(int usersThatHaveRated);

  public int getUsersThatHaveRated() {
    return mUsersThatHaveRated;
  }

  public abstract void setHideTrailer(@Nullable Boolean hideTrailer);

  @Nullable
  public Boolean getHideTrailer() {
    // May return null, and unboxing that into a boolean throws NullPointerException.
    return mHideTrailer;
  }

  public abstract void setEpisodesClickListener(@Nullable OnEpisodeItemClickListener episodesClickListener);

  @Nullable
  public OnEpisodeItemClickListener getEpisodesClickListener() {
    return mEpisodesClickListener;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setShowAllEpisodes(@Nullable String showAllEpisodes);

  @Nullable
  public String getShowAllEpisodes() {
    return mShowAllEpisodes;
  }

  public abstract void setLayout(@Nullable AssetLayout layout);

  @Nullable
  public AssetLayout getLayout() {
    return mLayout;
  }

  public abstract void setContent(@Nullable Contents content);

  @Nullable
  public Contents getContent() {
    return mContent;
  }

  public abstract void setDetailsFragment(@Nullable DetailsBaseFragment detailsFragment);

  @Nullable
  public DetailsBaseFragment getDetailsFragment() {
    return mDetailsFragment;
  }

  public abstract void setSeriesId(@Nullable String seriesId);

  @Nullable
  public String getSeriesId() {
    return mSeriesId;
  }

  public abstract void setTouchListener(@Nullable OnTouchListener touchListener);

  @Nullable
  public OnTouchListener getTouchListener() {
    return mTouchListener;
  }

  public abstract void setScreen(@Nullable AssetScreen screen);

  @Nullable
  public AssetScreen getScreen() {
    return mScreen;
  }

  public abstract void setRelatedLoadMoreListener(@Nullable OnLoadMoreListener relatedLoadMoreListener);

  @Nullable
  public OnLoadMoreListener getRelatedLoadMoreListener() {
    return mRelatedLoadMoreListener;
  }

  public abstract void setAccountAssetInfoResponse(@Nullable AccountAssetInfoResponse accountAssetInfoResponse);

  @Nullable
  public AccountAssetInfoResponse getAccountAssetInfoResponse() {
    return mAccountAssetInfoResponse;
  }

  public abstract void setIsEntitled(@Nullable Boolean isEntitled);

  @Nullable
  public Boolean getIsEntitled() {
    return mIsEntitled;
  }

  public abstract void setVideoFeaturesView(@Nullable VideoFeaturesView videoFeaturesView);

  @Nullable
  public VideoFeaturesView getVideoFeaturesView() {
    return mVideoFeaturesView;
  }

  public abstract void setScaleType(@Nullable String scaleType);

  @Nullable
  public String getScaleType() {
    return mScaleType;
  }

  public abstract void setRelatedClickListener(@Nullable OnItemClickedListener relatedClickListener);

  @Nullable
  public OnItemClickedListener getRelatedClickListener() {
    return mRelatedClickListener;
  }

  public abstract void setSeasonId(@Nullable String seasonId);

  @Nullable
  public String getSeasonId() {
    return mSeasonId;
  }

  @NonNull
  public static FragmentTemplateDetailsABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates fragment_template_details_a with the default binding component; the object returned
    // is a concrete subclass, since this class is abstract.
    return ViewDataBinding.<FragmentTemplateDetailsABinding>inflateInternal(inflater, R.layout.fragment_template_details_a, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTemplateDetailsABinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds getRoot() to its container.
    return inflate(inflater, null, false);
  }

  public static FragmentTemplateDetailsABinding bind(@NonNull View view) {
    // The cast to this type holds only for a view inflated from fragment_template_details_a.
    return (FragmentTemplateDetailsABinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_template_details_a);
  }
}
