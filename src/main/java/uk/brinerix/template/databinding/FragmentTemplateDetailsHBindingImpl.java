/*
 * Connects one details-screen layout, which has two included sub-layouts, to the values a caller
 * sets on it. Each setter stores its value, sets one bit in the shared mDirtyFlags word under the
 * object lock, and asks for a rebind. executeBindings later reads and clears that word in one
 * step, then pushes into the views only the values whose bits are set, mostly through DetailsUtils
 * helpers. The bit 0x20000000, set by invalidateAll, is in every mask of executeBindings, so a
 * full refresh rewrites every bound view. The included background and rating bindings get the
 * lifecycle owner, invalidation and pending checks from here, and their own bindings run at the
 * end of each pass.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * Holds the views found in the inflated tree and the last value of each variable. The m-prefixed
 * value fields are declared in the parent type and written here.
 */
public class FragmentTemplateDetailsHBindingImpl extends FragmentTemplateDetailsHBinding  {

    /**
     * Tells mapBindings which slots of the bindings array hold included layouts. Slot 0, the root,
     * includes background_layout into slot 23, and slot 6 includes layout_rating_bar into slot 24.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that mapBindings finds by resource id rather than by binding tag, each mapped to its
     * slot: 22 and 25 to 28.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 29 matches the slot count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {23},
            new int[] {R.layout.background_layout});
        sIncludes.setIncludes(6, 
            new String[] {"layout_rating_bar"},
            new int[] {24},
            new int[] {R.layout.layout_rating_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.castMiniControllerLayout, 22);
        sViewsWithIds.put(R.id.scrollView, 25);
        sViewsWithIds.put(R.id.small_image_container, 26);
        sViewsWithIds.put(R.id.episode_duration_tv, 27);
        sViewsWithIds.put(R.id.episode_description_tv, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Starts as -1L, with every bit set, but the constructor's invalidateAll replaces it with
     * 0x20000000 before any pass. Bits 0x1 and 0x2 record changes in the two included bindings.
     * Bits 0x8 to 0x10000000 belong to one setter each, and 0x20000000 means a full refresh. Every
     * read and write happens while holding this object's lock.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view once and fills a 29-slot array. The private constructor then
     * takes each view from that array by slot index.
     */
    public FragmentTemplateDetailsHBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentTemplateDetailsHBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching cases 0 and 1 in onFieldChange.
        // The rest are views cast from their slots. Five parent view arguments are passed as null,
        // so those fields stay null in this binding.
        super(bindingComponent, root, 2
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[1]
            , null
            , null
            , null
            , null
            , null
            , (uk.brinerix.template.databinding.LayoutRatingBarBinding) bindings[24]
            , (uk.brinerix.template.widgets.widgets.views.basic.GridCarousel) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[25]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Button) bindings[14]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[7]
            );
        // Registers this binding as the container of the included background binding, so changes
        // in it can reach onFieldChange.
        setContainedBinding(this.backgroundLayout);
        // mapBindings found these views through their tags. Clearing the tags afterwards leaves
        // the views without the binding markers.
        this.buttonsContainerLl.setTag(null);
        this.channelIv.setTag(null);
        this.detailsRl.setTag(null);
        this.durationTv.setTag(null);
        this.episodeTitleTv.setTag(null);
        this.episodesRv.setTag(null);
        this.episodesTitle.setTag(null);
        this.fullButtonsRecyclerView.setTag(null);
        this.genresListTv.setTag(null);
        this.image.setTag(null);
        setContainedBinding(this.layoutRating);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.relatedGridCarouselWidget.setTag(null);
        this.seasonInfoContainer.setTag(null);
        this.seasonsContainerLl.setTag(null);
        this.seasonsRv.setTag(null);
        this.showAllEpisodesBt.setTag(null);
        this.smallImage.setTag(null);
        this.titleTv.setTag(null);
        // Attaches this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Called last so that every view field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the word rather than OR-ing into it, because 0x20000000 alone already matches
        // every mask in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x20000000L;
        }
        // The included bindings hold their own dirty state, so each one is invalidated separately.
        backgroundLayout.invalidateAll();
        layoutRating.invalidateAll();
        // Schedules executeBindings instead of running it now, so several changes made before the
        // pass are applied together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own word first, under the lock. The included bindings are asked
        // outside the lock, each through its own method.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutRating.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a numeric variable id to its typed setter and returns false for an id this layout
        // does not use. For example, id 52 goes to setContent. A value of the wrong type throws
        // ClassCastException at the cast. For ids 169, 17 and 253, a null value fails when it is
        // unboxed to int.
        boolean variableSet = true;
        if (96 == variableId) {
            setHasTrailer((java.lang.Boolean) variable);
        }
        else if (193 == variableId) {
            setSeasonsClickListener((uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener) variable);
        }
        else if (169 == variableId) {
            setRating((int) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs) variable);
        }
        else if (162 == variableId) {
            setPresenter((uk.brinerix.template.mvp.details.DetailsPresenter) variable);
        }
        else if (44 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (200 == variableId) {
            setShowAllEpisodes((java.lang.String) variable);
        }
        else if (124 == variableId) {
            setLayout((uk.brinerix.template.models.dto.AssetLayout) variable);
        }
        else if (52 == variableId) {
            setContent((uk.brinerix.template.models.dto.Contents) variable);
        }
        else if (17 == variableId) {
            setAssetId((int) variable);
        }
        else if (62 == variableId) {
            setDetailsFragment((uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment) variable);
        }
        else if (196 == variableId) {
            setSeriesId((java.lang.String) variable);
        }
        else if (186 == variableId) {
            setScaleType((java.lang.String) variable);
        }
        else if (48 == variableId) {
            setConditionalButtonsClickListener((uk.brinerix.template.mvp.details.ConditionalButtonClickListener) variable);
        }
        else if (207 == variableId) {
            setShowUsers((java.lang.Boolean) variable);
        }
        else if (253 == variableId) {
            setUsersThatHaveRated((int) variable);
        }
        else if (18 == variableId) {
            setAssetResponse((uk.brinerix.template.models.dto.AssetResponse) variable);
        }
        else if (97 == variableId) {
            setHideTrailer((java.lang.Boolean) variable);
        }
        else if (83 == variableId) {
            setEpisodesClickListener((uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener) variable);
        }
        else if (239 == variableId) {
            setTouchListener((android.view.View.OnTouchListener) variable);
        }
        else if (191 == variableId) {
            setScreen((uk.brinerix.template.models.dto.AssetScreen) variable);
        }
        else if (175 == variableId) {
            setRelatedLoadMoreListener((uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener) variable);
        }
        else if (4 == variableId) {
            setAccountAssetInfoResponse((uk.brinerix.template.models.dto.AccountAssetInfoResponse) variable);
        }
        else if (104 == variableId) {
            setIsEntitled((java.lang.Boolean) variable);
        }
        else if (257 == variableId) {
            setVideoFeaturesView((uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView) variable);
        }
        else if (174 == variableId) {
            setRelatedClickListener((uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener) variable);
        }
        else if (192 == variableId) {
            setSeasonId((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasTrailer(@Nullable java.lang.Boolean HasTrailer) {
        this.mHasTrailer = HasTrailer;
    }
    /**
     * Every setter below follows the same order: store the field, OR in its own bit under the
     * lock, notify the same id that setVariable matches, then request a rebind. If setContent
     * (0x400) and setPresenter (0x40) both run before a pass, the pass sees 0x440 and updates
     * durationTv, episodesTitle and genresListTv once.
     */
    @Override
    public void setSeasonsClickListener(@Nullable uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener SeasonsClickListener) {
        this.mSeasonsClickListener = SeasonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }
    /**
     * Bit 0x10 feeds only layoutRating.setRating in executeBindings.
     */
    @Override
    public void setRating(int Rating) {
        this.mRating = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    /**
     * Bit 0x20 drives the content descriptions and is an argument of the episodes, related and
     * seasons calls.
     */
    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x40 reruns duration, season title and genres, and also the episodes and seasons calls.
     */
    @Override
    public void setPresenter(@Nullable uk.brinerix.template.mvp.details.DetailsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    /**
     * Bit 0x80 drives only the click listener of showAllEpisodesBt.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    /**
     * Bit 0x100 drives only the text of showAllEpisodesBt.
     */
    @Override
    public void setShowAllEpisodes(@Nullable java.lang.String ShowAllEpisodes) {
        this.mShowAllEpisodes = ShowAllEpisodes;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }
    /**
     * Bit 0x200 recomputes buttons visibility, the full-buttons adapter, the blurred image and the
     * seasons list.
     */
    @Override
    public void setLayout(@Nullable uk.brinerix.template.models.dto.AssetLayout Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    /**
     * Bit 0x400 appears in the most masks: title, description, visibility of mboundView4, image,
     * episodes, related and seasons.
     */
    @Override
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    /**
     * Bit 0x800 reruns only the episodes list setup.
     */
    @Override
    public void setAssetId(int AssetId) {
        this.mAssetId = AssetId;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 reruns the full-buttons adapter and the seasons list.
     */
    @Override
    public void setDetailsFragment(@Nullable uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment DetailsFragment) {
        this.mDetailsFragment = DetailsFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 reruns only the seasons list.
     */
    @Override
    public void setSeriesId(@Nullable java.lang.String SeriesId) {
        this.mSeriesId = SeriesId;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 reloads only the blurred image.
     */
    @Override
    public void setScaleType(@Nullable java.lang.String ScaleType) {
        this.mScaleType = ScaleType;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 reruns only the full-buttons adapter.
     */
    @Override
    public void setConditionalButtonsClickListener(@Nullable uk.brinerix.template.mvp.details.ConditionalButtonClickListener ConditionalButtonsClickListener) {
        this.mConditionalButtonsClickListener = ConditionalButtonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 is forwarded only to layoutRating.setShowUsers.
     */
    @Override
    public void setShowUsers(@Nullable java.lang.Boolean ShowUsers) {
        this.mShowUsers = ShowUsers;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    /**
     * Bit 0x20000 is forwarded only to layoutRating.setUsersThatHaveRated.
     */
    @Override
    public void setUsersThatHaveRated(int UsersThatHaveRated) {
        this.mUsersThatHaveRated = UsersThatHaveRated;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }
    /**
     * Bit 0x40000 recomputes only the seasons container visibility.
     */
    @Override
    public void setAssetResponse(@Nullable uk.brinerix.template.models.dto.AssetResponse AssetResponse) {
        this.mAssetResponse = AssetResponse;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Bit 0x80000 reruns only the full-buttons adapter.
     */
    @Override
    public void setHideTrailer(@Nullable java.lang.Boolean HideTrailer) {
        this.mHideTrailer = HideTrailer;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    /**
     * Bit 0x100000 reruns only the episodes list setup.
     */
    @Override
    public void setEpisodesClickListener(@Nullable uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener EpisodesClickListener) {
        this.mEpisodesClickListener = EpisodesClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    /**
     * Bit 0x200000 is forwarded only to layoutRating.setTouchListener.
     */
    @Override
    public void setTouchListener(@Nullable android.view.View.OnTouchListener TouchListener) {
        this.mTouchListener = TouchListener;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }
    /**
     * Bit 0x400000 drives the episodes, related and seasons lists, plus the episode list container
     * and its title.
     */
    @Override
    public void setScreen(@Nullable uk.brinerix.template.models.dto.AssetScreen Screen) {
        this.mScreen = Screen;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }
    /**
     * Bit 0x800000 reruns only the related carousel setup.
     */
    @Override
    public void setRelatedLoadMoreListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener RelatedLoadMoreListener) {
        this.mRelatedLoadMoreListener = RelatedLoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    /**
     * Bit 0x1000000 reruns the episodes and seasons lists.
     */
    @Override
    public void setAccountAssetInfoResponse(@Nullable uk.brinerix.template.models.dto.AccountAssetInfoResponse AccountAssetInfoResponse) {
        this.mAccountAssetInfoResponse = AccountAssetInfoResponse;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x2000000 reruns the episodes list and the full-buttons adapter.
     */
    @Override
    public void setIsEntitled(@Nullable java.lang.Boolean IsEntitled) {
        this.mIsEntitled = IsEntitled;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    /**
     * Bit 0x4000000 reruns the episodes list and the related carousel.
     */
    @Override
    public void setVideoFeaturesView(@Nullable uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView VideoFeaturesView) {
        this.mVideoFeaturesView = VideoFeaturesView;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }
    /**
     * Bit 0x8000000 reruns only the related carousel.
     */
    @Override
    public void setRelatedClickListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener RelatedClickListener) {
        this.mRelatedClickListener = RelatedClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    /**
     * Bit 0x10000000 is the highest per-variable bit, just below the full-refresh bit 0x20000000,
     * and reruns only the seasons list.
     */
    @Override
    public void setSeasonId(@Nullable java.lang.String SeasonId) {
        this.mSeasonId = SeasonId;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }

    /**
     * The included bindings have their own lifecycle observers, so the owner is passed on to each
     * of them.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
        layoutRating.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included background binding and 1 is the included rating binding.
     * Returning true tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutRating((uk.brinerix.template.databinding.LayoutRatingBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Acts only on fieldId 0 and marks bit 0x1. No mask in executeBindings tests 0x1, so the
     * effect here is that hasPendingBindings reports true until the next pass clears the word.
     */
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same as the background handler, but marks bit 0x2 for the rating binding.
     */
    private boolean onChangeLayoutRating(uk.brinerix.template.databinding.LayoutRatingBarBinding LayoutRating, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the word in one locked step. A setter that runs while this pass is
        // underway sets its bit again, and the next pass handles it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value is read once into a local, so every call in this pass sees the same snapshot
        // even if a setter changes a field meanwhile.
        uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener seasonsClickListener = mSeasonsClickListener;
        int rating = mRating;
        uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        uk.brinerix.template.mvp.details.DetailsPresenter presenter = mPresenter;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String showAllEpisodes = mShowAllEpisodes;
        uk.brinerix.template.models.dto.AssetLayout layout = mLayout;
        uk.brinerix.template.models.dto.Contents content = mContent;
        int assetId = mAssetId;
        uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment detailsFragment = mDetailsFragment;
        java.lang.String seriesId = mSeriesId;
        java.lang.String scaleType = mScaleType;
        uk.brinerix.template.mvp.details.ConditionalButtonClickListener conditionalButtonsClickListener = mConditionalButtonsClickListener;
        java.lang.Boolean showUsers = mShowUsers;
        int usersThatHaveRated = mUsersThatHaveRated;
        uk.brinerix.template.models.dto.AssetResponse assetResponse = mAssetResponse;
        java.lang.Boolean hideTrailer = mHideTrailer;
        uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener episodesClickListener = mEpisodesClickListener;
        android.view.View.OnTouchListener touchListener = mTouchListener;
        uk.brinerix.template.models.dto.AssetScreen screen = mScreen;
        uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener relatedLoadMoreListener = mRelatedLoadMoreListener;
        uk.brinerix.template.models.dto.AccountAssetInfoResponse accountAssetInfoResponse = mAccountAssetInfoResponse;
        java.lang.Boolean isEntitled = mIsEntitled;
        uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView videoFeaturesView = mVideoFeaturesView;
        uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener relatedClickListener = mRelatedClickListener;
        java.lang.String seasonId = mSeasonId;

        // These defaults are what the views receive when the source object is null. For example,
        // the aspect ratio stays 0f when the layout has no image.
        java.lang.String accessibilityIDsSelectedEpisodeTitle = null;
        java.lang.String accessibilityIDsPoster = null;
        java.lang.String accessibilityIDsDescription = null;
        java.lang.String accessibilityIDsAssetTitle = null;
        java.util.List<uk.brinerix.template.models.dto.Blocks> screenBlocks = null;
        java.lang.String layoutScreenType = null;
        java.util.List<uk.brinerix.template.models.dto.AssetLayout.FullButton> layoutButtonsPositioningFullButton = null;
        java.util.List<uk.brinerix.template.models.dto.AssetLayout.IconButton> layoutButtonsPositioningIconButton = null;
        boolean layoutFullButtonSizeGtZero = false;
        float layoutImageAspectRatio = 0f;
        java.lang.String layoutBackgroundImageTemplate = null;
        java.lang.String contentName = null;
        java.lang.String contentDetailsDescription = null;
        java.lang.String contentDetailsDescriptionString = null;
        int contentNullVisibility = 0;
        java.lang.String contentType = null;
        boolean contentTypeNotMovies = false;
        java.lang.String contentImageByCode = null;
        boolean assetResponseShouldHideSeasons = false;
        int seasonsContainerVisibility = 0;
        boolean iconButtonSizeGtZero = false;
        int buttonsContainerVisibility = 0;
        boolean descriptionHidden = false;
        boolean descriptionEmpty = false;
        int descriptionVisibility = 0;

        // Bits above 0x20000000 only mark which branch of a conditional expression is taken.
        if ((dirtyFlags & 0x3fd03e68L) != 0) {
                // The four accessibility strings are read only on bit 0x20 or a full refresh. The
                // block that writes them tests the same mask, so the null defaults are never
                // applied in their place.
                if ((dirtyFlags & 0x20000020L) != 0) {
                        if (accessibilityIDs != null) {
                            accessibilityIDsSelectedEpisodeTitle = accessibilityIDs.getSelectedEpisodeTitle();
                            accessibilityIDsPoster = accessibilityIDs.getPoster();
                            accessibilityIDsDescription = accessibilityIDs.getDescription();
                            accessibilityIDsAssetTitle = accessibilityIDs.getAssetTitle();
                        }
                }

                // The mask 0x37503e68 is exactly the union of the episodes, seasons and
                // episode-list masks, the three calls that take screenBlocks.
                if ((dirtyFlags & 0x37503e68L) != 0) {
                        if (screen != null) {
                            screenBlocks = screen.getBlocks();
                        }
                }
        }

        if ((dirtyFlags & 0x3348f668L) != 0) {
                // The mask covers every argument of setFullButtonsAdapter. Screen type and both
                // button lists are read whenever any of those arguments changes, because that call
                // needs all of them.
                if ((dirtyFlags & 0x22089200L) != 0) {
                        uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning layoutButtonsPositioning = null;
                        if (layout != null) {
                            layoutScreenType = layout.getScreenType();
                            layoutButtonsPositioning = layout.getButtonsPositioning();
                        }
                        if (layoutButtonsPositioning != null) {
                            layoutButtonsPositioningFullButton = layoutButtonsPositioning.getFullButton();
                            layoutButtonsPositioningIconButton = layoutButtonsPositioning.getIconButton();
                        }
                        // Tested only when the layout changed or on a full refresh. The result
                        // sets branch bit 0x800000000 or 0x400000000, and the icon-list check
                        // further down reads that bit.
                        if ((dirtyFlags & 0x20000200L) != 0) {
                            layoutFullButtonSizeGtZero = ((layoutButtonsPositioningFullButton != null) ? layoutButtonsPositioningFullButton.size() : 0) > 0;
                            if (layoutFullButtonSizeGtZero) {
                                    dirtyFlags |= 0x800000000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000000L;
                            }
                        }
                }

                // Runs on a change of layout, content or scale type. The content image lookup
                // below needs the background template read here.
                if ((dirtyFlags & 0x20004600L) != 0) {
                        uk.brinerix.template.models.dto.AssetLayout.Image layoutImage = null;
                        uk.brinerix.template.models.dto.AssetLayout.Background layoutBackground = null;
                        if (layout != null) {
                            layoutImage = layout.getImage();
                            layoutBackground = layout.getBackground();
                        }
                        if (layoutImage != null) {
                            layoutImageAspectRatio = layoutImage.getAspectRatio();
                        }
                        if (layoutBackground != null) {
                            layoutBackgroundImageTemplate = layoutBackground.getImageTemplate();
                        }
                }
        }

        if ((dirtyFlags & 0x3fd07e68L) != 0) {
                // A null content sets visibility to INVISIBLE, so mboundView4 keeps its space in
                // the layout.
                if ((dirtyFlags & 0x20000400L) != 0) {
                        boolean contentIsNull = content == null;
                        if (contentIsNull) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                        if (content != null) {
                            contentName = content.getName();
                            contentDetailsDescription = content.getDetailsDescription();
                        }
                        contentNullVisibility = contentIsNull ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                        // String.valueOf turns a null description into the text "null". That text
                        // is shown only if the description is visible, and visibility requires a
                        // non-null description.
                        contentDetailsDescriptionString = java.lang.String.valueOf(contentDetailsDescription);
                }

                // The content type is read under the broad mask because it is an argument of the
                // episodes, related and seasons calls.
                if ((dirtyFlags & 0x3fd03e68L) != 0) {
                        if (content != null) {
                            contentType = content.getType();
                        }
                        if ((dirtyFlags & 0x20000400L) != 0) {
                            // A null type counts as not movies, and equals is case-sensitive:
                            // "Movies" also counts as not movies.
                            contentTypeNotMovies = !((contentType != null) ? contentType.equals("movies") : false);
                            if (contentTypeNotMovies) {
                                    dirtyFlags |= 0x80000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000000000L;
                            }
                        }
                }

                // Must run after the layout block, which filled layoutBackgroundImageTemplate. If
                // the layout or its background is null, getImageByCode receives null.
                if ((dirtyFlags & 0x20004600L) != 0) {
                        if (content != null) {
                            contentImageByCode = content.getImageByCode(layoutBackgroundImageTemplate);
                        }
                }
        }

        // A null response leaves shouldHideSeasons false, so the seasons container is VISIBLE.
        // Hiding makes it INVISIBLE, not GONE.
        if ((dirtyFlags & 0x20040000L) != 0) {
                if (assetResponse != null) {
                    assetResponseShouldHideSeasons = assetResponse.shouldHideSeasons();
                }
                if (assetResponseShouldHideSeasons) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
                seasonsContainerVisibility = assetResponseShouldHideSeasons ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }

        // Branch bit 0x400000000 is set only when the full-button list is empty or null. So the
        // icon list is measured only when the full list alone cannot make the buttons visible.
        if ((dirtyFlags & 0x400000000L) != 0) {
                iconButtonSizeGtZero = ((layoutButtonsPositioningIconButton != null) ? layoutButtonsPositioningIconButton.size() : 0) > 0;
        }
        // Runs only on the movies branch (bit 0x40000000000). For other types the null check is
        // not needed, because the description is hidden anyway.
        if ((dirtyFlags & 0x40000000000L) != 0) {
                descriptionHidden = contentDetailsDescription == null;
        }

        // The buttons container is shown when there is at least one full or icon button
        if ((dirtyFlags & 0x20000200L) != 0) {
                // Example: with a full list [] and an icon list [a], the full test is false, the
                // icon test is true, and the container is VISIBLE. If both are empty or null it
                // becomes GONE and takes no space.
                boolean hasButtons = layoutFullButtonSizeGtZero ? true : iconButtonSizeGtZero;
                if (hasButtons) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
                buttonsContainerVisibility = hasButtons ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // The description is only shown for movies with a non-empty description
        if ((dirtyFlags & 0x20000400L) != 0) {
                // Example: type "series" gives true, whatever the description. Type "movies" keeps
                // the null check from above.
                descriptionHidden = contentTypeNotMovies ? true : descriptionHidden;
                if (descriptionHidden) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
        }
        else {
                // This value is not read later, because the next step that uses it tests the same
                // mask.
                descriptionHidden = false;
        }
        // Branch bit 0x1000000000 means a movie with a non-null description, so only then is
        // emptiness checked.
        if ((dirtyFlags & 0x1000000000L) != 0) {
                if (contentDetailsDescription != null) {
                    descriptionEmpty = contentDetailsDescription.isEmpty();
                }
        }
        if ((dirtyFlags & 0x20000400L) != 0) {
                // Example: "movies" with "" is not hidden, but it is empty, so it is GONE.
                // "movies" with "Plot" is VISIBLE. "series" with "Plot" is GONE.
                descriptionEmpty = descriptionHidden ? true : descriptionEmpty;
                if (descriptionEmpty) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
                descriptionVisibility = descriptionEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0x20000200L) != 0) {
            // Written only when the layout changed or on a full refresh, the same mask under which
            // the visibility was computed.
            this.buttonsContainerLl.setVisibility(buttonsContainerVisibility);
        }
        if ((dirtyFlags & 0x20000400L) != 0) {
            // Content descriptions are set only when the device SDK level is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.channelIv.setContentDescription(contentName);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, contentDetailsDescriptionString);
            this.mboundView16.setVisibility(descriptionVisibility);
            this.mboundView4.setVisibility(contentNullVisibility);
            // The helper gets the whole content object and decides the container visibility
            // itself.
            uk.brinerix.template.mvp.details.DetailsUtils.setDetailsSeasonInfoContainerVisibility(this.seasonInfoContainer, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, contentName);
        }
        if ((dirtyFlags & 0x20000440L) != 0) {
            // These three also depend on the presenter, which is why the mask is content plus
            // presenter (0x20000440).
            uk.brinerix.template.mvp.details.DetailsUtils.setDuration(this.durationTv, content, presenter);
            uk.brinerix.template.mvp.details.DetailsUtils.setDetailsSeasonTitleVisibility(this.episodesTitle, content, presenter);
            uk.brinerix.template.mvp.details.DetailsUtils.setGenres(this.genresListTv, content, presenter, true);
        }
        if ((dirtyFlags & 0x20000020L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.episodeTitleTv.setContentDescription(accessibilityIDsSelectedEpisodeTitle);
                this.mboundView16.setContentDescription(accessibilityIDsDescription);
                this.smallImage.setContentDescription(accessibilityIDsPoster);
                this.titleTv.setContentDescription(accessibilityIDsAssetTitle);
            }
            // Passes the IDs into the included rating binding, which applies them when
            // executeBindingsOn runs at the end of this pass.
            this.layoutRating.setAccessibilityIDs(accessibilityIDs);
        }
        if ((dirtyFlags & 0x27500c60L) != 0) {
            // The mask 0x27500c60 is exactly the bits of this call's arguments plus full refresh:
            // accessibility, presenter, content, assetId, episodes listener, screen, account info,
            // entitlement and video features.
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodesDetailsH(this.episodesRv, screenBlocks, videoFeaturesView, accessibilityIDs, contentType, episodesClickListener, isEntitled, assetId, accountAssetInfoResponse, presenter);
        }
        if ((dirtyFlags & 0x22089200L) != 0) {
            // The mask 0x22089200 is the bits of layout, details fragment, conditional listener,
            // hide trailer and entitlement, plus full refresh.
            uk.brinerix.template.mvp.details.DetailsUtils.setFullButtonsAdapter(this.fullButtonsRecyclerView, layoutButtonsPositioningFullButton, conditionalButtonsClickListener, layoutButtonsPositioningIconButton, layoutScreenType, detailsFragment, isEntitled, hideTrailer);
        }
        if ((dirtyFlags & 0x20004600L) != 0) {
            // Receives 0f for the aspect ratio and null for the image code when the layout or its
            // parts are null.
            uk.brinerix.template.mvp.details.DetailsUtils.loadImageWithResizeFullWidthBlur(this.image, contentImageByCode, scaleType, layoutImageAspectRatio);
        }
        if ((dirtyFlags & 0x20200000L) != 0) {
            // Each value intended for the rating bar is forwarded on its own bit, so changing one
            // does not resend the others.
            this.layoutRating.setTouchListener(touchListener);
        }
        if ((dirtyFlags & 0x20000010L) != 0) {
            this.layoutRating.setRating(rating);
        }
        if ((dirtyFlags & 0x20020000L) != 0) {
            this.layoutRating.setUsersThatHaveRated(usersThatHaveRated);
        }
        if ((dirtyFlags & 0x20010000L) != 0) {
            this.layoutRating.setShowUsers(showUsers);
        }
        if ((dirtyFlags & 0x20400000L) != 0) {
            // Both depend only on the screen blocks, so they run on bit 0x400000 or a full
            // refresh.
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodeListContainerVisibility(this.mboundView10, screenBlocks);
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodesListTitle(this.mboundView11, screenBlocks);
        }
        if ((dirtyFlags & 0x2cc00420L) != 0) {
            // The margin dimension is read again from resources each time this call runs.
            uk.brinerix.template.mvp.details.DetailsUtils.setRelatedOnlyDetailsH(this.relatedGridCarouselWidget, screen, videoFeaturesView, accessibilityIDs, this.relatedGridCarouselWidget.getResources().getDimension(R.dimen.details_margin), contentType, relatedClickListener, relatedLoadMoreListener);
        }
        if ((dirtyFlags & 0x20040000L) != 0) {
            this.seasonsContainerLl.setVisibility(seasonsContainerVisibility);
        }
        if ((dirtyFlags & 0x31403668L) != 0) {
            // The mask 0x31403668 is the bits of this call's arguments: seasons listener,
            // accessibility, presenter, layout, content, fragment, series id, screen, account info
            // and season id.
            uk.brinerix.template.mvp.details.DetailsUtils.setSeasons(this.seasonsRv, screenBlocks, accessibilityIDs, contentType, presenter, seasonsClickListener, layout, seriesId, seasonId, detailsFragment, true, accountAssetInfoResponse);
        }
        if ((dirtyFlags & 0x20000100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showAllEpisodesBt, showAllEpisodes);
        }
        if ((dirtyFlags & 0x20000080L) != 0) {
            this.showAllEpisodesBt.setOnClickListener(clickListener);
        }
        // Runs the included bindings after this pass has pushed its values into layoutRating, so
        // those values take effect in the same pass.
        executeBindingsOn(backgroundLayout);
        executeBindingsOn(layoutRating);
    }
}
