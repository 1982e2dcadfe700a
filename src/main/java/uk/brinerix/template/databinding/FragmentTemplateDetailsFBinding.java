/*
 * Declares the typed surface of the fragment_template_details_f layout. It holds final references
 * to its text, image, list, scroll and container views, two nested bindings for the background and
 * the rating bar, and the @Bindable inputs of a details screen. The inputs match
 * FragmentTemplateDetailsABinding minus isFirstTimeLoad, plus director, actor and an int assetId.
 * Instances come from inflate or bind, data goes in through abstract setters that a concrete
 * subclass implements, and the getters only return what those setters stored.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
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
import uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView;

public abstract class FragmentTemplateDetailsFBinding extends ViewDataBinding {
  @NonNull
  public final MultiItemClickableTextView actors;

  /**
   * Nested binding for an included layout; its views are reached through this object, not through
   * fields here.
   */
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
  public final ImageView channelIv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final RelativeLayout detailsRl;

  @NonNull
  public final MultiItemClickableTextView directors;

  @NonNull
  public final RecyclerView episodesRv;

  @NonNull
  public final RecyclerView fabsRecyclerView;

  @NonNull
  public final RecyclerView fullButtonsRecyclerView;

  @NonNull
  public final AspectRatioImageView image;

  /**
   * Nested binding for the rating bar layout; mRating and mUsersThatHaveRated are stored on this
   * outer binding, not on it.
   */
  @NonNull
  public final LayoutRatingBarBinding layoutRating;

  @NonNull
  public final LinearLayout movieInfoContainer;

  @NonNull
  public final TextView multipleInfoTv;

  @NonNull
  public final GridCarousel relatedGridCarouselWidget;

  /**
   * NestedScrollView reference; scroll position is read and set through it directly.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout seasonInfoContainer;

  @NonNull
  public final TextView seasonNumberAndEpisodeNumberTv;

  @NonNull
  public final TextView seasonNumberTv;

  @NonNull
  public final RecyclerView seasonsRv;

  @NonNull
  public final Button showAllEpisodesBt;

  @NonNull
  public final TextView titleTv;

  /**
   * The Boolean inputs (mHasTrailer, mShowUsers, mHideTrailer, mIsEntitled) are boxed and start
   * null. Readers must treat null separately from false, and unboxing a null one throws
   * NullPointerException.
   */
  @Bindable
  protected Boolean mHasTrailer;

  /**
   * The listener inputs for seasons, episodes, clicks, touches, conditional buttons, related items
   * and related load-more are only stored here; nothing in this class attaches them to a view.
   */
  @Bindable
  protected OnSeasonItemClickListener mSeasonsClickListener;

  /**
   * mRating, mUsersThatHaveRated and mAssetId are primitive ints that start at 0, so 0 cannot be
   * told apart from never set.
   */
  @Bindable
  protected int mRating;

  @Bindable
  protected DetailsAccessibilityIDs mAccessibilityIDs;

  @Bindable
  protected DetailsPresenter mPresenter;

  /**
   * mDirector and mActor are single Strings that start null, separate from the directors and
   * actors views.
   */
  @Bindable
  protected String mDirector;

  @Bindable
  protected OnClickListener mClickListener;

  @Bindable
  protected String mShowAllEpisodes;

  @Bindable
  protected AssetLayout mLayout;

  @Bindable
  protected Contents mContent;

  /**
   * mAssetId is an int, while mSeriesId and mSeasonId are Strings, so callers pass the three ids
   * in different forms.
   */
  @Bindable
  protected int mAssetId;

  /**
   * Holding the fragment and presenter by reference keeps them reachable for as long as this
   * binding is reachable.
   */
  @Bindable
  protected DetailsBaseFragment mDetailsFragment;

  @Bindable
  protected String mSeriesId;

  @Bindable
  protected String mScaleType;

  @Bindable
  protected ConditionalButtonClickListener mConditionalButtonsClickListener;

  @Bindable
  protected Boolean mShowUsers;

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
  protected String mActor;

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
  protected OnItemClickedListener mRelatedClickListener;

  @Bindable
  protected String mSeasonId;

  /**
   * Parameters must arrive in this exact order, matching the field list; each is assigned once
   * into a final field.
   */
  protected FragmentTemplateDetailsFBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiItemClickableTextView actors,
      BackgroundLayoutBinding backgroundLayout,
      LinearLayout buttonsContainerLl,
      View castMiniControllerLayout,
      ImageView channelIv,
      TextView descriptionTv,
      RelativeLayout detailsRl,
      MultiItemClickableTextView directors,
      RecyclerView episodesRv,
      RecyclerView fabsRecyclerView,
      RecyclerView fullButtonsRecyclerView,
      AspectRatioImageView image,
      LayoutRatingBarBinding layoutRating,
      LinearLayout movieInfoContainer,
      TextView multipleInfoTv,
      GridCarousel relatedGridCarouselWidget,
      NestedScrollView scrollView,
      LinearLayout seasonInfoContainer,
      TextView seasonNumberAndEpisodeNumberTv,
      TextView seasonNumberTv,
      RecyclerView seasonsRv,
      Button showAllEpisodesBt,
      TextView titleTv) {
    // The superclass is initialised before any view field is assigned, so ViewDataBinding's
    // constructor cannot see these views.
    super(_bindingComponent, _root, _localFieldCount);
    this.actors = actors;
    this.backgroundLayout = backgroundLayout;
    this.buttonsContainerLl = buttonsContainerLl;
    this.castMiniControllerLayout = castMiniControllerLayout;
    this.channelIv = channelIv;
    this.descriptionTv = descriptionTv;
    this.detailsRl = detailsRl;
    this.directors = directors;
    this.episodesRv = episodesRv;
    this.fabsRecyclerView = fabsRecyclerView;
    this.fullButtonsRecyclerView = fullButtonsRecyclerView;
    this.image = image;
    this.layoutRating = layoutRating;
    this.movieInfoContainer = movieInfoContainer;
    this.multipleInfoTv = multipleInfoTv;
    this.relatedGridCarouselWidget = relatedGridCarouselWidget;
    this.scrollView = scrollView;
    this.seasonInfoContainer = seasonInfoContainer;
    this.seasonNumberAndEpisodeNumberTv = seasonNumberAndEpisodeNumberTv;
    this.seasonNumberTv = seasonNumberTv;
    this.seasonsRv = seasonsRv;
    this.showAllEpisodesBt = showAllEpisodesBt;
    this.titleTv = titleTv;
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

  /**
   * Accepts null, and getDirector then returns null until another value is set.
   */
  public abstract void setDirector(@Nullable String director);

  @Nullable
  public String getDirector() {
    return mDirector;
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

  /**
   * Primitive int parameter, so an asset id cannot be cleared; the field keeps 0 until the first
   * call.
   */
  public abstract void setAssetId(int assetId);

  public int getAssetId() {
    return mAssetId;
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
    // May return null, and unboxing that into a boolean throws NullPointerException.
    return mShowUsers;
  }

  public abstract void setAssetResponse(@Nullable AssetResponse assetResponse);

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
    return mHideTrailer;
  }

  public abstract void setEpisodesClickListener(@Nullable OnEpisodeItemClickListener episodesClickListener);

  @Nullable
  public OnEpisodeItemClickListener getEpisodesClickListener() {
    return mEpisodesClickListener;
  }

  /**
   * Accepts null, and getActor then returns null until another value is set.
   */
  public abstract void setActor(@Nullable String actor);

  @Nullable
  public String getActor() {
    return mActor;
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
  public static FragmentTemplateDetailsFBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates fragment_template_details_f with the default binding component; the object returned
    // is a concrete subclass, since this class is abstract.
    return ViewDataBinding.<FragmentTemplateDetailsFBinding>inflateInternal(inflater, R.layout.fragment_template_details_f, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTemplateDetailsFBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds getRoot() to its container.
    return inflate(inflater, null, false);
  }

  public static FragmentTemplateDetailsFBinding bind(@NonNull View view) {
    // The cast to this type holds only for a view inflated from fragment_template_details_f.
    return (FragmentTemplateDetailsFBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_template_details_f);
  }
}
