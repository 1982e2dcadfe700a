/*
 * Gives typed access to the views of the fragment_template_details_h layout and to the variables
 * its expressions read. inflate builds the view tree and returns this binding, while bind wraps a
 * view already inflated from the same layout; both go through the default binding component. Each
 * variable has an abstract setter whose body a concrete subclass supplies, plus a getter that only
 * returns the protected field. Compared with the G binding it holds more text views for episode
 * and season info, image guidelines and a NestedScrollView, and it has no mDetailsBaseFragment
 * variable.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.santalu.aspectratioimageview.AspectRatioImageView;
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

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

/**
 * Abstract because every setter is abstract; the instance from inflate or bind is a concrete
 * subclass that stores each value and applies it to the views.
 */
public abstract class FragmentTemplateDetailsHBinding extends ViewDataBinding {
  /**
   * Nested binding for an included background layout, so its views are reached through this object
   * rather than directly.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final LinearLayout buttonsContainerLl;

  /**
   * Typed only as View; cast before calling anything specific to a subclass.
   */
  @NonNull
  public final View castMiniControllerLayout;

  @NonNull
  public final ImageView channelIv;

  @NonNull
  public final RelativeLayout detailsRl;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final TextView episodeDescriptionTv;

  @NonNull
  public final TextView episodeDurationTv;

  @NonNull
  public final TextView episodeTitleTv;

  @NonNull
  public final RecyclerView episodesRv;

  @NonNull
  public final TextView episodesTitle;

  @NonNull
  public final RecyclerView fullButtonsRecyclerView;

  @NonNull
  public final TextView genresListTv;

  /**
   * AspectRatioImageView from the aspectratioimageview library, so its height follows its width by
   * a ratio rather than by plain match or wrap sizing.
   */
  @NonNull
  public final AspectRatioImageView image;

  /**
   * Nullable, like the four image guidelines below: data binding marks a view this way when some
   * configuration of the layout lacks it, so null-check before reading or moving it.
   */
  @Nullable
  public final Guideline imageDescriptionColumnDivider;

  /**
   * Nullable like imageDescriptionColumnDivider; code that adjusts guide positions must skip the
   * ones that are absent.
   */
  @Nullable
  public final Guideline imageGuideline1;

  @Nullable
  public final Guideline imageGuideline2;

  @Nullable
  public final Guideline imageGuideline3;

  @Nullable
  public final Guideline imageGuideline4;

  /**
   * Nested binding for the included rating bar layout; its own views and variables are set through
   * that object.
   */
  @NonNull
  public final LayoutRatingBarBinding layoutRating;

  @NonNull
  public final GridCarousel relatedGridCarouselWidget;

  /**
   * NestedScrollView rather than a plain ScrollView, so it can take part in nested scrolling with
   * scrolling children such as the RecyclerViews here.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout seasonInfoContainer;

  @NonNull
  public final LinearLayout seasonsContainerLl;

  @NonNull
  public final RecyclerView seasonsRv;

  @NonNull
  public final Button showAllEpisodesBt;

  /**
   * Second AspectRatioImageView, separate from image, with its own ratio sizing.
   */
  @NonNull
  public final AspectRatioImageView smallImage;

  /**
   * Nullable container around smallImage, while smallImage itself is non-null; code that hides the
   * container has to handle the case where it is absent.
   */
  @Nullable
  public final View smallImageContainer;

  @NonNull
  public final TextView titleTv;

  /**
   * Boxed Boolean that reads null until setHasTrailer runs; unboxing the result of getHasTrailer
   * then throws NullPointerException.
   */
  @Bindable
  protected Boolean mHasTrailer;

  @Bindable
  protected OnSeasonItemClickListener mSeasonsClickListener;

  /**
   * Primitive int, so it starts at 0 rather than null.
   */
  @Bindable
  protected int mRating;

  @Bindable
  protected DetailsAccessibilityIDs mAccessibilityIDs;

  @Bindable
  protected DetailsPresenter mPresenter;

  @Bindable
  protected OnClickListener mClickListener;

  @Bindable
  protected String mShowAllEpisodes;

  @Bindable
  protected AssetLayout mLayout;

  @Bindable
  protected Contents mContent;

  /**
   * Defaults to 0 like mRating, so a getAssetId result of 0 may mean no value was ever set.
   */
  @Bindable
  protected int mAssetId;

  /**
   * The only fragment variable in this binding; the G binding also carries a separate
   * mDetailsBaseFragment that has no counterpart here.
   */
  @Bindable
  protected DetailsBaseFragment mDetailsFragment;

  @Bindable
  protected String mSeriesId;

  @Bindable
  protected String mScaleType;

  @Bindable
  protected ConditionalButtonClickListener mConditionalButtonsClickListener;

  /**
   * Boxed; null is a third state besides true and false.
   */
  @Bindable
  protected Boolean mShowUsers;

  @Bindable
  protected AssetResponse mAssetResponse;

  /**
   * Primitive count, 0 until its setter is called.
   */
  @Bindable
  protected int mUsersThatHaveRated;

  /**
   * Stored independently of mHasTrailer; nothing shown ties the two values together.
   */
  @Bindable
  protected Boolean mHideTrailer;

  @Bindable
  protected OnEpisodeItemClickListener mEpisodesClickListener;

  @Bindable
  protected OnTouchListener mTouchListener;

  @Bindable
  protected AssetScreen mScreen;

  @Bindable
  protected OnLoadMoreListener mRelatedLoadMoreListener;

  @Bindable
  protected AccountAssetInfoResponse mAccountAssetInfoResponse;

  /**
   * Null until setIsEntitled runs, so callers that unbox it need a null check.
   */
  @Bindable
  protected Boolean mIsEntitled;

  @Bindable
  protected VideoFeaturesView mVideoFeaturesView;

  @Bindable
  protected OnItemClickedListener mRelatedClickListener;

  @Bindable
  protected String mSeasonId;

  /**
   * Receives each view from the concrete subclass in field order, including the nullable
   * guidelines and smallImageContainer, which may arrive as null.
   */
  protected FragmentTemplateDetailsHBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackgroundLayoutBinding backgroundLayout,
      LinearLayout buttonsContainerLl,
      View castMiniControllerLayout,
      ImageView channelIv,
      RelativeLayout detailsRl,
      TextView durationTv,
      TextView episodeDescriptionTv,
      TextView episodeDurationTv,
      TextView episodeTitleTv,
      RecyclerView episodesRv,
      TextView episodesTitle,
      RecyclerView fullButtonsRecyclerView,
      TextView genresListTv,
      AspectRatioImageView image,
      Guideline imageDescriptionColumnDivider,
      Guideline imageGuideline1,
      Guideline imageGuideline2,
      Guideline imageGuideline3,
      Guideline imageGuideline4,
      LayoutRatingBarBinding layoutRating,
      GridCarousel relatedGridCarouselWidget,
      NestedScrollView scrollView,
      LinearLayout seasonInfoContainer,
      LinearLayout seasonsContainerLl,
      RecyclerView seasonsRv,
      Button showAllEpisodesBt,
      AspectRatioImageView smallImage,
      View smallImageContainer,
      TextView titleTv) {
    // _localFieldCount sizes the base class's table of observed local fields and must match what
    // the subclass observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayout = backgroundLayout;
    this.buttonsContainerLl = buttonsContainerLl;
    this.castMiniControllerLayout = castMiniControllerLayout;
    this.channelIv = channelIv;
    this.detailsRl = detailsRl;
    this.durationTv = durationTv;
    this.episodeDescriptionTv = episodeDescriptionTv;
    this.episodeDurationTv = episodeDurationTv;
    this.episodeTitleTv = episodeTitleTv;
    this.episodesRv = episodesRv;
    this.episodesTitle = episodesTitle;
    this.fullButtonsRecyclerView = fullButtonsRecyclerView;
    this.genresListTv = genresListTv;
    this.image = image;
    this.imageDescriptionColumnDivider = imageDescriptionColumnDivider;
    this.imageGuideline1 = imageGuideline1;
    this.imageGuideline2 = imageGuideline2;
    this.imageGuideline3 = imageGuideline3;
    this.imageGuideline4 = imageGuideline4;
    this.layoutRating = layoutRating;
    this.relatedGridCarouselWidget = relatedGridCarouselWidget;
    this.scrollView = scrollView;
    this.seasonInfoContainer = seasonInfoContainer;
    this.seasonsContainerLl = seasonsContainerLl;
    this.seasonsRv = seasonsRv;
    this.showAllEpisodesBt = showAllEpisodesBt;
    this.smallImage = smallImage;
    this.smallImageContainer = smallImageContainer;
    this.titleTv = titleTv;
  }

  /**
   * The concrete subclass supplies the body; null is accepted and is stored as the Boolean's unset
   * state.
   */
  public abstract void setHasTrailer(@Nullable Boolean hasTrailer);

  @Nullable
  public Boolean getHasTrailer() {
    // Returns the last value stored, or null before any call to setHasTrailer.
    return mHasTrailer;
  }

  public abstract void setSeasonsClickListener(@Nullable OnSeasonItemClickListener seasonsClickListener);

  @Nullable
  public OnSeasonItemClickListener getSeasonsClickListener() {
    return mSeasonsClickListener;
  }

  /**
   * Primitive parameter, so a rating can go back to 0 but can never be cleared to null.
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

  /**
   * Stores the presenter that the layout's expressions can reach; null is permitted.
   */
  public abstract void setPresenter(@Nullable DetailsPresenter presenter);

  @Nullable
  public DetailsPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * One listener shared by whatever views the layout wires to it; replacing it changes them all
   * together.
   */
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

  /**
   * Layout description object, stored as given; the getter returns the same reference.
   */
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

  /**
   * Primitive, so an unset id and an explicit 0 cannot be told apart.
   */
  public abstract void setAssetId(int assetId);

  public int getAssetId() {
    return mAssetId;
  }

  /**
   * The only fragment setter in this binding; code shared with the G binding cannot call
   * setDetailsBaseFragment on this type.
   */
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

  public abstract void setScaleType(@Nullable String scaleType);

  @Nullable
  public String getScaleType() {
    return mScaleType;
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

  public abstract void setAssetResponse(@Nullable AssetResponse assetResponse);

  @Nullable
  public AssetResponse getAssetResponse() {
    return mAssetResponse;
  }

  /**
   * Primitive count like setRating, starting at 0.
   */
  public abstract void setUsersThatHaveRated(int usersThatHaveRated);

  public int getUsersThatHaveRated() {
    return mUsersThatHaveRated;
  }

  public abstract void setHideTrailer(@Nullable Boolean hideTrailer);

  @Nullable
  public Boolean getHideTrailer() {
    return mHideTrailer;
  }

  public abstract void setEpisodesClickListener(@Nullable OnEpisodeItemClickListener episodesClickListener);

  @Nullable
  public OnEpisodeItemClickListener getEpisodesClickListener() {
    return mEpisodesClickListener;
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

  /**
   * Accepts null, which leaves getIsEntitled returning null rather than false.
   */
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

  /**
   * Click listener for related items, kept apart from mRelatedLoadMoreListener, so each must be
   * set on its own.
   */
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

  /**
   * Inflates fragment_template_details_h through the default binding component; with attachToRoot
   * false the parent only provides layout parameters, and the caller adds the returned root view
   * itself.
   */
  @NonNull
  public static FragmentTemplateDetailsHBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentTemplateDetailsHBinding>inflateInternal(inflater, R.layout.fragment_template_details_h, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root's layout_ attributes are not resolved against one and the view
   * comes back unattached.
   */
  @NonNull
  public static FragmentTemplateDetailsHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view already inflated from fragment_template_details_h and creates no new views; the
   * cast holds because the layout id selects this binding class.
   */
  public static FragmentTemplateDetailsHBinding bind(@NonNull View view) {
    return (FragmentTemplateDetailsHBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_template_details_h);
  }
}
