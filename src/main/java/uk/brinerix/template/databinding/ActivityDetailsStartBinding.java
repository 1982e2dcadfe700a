/*
 * Declares a typed handle for activity_details_start. It holds eighteen final view references, two
 * of which are nested bindings for included layouts, plus twenty-four bindable variables in
 * protected fields. Static factories inflate the layout or wrap an existing view. Every setter is
 * abstract, so a subclass decides which variables trigger a rebind and how they reach the views.
 * The getters return the protected field, which holds a value only after a subclass setter has
 * stored one.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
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

public abstract class ActivityDetailsStartBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * An included layout is held as its own binding object, not as a view, so reach its children
   * through its fields.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final LinearLayout buttonsContainerLl;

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
  public final ImageView imageToolbar;

  @NonNull
  public final AspectRatioImageView landscapeImage;

  /**
   * The second nested binding. As with backgroundLayout, its inner views are reached through this
   * object's own fields.
   */
  @NonNull
  public final AssetDetailsMultipleInfoBinding multipleInfoContainer;

  @NonNull
  public final AspectRatioImageView posterImage;

  @NonNull
  public final GridCarousel relatedGridCarouselWidget;

  @NonNull
  public final RecyclerView seasonsRv;

  @NonNull
  public final Button showAllEpisodesBt;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout trailerContainerLl;

  @NonNull
  public final TextView trailerLabelTv;

  /**
   * Boolean, not boolean, so null ("not set") is kept apart from true and false. Code that unboxes
   * it must check for null first.
   */
  @Bindable
  protected Boolean mHasTrailer;

  @Bindable
  protected OnSeasonItemClickListener mSeasonsClickListener;

  /**
   * The only primitive variable. It starts at 0 and getRating can never return null.
   */
  @Bindable
  protected int mRating;

  @Bindable
  protected DetailsAccessibilityIDs mAccessibilityIDs;

  @Bindable
  protected DetailsPresenter mPresenter;

  @Bindable
  protected ConditionalButtonClickListener mConditionalButtonsClickListener;

  @Bindable
  protected AssetResponse mAssetResponse;

  /**
   * Kept apart from mHasTrailer. Each of the two can be null, true or false, so nine combinations
   * can be stored.
   */
  @Bindable
  protected Boolean mHideTrailer;

  @Bindable
  protected OnEpisodeItemClickListener mEpisodesClickListener;

  @Bindable
  protected OnClickListener mClickListener;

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

  /**
   * Also a nullable Boolean, so unboxing it without a null check throws while it is unset.
   */
  @Bindable
  protected Boolean mIsEntitled;

  @Bindable
  protected VideoFeaturesView mVideoFeaturesView;

  @Bindable
  protected String mScaleType;

  @Bindable
  protected OnItemClickedListener mRelatedClickListener;

  @Bindable
  protected String mSeasonId;

  protected ActivityDetailsStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout,
      BackgroundLayoutBinding backgroundLayout,
      LinearLayout buttonsContainerLl,
      RelativeLayout detailsRl,
      RecyclerView episodesRv,
      LinearLayout fabsContainerLl,
      RecyclerView fabsRecyclerView,
      RecyclerView fullButtonsRecyclerView,
      ImageView imageToolbar,
      AspectRatioImageView landscapeImage,
      AssetDetailsMultipleInfoBinding multipleInfoContainer,
      AspectRatioImageView posterImage,
      GridCarousel relatedGridCarouselWidget,
      RecyclerView seasonsRv,
      Button showAllEpisodesBt,
      Toolbar toolbar,
      LinearLayout trailerContainerLl,
      TextView trailerLabelTv) {
    // _localFieldCount goes to ViewDataBinding unchanged; the subclass supplies the number of
    // local fields it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.backgroundLayout = backgroundLayout;
    this.buttonsContainerLl = buttonsContainerLl;
    this.detailsRl = detailsRl;
    this.episodesRv = episodesRv;
    this.fabsContainerLl = fabsContainerLl;
    this.fabsRecyclerView = fabsRecyclerView;
    this.fullButtonsRecyclerView = fullButtonsRecyclerView;
    this.imageToolbar = imageToolbar;
    this.landscapeImage = landscapeImage;
    this.multipleInfoContainer = multipleInfoContainer;
    this.posterImage = posterImage;
    this.relatedGridCarouselWidget = relatedGridCarouselWidget;
    this.seasonsRv = seasonsRv;
    this.showAllEpisodesBt = showAllEpisodesBt;
    this.toolbar = toolbar;
    this.trailerContainerLl = trailerContainerLl;
    this.trailerLabelTv = trailerLabelTv;
  }

  /**
   * Takes a nullable Boolean, so null is a valid way to clear the flag.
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
   * The only setter with a primitive argument. Null cannot be passed, and an unset rating reads
   * back as 0.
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

  /**
   * The asset response, account info, layout, screen and content objects arrive separately, and
   * each may be null on its own.
   */
  public abstract void setAssetResponse(@Nullable AssetResponse assetResponse);

  @Nullable
  public AssetResponse getAssetResponse() {
    return mAssetResponse;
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

  /**
   * Contents is also the type the offline details adapters expect, but here it is set directly
   * rather than narrowed from a playlist item.
   */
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

  /**
   * A touch listener is kept separately from the click listener. Both are nullable and stored
   * independently.
   */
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

  /**
   * The scale type is carried as a plain String, so storing it checks nothing.
   */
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

  /**
   * Season and series are identified by String ids, and null is allowed for both.
   */
  public abstract void setSeasonId(@Nullable String seasonId);

  @Nullable
  public String getSeasonId() {
    return mSeasonId;
  }

  /**
   * Inflates R.layout.activity_details_start with the default binding component. When attachToRoot
   * is false, the parent only supplies layout parameters.
   */
  @NonNull
  public static ActivityDetailsStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityDetailsStartBinding>inflateInternal(inflater, R.layout.activity_details_start, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Gives no parent, so the root's layout parameters stay unresolved until it is added to a
   * container.
   */
  @NonNull
  public static ActivityDetailsStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Casts what the library returns for a view of this layout. Use it on a view that was inflated
   * without going through a binding.
   */
  public static ActivityDetailsStartBinding bind(@NonNull View view) {
    return (ActivityDetailsStartBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_details_start);
  }
}
