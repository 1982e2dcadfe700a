/*
 * Typed surface for the template_fragment_details layout: final fields hold the views and nested
 * bindings found in the inflated tree, while @Bindable fields hold the values that drive the
 * screen, from asset, layout and account models to the presenter and the click, touch and
 * load-more listeners. Every value has a concrete getter that reads its protected field and an
 * abstract setter, so a subclass decides how a change is stored and reaches the views. Static
 * inflate and bind overloads create or wrap the tree and all resolve to the same layout id.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract with a protected constructor, so callers obtain instances through the static inflate
 * and bind methods rather than with new.
 */
public abstract class TemplateFragmentDetailsBinding extends ViewDataBinding {
    /**
     * A nested binding, not a View: the included layout's views are reached through its own
     * fields.
     */
    @NonNull
    public final uk.brinerix.template.databinding.BackgroundLayoutBinding backgroundLayout;
    @NonNull
    public final android.widget.LinearLayout buttonsContainerLl;
    /**
     * Typed only as View, so using widget-specific methods on it requires a cast.
     */
    @NonNull
    public final android.view.View castMiniControllerLayout;
    @NonNull
    public final android.widget.RelativeLayout detailsRl;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView episodesRv;
    @NonNull
    public final android.widget.LinearLayout fabsContainerLl;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView fabsRecyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView fullButtonsRecyclerView;
    @NonNull
    public final com.santalu.aspectratioimageview.AspectRatioImageView landscapeImage;
    /**
     * Also a nested binding; views inside it are not exposed directly on this class.
     */
    @NonNull
    public final uk.brinerix.template.databinding.AssetDetailsMultipleInfoBinding multipleInfoContainer;
    @NonNull
    public final com.santalu.aspectratioimageview.AspectRatioImageView posterImage;
    @Nullable
    public final android.widget.RelativeLayout posterImageContainerRl;
    @NonNull
    public final uk.brinerix.template.widgets.widgets.views.basic.GridCarousel relatedGridCarouselWidget;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView seasonsRv;
    @NonNull
    public final android.widget.Button showAllEpisodesBt;
    @Nullable
    public final android.widget.LinearLayout trailerContainerLandscapeLl;
    @NonNull
    public final android.widget.LinearLayout trailerContainerLl;
    @NonNull
    public final android.widget.TextView trailerLabelTv;
    @Nullable
    public final android.widget.TextView trailerLandscapeLabelTv;
    /**
     * A boxed Boolean that stays null until its setter runs; unboxing a null getHasTrailer() into
     * boolean throws NullPointerException. mShowUsers, mHideTrailer and mIsEntitled share this.
     */
    @Bindable
    protected java.lang.Boolean mHasTrailer;
    /**
     * Season and episode clicks use the listener interfaces nested in SeasonsAdapter and
     * EpisodesAdapter, separate from the generic mClickListener.
     */
    @Bindable
    protected uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener mSeasonsClickListener;
    @Bindable
    protected uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs mAccessibilityIDs;
    /**
     * Null until setPresenter is called, like every object-typed variable here; the getter does no
     * lazy creation.
     */
    @Bindable
    protected uk.brinerix.template.mvp.details.DetailsPresenter mPresenter;
    /**
     * Conditional buttons have a listener type of their own from the details package, kept apart
     * from mClickListener.
     */
    @Bindable
    protected uk.brinerix.template.mvp.details.ConditionalButtonClickListener mConditionalButtonsClickListener;
    @Bindable
    protected java.lang.Boolean mShowUsers;
    @Bindable
    protected uk.brinerix.template.models.dto.AssetResponse mAssetResponse;
    /**
     * A primitive int, so it starts at 0 rather than null and a 0 from the getter cannot tell an
     * unset count from a real zero.
     */
    @Bindable
    protected int mUsersThatHaveRated;
    @Bindable
    protected java.lang.Boolean mHideTrailer;
    @Bindable
    protected uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener mEpisodesClickListener;
    /**
     * Director and actor are single Strings, each null until its setter runs.
     */
    @Bindable
    protected java.lang.String mDirector;
    @Bindable
    protected java.lang.String mActor;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    /**
     * Unlike showAllEpisodesBt, this is a String value, not a view.
     */
    @Bindable
    protected java.lang.String mShowAllEpisodes;
    @Bindable
    protected uk.brinerix.template.models.dto.AssetLayout mLayout;
    @Bindable
    protected uk.brinerix.template.models.dto.Contents mContent;
    /**
     * A strong reference: the fragment stays reachable for as long as this binding is, until the
     * field is set to something else.
     */
    @Bindable
    protected uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment mDetailsFragment;
    /**
     * mSeriesId and mSeasonId are separate Strings; nothing in this class checks that they agree.
     */
    @Bindable
    protected java.lang.String mSeriesId;
    @Bindable
    protected android.view.View.OnTouchListener mTouchListener;
    @Bindable
    protected uk.brinerix.template.models.dto.AssetScreen mScreen;
    /**
     * Paging and item clicks for the related carousel use the widget interfaces OnLoadMoreListener
     * and OnItemClickedListener; both stay null until set.
     */
    @Bindable
    protected uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener mRelatedLoadMoreListener;
    @Bindable
    protected uk.brinerix.template.models.dto.AccountAssetInfoResponse mAccountAssetInfoResponse;
    @Bindable
    protected java.lang.Boolean mIsEntitled;
    /**
     * A view object held as a variable, in addition to the views captured as final fields.
     */
    @Bindable
    protected uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView mVideoFeaturesView;
    /**
     * Held as a String rather than an ImageView.ScaleType value.
     */
    @Bindable
    protected java.lang.String mScaleType;
    @Bindable
    protected uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener mRelatedClickListener;
    @Bindable
    protected java.lang.String mSeasonId;

    /**
     * Parameters are positional and must match the subclass's call order exactly; swapping two
     * views of the same type, such as episodesRv and seasonsRv, still compiles but puts the wrong
     * RecyclerView in each field.
     */
    protected TemplateFragmentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , uk.brinerix.template.databinding.BackgroundLayoutBinding backgroundLayout
        , android.widget.LinearLayout buttonsContainerLl
        , android.view.View castMiniControllerLayout
        , android.widget.RelativeLayout detailsRl
        , androidx.recyclerview.widget.RecyclerView episodesRv
        , android.widget.LinearLayout fabsContainerLl
        , androidx.recyclerview.widget.RecyclerView fabsRecyclerView
        , androidx.recyclerview.widget.RecyclerView fullButtonsRecyclerView
        , com.santalu.aspectratioimageview.AspectRatioImageView landscapeImage
        , uk.brinerix.template.databinding.AssetDetailsMultipleInfoBinding multipleInfoContainer
        , com.santalu.aspectratioimageview.AspectRatioImageView posterImage
        , android.widget.RelativeLayout posterImageContainerRl
        , uk.brinerix.template.widgets.widgets.views.basic.GridCarousel relatedGridCarouselWidget
        , androidx.recyclerview.widget.RecyclerView seasonsRv
        , android.widget.Button showAllEpisodesBt
        , android.widget.LinearLayout trailerContainerLandscapeLl
        , android.widget.LinearLayout trailerContainerLl
        , android.widget.TextView trailerLabelTv
        , android.widget.TextView trailerLandscapeLabelTv
    ) {
        // The parent runs first, so every view field below is still null while the parent
        // constructor executes.
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundLayout = backgroundLayout;
        this.buttonsContainerLl = buttonsContainerLl;
        this.castMiniControllerLayout = castMiniControllerLayout;
        this.detailsRl = detailsRl;
        this.episodesRv = episodesRv;
        this.fabsContainerLl = fabsContainerLl;
        this.fabsRecyclerView = fabsRecyclerView;
        this.fullButtonsRecyclerView = fullButtonsRecyclerView;
        this.landscapeImage = landscapeImage;
        this.multipleInfoContainer = multipleInfoContainer;
        this.posterImage = posterImage;
        // May be null, matching the @Nullable on this field.
        this.posterImageContainerRl = posterImageContainerRl;
        this.relatedGridCarouselWidget = relatedGridCarouselWidget;
        this.seasonsRv = seasonsRv;
        this.showAllEpisodesBt = showAllEpisodesBt;
        this.trailerContainerLandscapeLl = trailerContainerLandscapeLl;
        this.trailerContainerLl = trailerContainerLl;
        this.trailerLabelTv = trailerLabelTv;
        this.trailerLandscapeLabelTv = trailerLandscapeLabelTv;
    }

    /**
     * Abstract, so storage is left to the subclass; getHasTrailer only returns what was last
     * placed in mHasTrailer. The other setter and getter pairs below follow the same split.
     */
    public abstract void setHasTrailer(@Nullable java.lang.Boolean HasTrailer);
    @Nullable
    public java.lang.Boolean getHasTrailer() {
        return mHasTrailer;
    }

    public abstract void setSeasonsClickListener(@Nullable uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener SeasonsClickListener);
    @Nullable
    public uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener getSeasonsClickListener() {
        return mSeasonsClickListener;
    }

    public abstract void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs AccessibilityIDs);
    @Nullable
    public uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs getAccessibilityIDs() {
        return mAccessibilityIDs;
    }

    public abstract void setPresenter(@Nullable uk.brinerix.template.mvp.details.DetailsPresenter Presenter);
    @Nullable
    public uk.brinerix.template.mvp.details.DetailsPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setConditionalButtonsClickListener(@Nullable uk.brinerix.template.mvp.details.ConditionalButtonClickListener ConditionalButtonsClickListener);
    @Nullable
    public uk.brinerix.template.mvp.details.ConditionalButtonClickListener getConditionalButtonsClickListener() {
        return mConditionalButtonsClickListener;
    }

    public abstract void setShowUsers(@Nullable java.lang.Boolean ShowUsers);
    @Nullable
    public java.lang.Boolean getShowUsers() {
        return mShowUsers;
    }

    public abstract void setAssetResponse(@Nullable uk.brinerix.template.models.dto.AssetResponse AssetResponse);
    @Nullable
    public uk.brinerix.template.models.dto.AssetResponse getAssetResponse() {
        return mAssetResponse;
    }

    public abstract void setUsersThatHaveRated(int UsersThatHaveRated);
    /**
     * Returns the primitive directly, so there is no unboxing risk here, unlike the Boolean
     * getters.
     */
    public int getUsersThatHaveRated() {
        return mUsersThatHaveRated;
    }

    public abstract void setHideTrailer(@Nullable java.lang.Boolean HideTrailer);
    @Nullable
    public java.lang.Boolean getHideTrailer() {
        return mHideTrailer;
    }

    public abstract void setEpisodesClickListener(@Nullable uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener EpisodesClickListener);
    @Nullable
    public uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener getEpisodesClickListener() {
        return mEpisodesClickListener;
    }

    public abstract void setDirector(@Nullable java.lang.String Director);
    @Nullable
    public java.lang.String getDirector() {
        return mDirector;
    }

    public abstract void setActor(@Nullable java.lang.String Actor);
    @Nullable
    public java.lang.String getActor() {
        return mActor;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setShowAllEpisodes(@Nullable java.lang.String ShowAllEpisodes);
    @Nullable
    public java.lang.String getShowAllEpisodes() {
        return mShowAllEpisodes;
    }

    public abstract void setLayout(@Nullable uk.brinerix.template.models.dto.AssetLayout Layout);
    @Nullable
    public uk.brinerix.template.models.dto.AssetLayout getLayout() {
        return mLayout;
    }

    public abstract void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content);
    @Nullable
    public uk.brinerix.template.models.dto.Contents getContent() {
        return mContent;
    }

    public abstract void setDetailsFragment(@Nullable uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment DetailsFragment);
    @Nullable
    public uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment getDetailsFragment() {
        return mDetailsFragment;
    }

    public abstract void setSeriesId(@Nullable java.lang.String SeriesId);
    @Nullable
    public java.lang.String getSeriesId() {
        return mSeriesId;
    }

    public abstract void setTouchListener(@Nullable android.view.View.OnTouchListener TouchListener);
    @Nullable
    public android.view.View.OnTouchListener getTouchListener() {
        return mTouchListener;
    }

    public abstract void setScreen(@Nullable uk.brinerix.template.models.dto.AssetScreen Screen);
    @Nullable
    public uk.brinerix.template.models.dto.AssetScreen getScreen() {
        return mScreen;
    }

    public abstract void setRelatedLoadMoreListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener RelatedLoadMoreListener);
    @Nullable
    public uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener getRelatedLoadMoreListener() {
        return mRelatedLoadMoreListener;
    }

    public abstract void setAccountAssetInfoResponse(@Nullable uk.brinerix.template.models.dto.AccountAssetInfoResponse AccountAssetInfoResponse);
    @Nullable
    public uk.brinerix.template.models.dto.AccountAssetInfoResponse getAccountAssetInfoResponse() {
        return mAccountAssetInfoResponse;
    }

    public abstract void setIsEntitled(@Nullable java.lang.Boolean IsEntitled);
    @Nullable
    public java.lang.Boolean getIsEntitled() {
        return mIsEntitled;
    }

    public abstract void setVideoFeaturesView(@Nullable uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView VideoFeaturesView);
    @Nullable
    public uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView getVideoFeaturesView() {
        return mVideoFeaturesView;
    }

    public abstract void setScaleType(@Nullable java.lang.String ScaleType);
    @Nullable
    public java.lang.String getScaleType() {
        return mScaleType;
    }

    public abstract void setRelatedClickListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener RelatedClickListener);
    @Nullable
    public uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener getRelatedClickListener() {
        return mRelatedClickListener;
    }

    public abstract void setSeasonId(@Nullable java.lang.String SeasonId);
    @Nullable
    public java.lang.String getSeasonId() {
        return mSeasonId;
    }

    /**
     * Forwards with DataBindingUtil's default component to the deprecated overload below.
     */
    @NonNull
    public static TemplateFragmentDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TemplateFragmentDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false but a non-null root, the inflated view takes root's layout
        // params without being added to it.
        return androidx.databinding.ViewDataBinding.<TemplateFragmentDetailsBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.template_fragment_details, root, attachToRoot, component);
    }
    @NonNull
    public static TemplateFragmentDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Supplies the default component for the parentless overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TemplateFragmentDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and
        // parent layout params are not applied.
        return androidx.databinding.ViewDataBinding.<TemplateFragmentDetailsBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.template_fragment_details, null, false, component);
    }
    public static TemplateFragmentDetailsBinding bind(@NonNull View view) {
        // Wraps an already inflated view instead of creating one, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TemplateFragmentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the inherited bind which binding class to create for the view; the
        // cast narrows the result.
        return (TemplateFragmentDetailsBinding)bind(component, view, uk.brinerix.template.R.layout.template_fragment_details);
    }
}
