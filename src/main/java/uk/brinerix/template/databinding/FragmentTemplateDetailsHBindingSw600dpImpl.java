/*
 * Binds a details screen's variables to its views, including two included layouts, a background
 * and a rating bar. Typed setters or setVariable store each value, mark a bit in mDirtyFlags and
 * request a rebind. A later executeBindings pass turns the collected bits into view updates. The
 * constructor maps the inflated tree into slots, captures the views and calls invalidateAll, so
 * the first pass applies every variable. Each pass snapshots the flags and variables, derives
 * visibility and text values, and runs only the update blocks whose bit masks match. Most of those
 * blocks call DetailsUtils helpers; the last steps run the included bindings.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.santalu.aspectratioimageview.AspectRatioImageView;

import java.util.List;

import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView;
import uk.brinerix.template.R;
import uk.brinerix.template.adapters.EpisodesAdapter;
import uk.brinerix.template.adapters.SeasonsAdapter;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.dto.AccountAssetInfoResponse;
import uk.brinerix.template.models.dto.AssetLayout;
import uk.brinerix.template.models.dto.AssetResponse;
import uk.brinerix.template.models.dto.AssetScreen;
import uk.brinerix.template.models.dto.Blocks;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.details.ConditionalButtonClickListener;
import uk.brinerix.template.mvp.details.DetailsPresenter;
import uk.brinerix.template.mvp.details.DetailsUtils;
import uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener;
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel;

/**
 * Each typed setter sets its own dirty bit, from 0x8L up to 0x10000000L; 0x1L and 0x2L are set by
 * changes in the two included bindings, and 0x20000000L means a full rebind.
 */
public class FragmentTemplateDetailsHBindingSw600dpImpl extends FragmentTemplateDetailsHBinding  {

    /**
     * Tells mapBindings which slots hold included layouts: the root at slot 0 includes the
     * background at slot 24, and the view at slot 6 includes the rating bar at slot 25.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that have an id but no binding expression of their own, so
     * mapBindings can still place them in the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size must equal the slot count passed to mapBindings (34), or the slot indexes used
        // below would not line up.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {24},
            new int[] {R.layout.background_layout});
        sIncludes.setIncludes(6, 
            new String[] {"layout_rating_bar"},
            new int[] {25},
            new int[] {R.layout.layout_rating_bar});
        // These slots (23 and 26 to 33) are only cast and handed to the superclass constructor; no
        // update block writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.castMiniControllerLayout, 23);
        sViewsWithIds.put(R.id.image_guideline_1, 26);
        sViewsWithIds.put(R.id.image_guideline_2, 27);
        sViewsWithIds.put(R.id.image_guideline_3, 28);
        sViewsWithIds.put(R.id.image_guideline_4, 29);
        sViewsWithIds.put(R.id.image_description_column_divider, 30);
        sViewsWithIds.put(R.id.scrollView, 31);
        sViewsWithIds.put(R.id.episode_duration_tv, 32);
        sViewsWithIds.put(R.id.episode_description_tv, 33);
    }
    // views
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final LinearLayout mboundView15;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView6;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this value with the
     * single full-rebind bit before any pass runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Walks the inflated root once into a 34-slot array, using sIncludes and sViewsWithIds to
     * place included bindings and id-only views, then hands the array to the private constructor.
     */
    public FragmentTemplateDetailsHBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes them on. The 2 given to super is the number of
     * observed local fields, ids 0 and 1, which onFieldChange maps to the two included bindings.
     */
    private FragmentTemplateDetailsHBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (BackgroundLayoutBinding) bindings[24]
            , (LinearLayout) bindings[20]
            , (View) bindings[23]
            , (ImageView) bindings[8]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[16]
            , (TextView) bindings[33]
            , (TextView) bindings[32]
            , (TextView) bindings[19]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[12]
            , (RecyclerView) bindings[21]
            , (TextView) bindings[9]
            , (AspectRatioImageView) bindings[1]
            , (Guideline) bindings[30]
            , (Guideline) bindings[26]
            , (Guideline) bindings[27]
            , (Guideline) bindings[28]
            , (Guideline) bindings[29]
            , (LayoutRatingBarBinding) bindings[25]
            , (GridCarousel) bindings[22]
            , (NestedScrollView) bindings[31]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (Button) bindings[14]
            , (AspectRatioImageView) bindings[4]
            , null
            , (TextView) bindings[7]
            );
        // Attaches the included binding to this one, so its rebind requests run through this
        // binding's pass.
        setContainedBinding(this.backgroundLayout);
        // Clears the tags mapBindings used to find each view, so later tag lookups on these views
        // see no stale binding markers.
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
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.relatedGridCarouselWidget.setTag(null);
        this.seasonInfoContainer.setTag(null);
        this.seasonsContainerLl.setTag(null);
        this.seasonsRv.setTag(null);
        this.showAllEpisodesBt.setTag(null);
        this.smallImage.setTag(null);
        this.titleTv.setTag(null);
        // Stores this binding as the root view's tag, so it can be retrieved later from the view.
        setRootTag(root);
        // Must come last: it schedules the first pass after every view field has been assigned,
        // and that pass dereferences them all.
        invalidateAll();
    }

    /**
     * Overwrites the flags with only the full-rebind bit rather than OR-ing it in. Every top-level
     * mask tested in executeBindings includes 0x20000000L, so the next pass runs all blocks. The
     * included bindings are invalidated as well, because their own state is separate.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000000L;
        }
        backgroundLayout.invalidateAll();
        layoutRating.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work can sit in this binding's flags or in either included binding, so all three are
     * checked; the flags are read under the same lock the setters write under.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Dispatches a variable id to its typed setter; each setter notifies with the same id it is
     * matched on here. An unknown id returns false so the caller can tell the layout has no such
     * variable. The Integer cases unbox into int setters, so passing null for them throws
     * NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (96 == variableId) {
            setHasTrailer((Boolean) variable);
        }
        else if (193 == variableId) {
            setSeasonsClickListener((SeasonsAdapter.OnSeasonItemClickListener) variable);
        }
        else if (169 == variableId) {
            setRating((Integer) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((DetailsAccessibilityIDs) variable);
        }
        else if (162 == variableId) {
            setPresenter((DetailsPresenter) variable);
        }
        else if (44 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (200 == variableId) {
            setShowAllEpisodes((String) variable);
        }
        else if (124 == variableId) {
            setLayout((AssetLayout) variable);
        }
        else if (52 == variableId) {
            setContent((Contents) variable);
        }
        else if (17 == variableId) {
            setAssetId((Integer) variable);
        }
        else if (62 == variableId) {
            setDetailsFragment((DetailsBaseFragment) variable);
        }
        else if (196 == variableId) {
            setSeriesId((String) variable);
        }
        else if (186 == variableId) {
            setScaleType((String) variable);
        }
        else if (48 == variableId) {
            setConditionalButtonsClickListener((ConditionalButtonClickListener) variable);
        }
        else if (207 == variableId) {
            setShowUsers((Boolean) variable);
        }
        else if (18 == variableId) {
            setAssetResponse((AssetResponse) variable);
        }
        else if (253 == variableId) {
            setUsersThatHaveRated((Integer) variable);
        }
        else if (97 == variableId) {
            setHideTrailer((Boolean) variable);
        }
        else if (83 == variableId) {
            setEpisodesClickListener((EpisodesAdapter.OnEpisodeItemClickListener) variable);
        }
        else if (239 == variableId) {
            setTouchListener((View.OnTouchListener) variable);
        }
        else if (191 == variableId) {
            setScreen((AssetScreen) variable);
        }
        else if (175 == variableId) {
            setRelatedLoadMoreListener((OnLoadMoreListener) variable);
        }
        else if (4 == variableId) {
            setAccountAssetInfoResponse((AccountAssetInfoResponse) variable);
        }
        else if (104 == variableId) {
            setIsEntitled((Boolean) variable);
        }
        else if (257 == variableId) {
            setVideoFeaturesView((VideoFeaturesView) variable);
        }
        else if (174 == variableId) {
            setRelatedClickListener((OnItemClickedListener) variable);
        }
        else if (192 == variableId) {
            setSeasonId((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: unlike the other setters, it sets no dirty bit, sends no notification
     * and requests no rebind.
     */
    @Override
    public void setHasTrailer(@Nullable Boolean HasTrailer) {
        this.mHasTrailer = HasTrailer;
    }
    /**
     * The pattern every following setter shares: store the field, set its bit under the lock so
     * executeBindings sees it, notify observers with the setVariable id, then request a rebind.
     * Several setters may run before one pass and are batched into it. This bit, 0x8L, reaches
     * only the seasons list update.
     */
    @Override
    public void setSeasonsClickListener(@Nullable SeasonsAdapter.OnSeasonItemClickListener SeasonsClickListener) {
        this.mSeasonsClickListener = SeasonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }
    /**
     * Bit 0x10L is tested only by the block that forwards the rating to the included rating bar.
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
     * Bit 0x20L feeds the content descriptions, the rating bar, and the episodes, related and
     * seasons lists, since all of them take the accessibility IDs.
     */
    @Override
    public void setAccessibilityIDs(@Nullable DetailsAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable DetailsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setShowAllEpisodes(@Nullable String ShowAllEpisodes) {
        this.mShowAllEpisodes = ShowAllEpisodes;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }
    /**
     * Bit 0x200L drives the most derived values: screen type, full and icon buttons, the buttons
     * container visibility, image aspect ratio and background image template.
     */
    @Override
    public void setLayout(@Nullable AssetLayout Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    /**
     * Bit 0x400L drives the title, description text and visibility, info container visibility,
     * content type and image; content type in turn feeds the episodes, related and seasons lists.
     */
    @Override
    public void setContent(@Nullable Contents Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setAssetId(int AssetId) {
        this.mAssetId = AssetId;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setDetailsFragment(@Nullable DetailsBaseFragment DetailsFragment) {
        this.mDetailsFragment = DetailsFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setSeriesId(@Nullable String SeriesId) {
        this.mSeriesId = SeriesId;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }
    @Override
    public void setScaleType(@Nullable String ScaleType) {
        this.mScaleType = ScaleType;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setConditionalButtonsClickListener(@Nullable ConditionalButtonClickListener ConditionalButtonsClickListener) {
        this.mConditionalButtonsClickListener = ConditionalButtonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setShowUsers(@Nullable Boolean ShowUsers) {
        this.mShowUsers = ShowUsers;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    @Override
    public void setAssetResponse(@Nullable AssetResponse AssetResponse) {
        this.mAssetResponse = AssetResponse;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setUsersThatHaveRated(int UsersThatHaveRated) {
        this.mUsersThatHaveRated = UsersThatHaveRated;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }
    @Override
    public void setHideTrailer(@Nullable Boolean HideTrailer) {
        this.mHideTrailer = HideTrailer;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setEpisodesClickListener(@Nullable EpisodesAdapter.OnEpisodeItemClickListener EpisodesClickListener) {
        this.mEpisodesClickListener = EpisodesClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setTouchListener(@Nullable View.OnTouchListener TouchListener) {
        this.mTouchListener = TouchListener;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }
    /**
     * Bit 0x400000L reaches the layout-property helpers and every list that reads the screen's
     * blocks.
     */
    @Override
    public void setScreen(@Nullable AssetScreen Screen) {
        this.mScreen = Screen;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }
    @Override
    public void setRelatedLoadMoreListener(@Nullable OnLoadMoreListener RelatedLoadMoreListener) {
        this.mRelatedLoadMoreListener = RelatedLoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    @Override
    public void setAccountAssetInfoResponse(@Nullable AccountAssetInfoResponse AccountAssetInfoResponse) {
        this.mAccountAssetInfoResponse = AccountAssetInfoResponse;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIsEntitled(@Nullable Boolean IsEntitled) {
        this.mIsEntitled = IsEntitled;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setVideoFeaturesView(@Nullable VideoFeaturesView VideoFeaturesView) {
        this.mVideoFeaturesView = VideoFeaturesView;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }
    @Override
    public void setRelatedClickListener(@Nullable OnItemClickedListener RelatedClickListener) {
        this.mRelatedClickListener = RelatedClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setSeasonId(@Nullable String SeasonId) {
        this.mSeasonId = SeasonId;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both included bindings, so anything observed inside them follows the
     * same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
        layoutRating.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids 0 and 1 are the two included bindings; any other id returns false, so no
     * rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((BackgroundLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutRating((LayoutRatingBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts as a change; other ids return false. Setting 0x1L makes
     * hasPendingBindings report true, and the pass refreshes the included binding through
     * executeBindingsOn at its end.
     */
    private boolean onChangeBackgroundLayout(BackgroundLayoutBinding BackgroundLayout, int fieldId) {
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
     * Same handling as the background binding, but with bit 0x2L for the rating bar.
     */
    private boolean onChangeLayoutRating(LayoutRatingBarBinding LayoutRating, int fieldId) {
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

    /**
     * Snapshots and clears the flags under the lock, so a setter running during the pass sets its
     * bit again and schedules another pass instead of being lost. Variables are then copied to
     * locals, so the pass works on one set of values. Derived values are computed next, then views
     * are updated block by block according to the masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SeasonsAdapter.OnSeasonItemClickListener seasonsClickListener = mSeasonsClickListener;
        int rating = mRating;
        DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        DetailsPresenter presenter = mPresenter;
        View.OnClickListener clickListener = mClickListener;
        String showAllEpisodes = mShowAllEpisodes;
        AssetLayout layout = mLayout;
        Contents content = mContent;
        int assetId = mAssetId;
        DetailsBaseFragment detailsFragment = mDetailsFragment;
        String seriesId = mSeriesId;
        String scaleType = mScaleType;
        ConditionalButtonClickListener conditionalButtonsClickListener = mConditionalButtonsClickListener;
        Boolean showUsers = mShowUsers;
        AssetResponse assetResponse = mAssetResponse;
        int usersThatHaveRated = mUsersThatHaveRated;
        Boolean hideTrailer = mHideTrailer;
        EpisodesAdapter.OnEpisodeItemClickListener episodesClickListener = mEpisodesClickListener;
        View.OnTouchListener touchListener = mTouchListener;
        AssetScreen screen = mScreen;
        OnLoadMoreListener relatedLoadMoreListener = mRelatedLoadMoreListener;
        AccountAssetInfoResponse accountAssetInfoResponse = mAccountAssetInfoResponse;
        Boolean isEntitled = mIsEntitled;
        VideoFeaturesView videoFeaturesView = mVideoFeaturesView;
        OnItemClickedListener relatedClickListener = mRelatedClickListener;
        String seasonId = mSeasonId;

        // These start at their defaults on every pass, so each derived value must be recomputed in
        // any pass whose update blocks read it, not only when its source variable changed.
        float imageAspectRatio = 0.0f;
        List<Blocks> screenBlocks = null;
        String description = null;
        String selectedEpisodeTitle = null;
        String poster = null;
        String assetTitle = null;
        List<AssetLayout.FullButton> fullButtons = null;
        List<AssetLayout.IconButton> iconButtons = null;
        String imageTemplate = null;
        String screenType = null;
        boolean hasFullButtons = false;
        boolean isNotMovie = false;
        String contentName = null;
        String contentType = null;
        String detailsDescription = null;
        String detailsDescriptionText = null;
        String imageByCode = null;
        int contentInfoVisibility = 0;
        int seasonsVisibility = 0;
        int buttonsContainerVisibility = 0;
        int descriptionVisibility = 0;

        // Bits above 0x20000000L only mark the branches taken during this pass.
        if ((dirtyFlags & 0x3fd03e68L) != 0) {
            if ((dirtyFlags & 0x20000020L) != 0 && accessibilityIDs != null) {
                selectedEpisodeTitle = accessibilityIDs.getSelectedEpisodeTitle();
                poster = accessibilityIDs.getPoster();
                description = accessibilityIDs.getDescription();
                assetTitle = accessibilityIDs.getAssetTitle();
            }
            // The mask is wider than the screen bit because the episodes, related and seasons
            // blocks all read screenBlocks, and the local would otherwise still be null when they
            // run.
            if ((dirtyFlags & 0x37503e68L) != 0 && screen != null) {
                screenBlocks = screen.getBlocks();
            }
        }

        if ((dirtyFlags & 0x3348f668L) != 0) {
            // The mask 0x22089200L is the full-rebind bit plus the bits of everything
            // setFullButtonsAdapter takes: isEntitled, hideTrailer, the conditional listener,
            // detailsFragment and layout. A null layout or buttons positioning leaves both button
            // lists null.
            if ((dirtyFlags & 0x22089200L) != 0) {
                AssetLayout.ButtonsPositioning buttonsPositioning = null;
                if (layout != null) {
                    screenType = layout.getScreenType();
                    buttonsPositioning = layout.getButtonsPositioning();
                }
                if (buttonsPositioning != null) {
                    fullButtons = buttonsPositioning.getFullButton();
                    iconButtons = buttonsPositioning.getIconButton();
                }
                if ((dirtyFlags & 0x20000200L) != 0) {
                    // A null list counts as size 0, so hasFullButtons is false. The branch bits
                    // record which case was taken, and the icon list is consulted later only when
                    // there are no full buttons.
                    hasFullButtons = ((fullButtons != null) ? (fullButtons.size()) : (0)) > 0;
                    if (hasFullButtons) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
            }
            // The mask 0x20004600L combines full rebind, scaleType (0x4000L), content (0x400L) and
            // layout (0x200L), which are exactly the inputs of the image load. A missing image or
            // background keeps the aspect ratio at 0.0f and the template null.
            if ((dirtyFlags & 0x20004600L) != 0) {
                AssetLayout.Image layoutImage = null;
                AssetLayout.Background layoutBackground = null;
                if (layout != null) {
                    layoutImage = layout.getImage();
                    layoutBackground = layout.getBackground();
                }
                if (layoutImage != null) {
                    imageAspectRatio = layoutImage.getAspectRatio();
                }
                if (layoutBackground != null) {
                    imageTemplate = layoutBackground.getImageTemplate();
                }
            }
        }

        if ((dirtyFlags & 0x3fd07e68L) != 0) {
            if ((dirtyFlags & 0x20000400L) != 0) {
                // A null content makes the info container INVISIBLE rather than GONE, so it keeps
                // its space in the layout.
                boolean contentIsNull = content == null;
                if (contentIsNull) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
                if (content != null) {
                    contentName = content.getName();
                    detailsDescription = content.getDetailsDescription();
                }
                contentInfoVisibility = contentIsNull ? View.INVISIBLE : View.VISIBLE;
                // String.valueOf turns a null description into the text "null". The visibility
                // rules below always hide the view in that case: either the content is null, and
                // so not a movie, or it is a movie with a missing description.
                detailsDescriptionText = String.valueOf(detailsDescription);
            }
            // The content type is needed by the episodes, related and seasons blocks, so it is
            // reread under their union mask, not only when content changed.
            if ((dirtyFlags & 0x3fd03e68L) != 0) {
                if (content != null) {
                    contentType = content.getType();
                }
                if ((dirtyFlags & 0x20000400L) != 0) {
                    // The comparison is exact and case-sensitive, and a null type counts as not a
                    // movie. For example, "movies" gives false, while "series" or a null content
                    // give true.
                    isNotMovie = !((contentType != null) ? contentType.equals("movies") : false);
                    if (isNotMovie) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x20004600L) != 0 && content != null) {
                // With a null template, because the layout or its background is missing, the call
                // still runs with a null code whenever content is set.
                imageByCode = content.getImageByCode(imageTemplate);
            }
        }

        // A null asset response leaves shouldHideSeasons false, so the seasons container stays
        // VISIBLE; hiding uses INVISIBLE, which keeps the container's space.
        if ((dirtyFlags & 0x20020000L) != 0) {
            boolean shouldHideSeasons = false;
            if (assetResponse != null) {
                shouldHideSeasons = assetResponse.shouldHideSeasons();
            }
            if (shouldHideSeasons) {
                    dirtyFlags |= 0x8000000000L;
            }
            else {
                    dirtyFlags |= 0x4000000000L;
            }
            seasonsVisibility = shouldHideSeasons ? View.INVISIBLE : View.VISIBLE;
        }

        // Reads the icon list only when the no-full-buttons branch bit was set this pass. If full
        // buttons exist, this stays false, but the ternary below then does not need it.
        boolean hasIconButtons = (dirtyFlags & 0x400000000L) != 0
                && ((iconButtons != null) ? (iconButtons.size()) : (0)) > 0;
        // Evaluated only for movies, the branch bit set when isNotMovie was false; for other types
        // the description is hidden regardless.
        boolean descriptionMissing = (dirtyFlags & 0x40000000000L) != 0 && detailsDescription == null;

        if ((dirtyFlags & 0x20000200L) != 0) {
            // The container shows if either list is non-empty. For example, no full buttons and
            // two icon buttons give VISIBLE, and both lists empty or null give GONE.
            boolean hasButtons = hasFullButtons ? true : hasIconButtons;
            if (hasButtons) {
                    dirtyFlags |= 0x20000000000L;
            }
            else {
                    dirtyFlags |= 0x10000000000L;
            }
            buttonsContainerVisibility = hasButtons ? View.VISIBLE : View.GONE;
        }

        boolean hideDescription = false;
        if ((dirtyFlags & 0x20000400L) != 0) {
            // Non-movie content always hides the description. A movie hides it only when its
            // description is null.
            hideDescription = isNotMovie ? true : descriptionMissing;
            if (hideDescription) {
                    dirtyFlags |= 0x2000000000L;
            }
            else {
                    dirtyFlags |= 0x1000000000L;
            }
        }

        boolean descriptionEmpty = false;
        // The empty check runs only when the description was not already hidden. Without the null
        // guard, a movie with a null description could not reach here anyway, because
        // hideDescription would be true.
        if ((dirtyFlags & 0x1000000000L) != 0 && detailsDescription != null) {
            descriptionEmpty = detailsDescription.isEmpty();
        }
        if ((dirtyFlags & 0x20000400L) != 0) {
            // Worked cases: a movie with "" gives hideDescription false, then descriptionEmpty
            // true, so GONE. A movie with text gives VISIBLE. Any other type gives GONE at the
            // first test.
            boolean hideDescriptionText = hideDescription ? true : descriptionEmpty;
            if (hideDescriptionText) {
                    dirtyFlags |= 0x80000000L;
            }
            else {
                    dirtyFlags |= 0x40000000L;
            }
            descriptionVisibility = hideDescriptionText ? View.GONE : View.VISIBLE;
        }

        // batch finished
        if ((dirtyFlags & 0x20400000L) != 0) {
            DetailsUtils.setDetailsInfoLayoutProperties(this.buttonsContainerLl, screen);
            DetailsUtils.setDetailsInfoLayoutProperties(this.mboundView10, screen);
            DetailsUtils.setEpisodeListContainerVisibility(this.mboundView10, screenBlocks);
            DetailsUtils.setEpisodesListTitle(this.mboundView11, screenBlocks);
            DetailsUtils.setDetailsInfoLayoutProperties(this.mboundView15, screen);
            DetailsUtils.setDetailsInfoLayoutProperties(this.mboundView6, screen);
        }
        if ((dirtyFlags & 0x20000200L) != 0) {
            this.buttonsContainerLl.setVisibility(buttonsContainerVisibility);
        }
        if ((dirtyFlags & 0x20000400L) != 0) {
            // Content descriptions are set only when the build level is at least 4, where
            // View.setContentDescription exists.
            if (getBuildSdkInt() >= 4) {
                this.channelIv.setContentDescription(contentName);
            }
            TextViewBindingAdapter.setText(this.mboundView17, detailsDescriptionText);
            this.mboundView17.setVisibility(descriptionVisibility);
            this.mboundView5.setVisibility(contentInfoVisibility);
            DetailsUtils.setDetailsSeasonInfoContainerVisibility(this.seasonInfoContainer, content);
            TextViewBindingAdapter.setText(this.titleTv, contentName);
        }
        // Duration, season title visibility and genres depend on both content and presenter, so
        // either change (0x400L or 0x40L) reruns all three.
        if ((dirtyFlags & 0x20000440L) != 0) {
            DetailsUtils.setDuration(this.durationTv, content, presenter);
            DetailsUtils.setDetailsSeasonTitleVisibility(this.episodesTitle, content, presenter);
            DetailsUtils.setGenres(this.genresListTv, content, presenter, true);
        }
        if ((dirtyFlags & 0x20000020L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.episodeTitleTv.setContentDescription(selectedEpisodeTitle);
                this.mboundView17.setContentDescription(description);
                this.smallImage.setContentDescription(poster);
                this.titleTv.setContentDescription(assetTitle);
            }
            // Passing the IDs to the included rating bar sets its variable there; that binding
            // applies them in its own pass, triggered by executeBindingsOn at the end.
            this.layoutRating.setAccessibilityIDs(accessibilityIDs);
        }
        // The mask holds the full-rebind bit plus the bit of every argument passed, so a change to
        // any one of them rebuilds the episodes list.
        if ((dirtyFlags & 0x27500c60L) != 0) {
            DetailsUtils.setEpisodesDetailsH(this.episodesRv, screenBlocks, videoFeaturesView, accessibilityIDs, contentType, episodesClickListener, isEntitled, assetId, accountAssetInfoResponse, presenter);
        }
        if ((dirtyFlags & 0x22089200L) != 0) {
            DetailsUtils.setFullButtonsAdapter(this.fullButtonsRecyclerView, fullButtons, conditionalButtonsClickListener, iconButtons, screenType, detailsFragment, isEntitled, hideTrailer);
        }
        if ((dirtyFlags & 0x20004600L) != 0) {
            DetailsUtils.loadImageWithResizeFullWidthBlur(this.image, imageByCode, scaleType, imageAspectRatio);
        }
        if ((dirtyFlags & 0x20200000L) != 0) {
            this.layoutRating.setTouchListener(touchListener);
        }
        if ((dirtyFlags & 0x20000010L) != 0) {
            this.layoutRating.setRating(rating);
        }
        if ((dirtyFlags & 0x20040000L) != 0) {
            this.layoutRating.setUsersThatHaveRated(usersThatHaveRated);
        }
        if ((dirtyFlags & 0x20010000L) != 0) {
            this.layoutRating.setShowUsers(showUsers);
        }
        // Rerun when screen, content, accessibility IDs, video features or either related listener
        // changes; the margin is read from resources on each call.
        if ((dirtyFlags & 0x2cc00420L) != 0) {
            DetailsUtils.setRelatedOnlyDetailsH(this.relatedGridCarouselWidget, screen, videoFeaturesView, accessibilityIDs, this.relatedGridCarouselWidget.getResources().getDimension(R.dimen.details_margin), contentType, relatedClickListener, relatedLoadMoreListener);
        }
        if ((dirtyFlags & 0x20020000L) != 0) {
            this.seasonsContainerLl.setVisibility(seasonsVisibility);
        }
        // The seasons adapter receives more inputs than any other block, including seriesId and
        // seasonId. A change to any of them rebuilds it, and the constant true is passed on every
        // call.
        if ((dirtyFlags & 0x31403668L) != 0) {
            DetailsUtils.setSeasons(this.seasonsRv, screenBlocks, accessibilityIDs, contentType, presenter, seasonsClickListener, layout, seriesId, seasonId, detailsFragment, Boolean.valueOf(true), accountAssetInfoResponse);
        }
        if ((dirtyFlags & 0x20000100L) != 0) {
            TextViewBindingAdapter.setText(this.showAllEpisodesBt, showAllEpisodes);
        }
        // Text and click listener have separate bits, so changing the label does not reattach the
        // listener, and the reverse.
        if ((dirtyFlags & 0x20000080L) != 0) {
            this.showAllEpisodesBt.setOnClickListener(clickListener);
        }
        // Runs last so the included bindings apply the values forwarded to them during this pass,
        // such as the rating, touch listener and accessibility IDs.
        executeBindingsOn(backgroundLayout);
        executeBindingsOn(layoutRating);
    }
}
