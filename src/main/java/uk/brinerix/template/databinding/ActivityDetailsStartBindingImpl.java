/*
 * Binds a details screen layout's views to a set of settable values and keeps them in step. Each
 * setter stores its value, ORs one bit into mDirtyFlags, notifies property listeners and asks for
 * a rebind. executeBindings later takes and clears those bits, works out visibilities, scale
 * types, image codes and list data from only the inputs that changed, and pushes them into views
 * or DetailsUtils helpers. The two included layouts are held as child bindings; invalidation,
 * pending checks, lifecycle owner and their own binding pass are passed on to them. Every method
 * here reads or writes mDirtyFlags inside synchronized(this).
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for the details layout: the parent type declares the view fields and variable
 * fields, and this class fills and updates them.
 */
public class ActivityDetailsStartBindingImpl extends ActivityDetailsStartBinding {

    /**
     * Records which layout positions host included layouts: position 0 holds background_layout,
     * whose binding lands in slot 15, and position 1 holds asset_details_multiple_info in slot 16;
     * 21 is the total slot count, the same count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that carry an id but no bound expression to fixed slots 17 to 20, so mapBindings
     * finds them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 21 must match the slot count passed to mapBindings in the public constructor,
        // or slot indexes used below would fall outside the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {15},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        sIncludes.setIncludes(1, 
            new String[] {"asset_details_multiple_info"},
            new int[] {16},
            new int[] {uk.brinerix.template.R.layout.asset_details_multiple_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.appbar_layout, 17);
        sViewsWithIds.put(uk.brinerix.template.R.id.toolbar, 18);
        sViewsWithIds.put(uk.brinerix.template.R.id.image_toolbar, 19);
        sViewsWithIds.put(uk.brinerix.template.R.id.trailer_label_tv, 20);
    }
    /**
     * Bound views with no field in the parent type are kept here: slot 1 is hidden when content is
     * null, slot 11 shows the episodes title, and slot 9 shows the seasons title and follows the
     * hide-seasons flag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks root and fills a 21-slot array with views and included bindings, using
     * sIncludes and sViewsWithIds; the private constructor then casts each slot to its fixed type.
     */
    public ActivityDetailsStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order in the super call must match the parent type's constructor parameters; a slot
     * cast to the wrong view type fails here with ClassCastException.
     */
    private ActivityDetailsStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two localFieldId cases handled in onFieldChange, one for each included
        // binding.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[2]
            , (uk.brinerix.template.databinding.AssetDetailsMultipleInfoBinding) bindings[16]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[4]
            , (uk.brinerix.template.widgets.widgets.views.basic.GridCarousel) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.Button) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[20]
            );
        // Links the included background binding to this one as its container, so its changes are
        // reported back through onFieldChange.
        setContainedBinding(this.backgroundLayout);
        // Clears the binding tags that mapBindings used to find these views, so the views no
        // longer carry them once they are bound.
        this.buttonsContainerLl.setTag(null);
        this.detailsRl.setTag(null);
        this.episodesRv.setTag(null);
        this.fabsContainerLl.setTag(null);
        this.fabsRecyclerView.setTag(null);
        this.fullButtonsRecyclerView.setTag(null);
        this.landscapeImage.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setContainedBinding(this.multipleInfoContainer);
        this.posterImage.setTag(null);
        this.relatedGridCarouselWidget.setTag(null);
        this.seasonsRv.setTag(null);
        this.showAllEpisodesBt.setTag(null);
        this.trailerContainerLl.setTag(null);
        // Attaches this binding to root so it can be fetched from the view later.
        setRootTag(root);
        // Queues the first full pass; until it runs, no view shows any bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4000000 is a bit no setter uses, and every mask tested in executeBindings includes
            // it (for example 0x4002000 is 0x4000000 plus the layout bit 0x2000), so plain
            // assignment is enough: the next pass runs every block.
            mDirtyFlags = 0x4000000L;
        }
        // Children are reset too because their own passes run at the end of executeBindings.
        backgroundLayout.invalidateAll();
        multipleInfoContainer.invalidateAll();
        requestRebind();
    }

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
        if (multipleInfoContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (96 == variableId) {
            setHasTrailer((Boolean) variable);
        }
        else if (193 == variableId) {
            setSeasonsClickListener((uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener) variable);
        }
        else if (169 == variableId) {
            setRating((Integer) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs) variable);
        }
        else if (162 == variableId) {
            setPresenter((uk.brinerix.template.mvp.details.DetailsPresenter) variable);
        }
        else if (48 == variableId) {
            setConditionalButtonsClickListener((uk.brinerix.template.mvp.details.ConditionalButtonClickListener) variable);
        }
        else if (18 == variableId) {
            setAssetResponse((uk.brinerix.template.models.dto.AssetResponse) variable);
        }
        else if (97 == variableId) {
            setHideTrailer((Boolean) variable);
        }
        else if (83 == variableId) {
            setEpisodesClickListener((uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener) variable);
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
        else if (62 == variableId) {
            setDetailsFragment((uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment) variable);
        }
        else if (196 == variableId) {
            setSeriesId((java.lang.String) variable);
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
            setIsEntitled((Boolean) variable);
        }
        else if (257 == variableId) {
            setVideoFeaturesView((uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView) variable);
        }
        else if (186 == variableId) {
            setScaleType((java.lang.String) variable);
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
    public void setHasTrailer(@Nullable Boolean HasTrailer) {
        this.mHasTrailer = HasTrailer;
    }
    @Override
    public void setSeasonsClickListener(@Nullable uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener SeasonsClickListener) {
        this.mSeasonsClickListener = SeasonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }
    @Override
    public void setRating(int Rating) {
        this.mRating = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable uk.brinerix.template.mvp.details.DetailsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    @Override
    public void setConditionalButtonsClickListener(@Nullable uk.brinerix.template.mvp.details.ConditionalButtonClickListener ConditionalButtonsClickListener) {
        this.mConditionalButtonsClickListener = ConditionalButtonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setAssetResponse(@Nullable uk.brinerix.template.models.dto.AssetResponse AssetResponse) {
        this.mAssetResponse = AssetResponse;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setHideTrailer(@Nullable Boolean HideTrailer) {
        this.mHideTrailer = HideTrailer;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setEpisodesClickListener(@Nullable uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener EpisodesClickListener) {
        this.mEpisodesClickListener = EpisodesClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setShowAllEpisodes(@Nullable java.lang.String ShowAllEpisodes) {
        this.mShowAllEpisodes = ShowAllEpisodes;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }
    @Override
    public void setLayout(@Nullable uk.brinerix.template.models.dto.AssetLayout Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setDetailsFragment(@Nullable uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment DetailsFragment) {
        this.mDetailsFragment = DetailsFragment;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setSeriesId(@Nullable java.lang.String SeriesId) {
        this.mSeriesId = SeriesId;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }
    @Override
    public void setTouchListener(@Nullable android.view.View.OnTouchListener TouchListener) {
        this.mTouchListener = TouchListener;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }
    @Override
    public void setScreen(@Nullable uk.brinerix.template.models.dto.AssetScreen Screen) {
        this.mScreen = Screen;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }
    @Override
    public void setRelatedLoadMoreListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener RelatedLoadMoreListener) {
        this.mRelatedLoadMoreListener = RelatedLoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    @Override
    public void setAccountAssetInfoResponse(@Nullable uk.brinerix.template.models.dto.AccountAssetInfoResponse AccountAssetInfoResponse) {
        this.mAccountAssetInfoResponse = AccountAssetInfoResponse;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIsEntitled(@Nullable Boolean IsEntitled) {
        this.mIsEntitled = IsEntitled;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setVideoFeaturesView(@Nullable uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView VideoFeaturesView) {
        this.mVideoFeaturesView = VideoFeaturesView;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }
    @Override
    public void setScaleType(@Nullable java.lang.String ScaleType) {
        this.mScaleType = ScaleType;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setRelatedClickListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener RelatedClickListener) {
        this.mRelatedClickListener = RelatedClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setSeasonId(@Nullable java.lang.String SeasonId) {
        this.mSeasonId = SeasonId;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
        multipleInfoContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
            case 1 :
                return onChangeMultipleInfoContainer((uk.brinerix.template.databinding.AssetDetailsMultipleInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // Only fieldId 0 is handled; it records bit 0x1, and any other field id leaves the flags
        // unchanged and returns false.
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
    private boolean onChangeMultipleInfoContainer(uk.brinerix.template.databinding.AssetDetailsMultipleInfoBinding MultipleInfoContainer, int fieldId) {
        // Same as the background handler, recording bit 0x2 for the multiple-info child.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener mSeasonsClickListener = this.mSeasonsClickListener;
        int mRating = this.mRating;
        uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs mAccessibilityIDs = this.mAccessibilityIDs;
        uk.brinerix.template.mvp.details.DetailsPresenter mPresenter = this.mPresenter;
        uk.brinerix.template.mvp.details.ConditionalButtonClickListener mConditionalButtonsClickListener = this.mConditionalButtonsClickListener;
        uk.brinerix.template.models.dto.AssetResponse mAssetResponse = this.mAssetResponse;
        java.lang.Boolean mHideTrailer = this.mHideTrailer;
        uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener mEpisodesClickListener = this.mEpisodesClickListener;
        android.view.View.OnClickListener mClickListener = this.mClickListener;
        java.lang.String mShowAllEpisodes = this.mShowAllEpisodes;
        uk.brinerix.template.models.dto.AssetLayout mLayout = this.mLayout;
        uk.brinerix.template.models.dto.Contents mContent = this.mContent;
        uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment mDetailsFragment = this.mDetailsFragment;
        java.lang.String mSeriesId = this.mSeriesId;
        android.view.View.OnTouchListener mTouchListener = this.mTouchListener;
        uk.brinerix.template.models.dto.AssetScreen mScreen = this.mScreen;
        uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener mRelatedLoadMoreListener = this.mRelatedLoadMoreListener;
        uk.brinerix.template.models.dto.AccountAssetInfoResponse mAccountAssetInfoResponse = this.mAccountAssetInfoResponse;
        java.lang.Boolean mIsEntitled = this.mIsEntitled;
        uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView mVideoFeaturesView = this.mVideoFeaturesView;
        java.lang.String mScaleType = this.mScaleType;
        uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener mRelatedClickListener = this.mRelatedClickListener;
        java.lang.String mSeasonId = this.mSeasonId;
        // Each derived value keeps a null or zero default when its block is skipped; in the cases
        // traced here, the mask guarding a view update also lets its value be computed, e.g.
        // layoutScreenType is read at 0x4002000 and computed under 0x420a280, which both contain
        // the layout bit.
        java.lang.String mAccessibilityIDsPoster = null;
        int assetResponseShouldHideSeasonsViewGONEViewVISIBLE = 0;
        java.lang.String layoutScreenType = null;
        java.util.List<uk.brinerix.template.models.dto.AssetLayout.FullButton> layoutButtonsPositioningFullButton = null;
        java.util.List<uk.brinerix.template.models.dto.AssetLayout.IconButton> layoutButtonsPositioningIconButton = null;
        int fullButtonsVisibility = 0;
        int fabButtonsVisibility = 0;
        java.lang.String layoutImageTemplate = null;
        java.lang.String layoutBackgroundImageTemplate = null;
        float layoutImageAspectRatio = 0;
        android.widget.ImageView.ScaleType layoutImageScaleType = null;
        java.lang.String backgroundImageByCode = null;
        java.lang.String posterImageByCode = null;
        int mContentNullViewINVISIBLEViewVISIBLE = 0;
        java.lang.String mContentType = null;
        java.util.List mScreenBlocks = null;

        if ((dirtyFlags & 0x75de068L) != 0) {
            // 0x4000020 is the full-pass bit plus the accessibility bit; if mAccessibilityIDs is
            // null the poster description stays null.
            if ((dirtyFlags & 0x4000020L) != 0) {
                if (mAccessibilityIDs != null) {
                    mAccessibilityIDsPoster = mAccessibilityIDs.getPoster();
                }
            }
        }

        // A null asset response counts as not hiding seasons, so the seasons title and list become
        // VISIBLE.
        if ((dirtyFlags & 0x4000100L) != 0) {
            boolean assetResponseShouldHideSeasons = false;
            if (mAssetResponse != null) {
                assetResponseShouldHideSeasons = mAssetResponse.shouldHideSeasons();
            }
            if ((dirtyFlags & 0x4000100L) != 0) {
                if (assetResponseShouldHideSeasons) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            // Example: shouldHideSeasons() true gives GONE, which removes the seasons title and
            // list from layout at the end of the pass.
            assetResponseShouldHideSeasonsViewGONEViewVISIBLE = ((assetResponseShouldHideSeasons) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x6b5e2e8L) != 0) {
            // 0x420a280 is the full-pass bit plus entitled 0x200000, fragment 0x8000, layout
            // 0x2000, hide-trailer 0x200 and conditional listener 0x80, the same inputs
            // setFullButtonsAdapter takes.
            if ((dirtyFlags & 0x420a280L) != 0) {
                uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning layoutButtonsPositioning = null;
                if (mLayout != null) {
                    layoutScreenType = mLayout.getScreenType();
                    layoutButtonsPositioning = mLayout.getButtonsPositioning();
                }
                if (layoutButtonsPositioning != null) {
                    layoutButtonsPositioningFullButton = layoutButtonsPositioning.getFullButton();
                }
                if ((dirtyFlags & 0x4002000L) != 0) {
                    // A null full-button list counts as size 0, so the container is GONE; one or
                    // more buttons make it VISIBLE.
                    boolean hasFullButtons = (layoutButtonsPositioningFullButton != null ? layoutButtonsPositioningFullButton.size() : 0) > 0;
                    if (hasFullButtons) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                    fullButtonsVisibility = ((hasFullButtons) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Same inputs as the outer test minus hide-trailer, matching what
                // setFabButtonsAdapter takes.
                if ((dirtyFlags & 0x420a080L) != 0) {
                    if (layoutButtonsPositioning != null) {
                        layoutButtonsPositioningIconButton = layoutButtonsPositioning.getIconButton();
                    }
                    if ((dirtyFlags & 0x4002000L) != 0) {
                        // As with full buttons, a null or empty icon list hides the fab container.
                        boolean hasFabButtons = (layoutButtonsPositioningIconButton != null ? layoutButtonsPositioningIconButton.size() : 0) > 0;
                        if (hasFabButtons) {
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L;
                        }
                        fabButtonsVisibility = ((hasFabButtons) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                }
            }
            // 0x4806000 combines scale type, content and layout bits: templates are re-read
            // whenever content or scale type change, because the image loads below use them.
            if ((dirtyFlags & 0x4806000L) != 0) {
                uk.brinerix.template.models.dto.AssetLayout.Image layoutImage = null;
                uk.brinerix.template.models.dto.AssetLayout.Background layoutBackground = null;
                if (mLayout != null) {
                    layoutImage = mLayout.getImage();
                    layoutBackground = mLayout.getBackground();
                }
                if (layoutImage != null) {
                    layoutImageTemplate = layoutImage.getImageTemplate();
                    layoutImageAspectRatio = layoutImage.getAspectRatio();
                }
                if (layoutBackground != null) {
                    layoutBackgroundImageTemplate = layoutBackground.getImageTemplate();
                }
                if ((dirtyFlags & 0x4002000L) != 0) {
                    boolean layoutImageTemplateIsBanner = false;
                    if (layoutImageTemplate != null) {
                        // Match is case-insensitive, so "Banner" counts; a null template counts as
                        // not banner.
                        layoutImageTemplateIsBanner = layoutImageTemplate.equalsIgnoreCase("banner");
                    }
                    if ((dirtyFlags & 0x4002000L) != 0) {
                        if (layoutImageTemplateIsBanner) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                    // Banner images stretch with FIT_XY; every other template, including none,
                    // uses FIT_CENTER.
                    layoutImageScaleType = ((layoutImageTemplateIsBanner) ? (android.widget.ImageView.ScaleType.FIT_XY) : (android.widget.ImageView.ScaleType.FIT_CENTER));
                }
            }
        }

        if ((dirtyFlags & 0x7fde468L) != 0) {
            if ((dirtyFlags & 0x4806000L) != 0) {
                if (mContent != null) {
                    // Templates may still be null here if the layout or its image parts are null;
                    // the lookup receives null in that case.
                    posterImageByCode = mContent.getImageByCode(layoutImageTemplate);
                    backgroundImageByCode = mContent.getImageByCode(layoutBackgroundImageTemplate);
                }
            }
            if ((dirtyFlags & 0x4004000L) != 0) {
                // Null content gives INVISIBLE rather than GONE, so the container keeps its space
                // while hidden.
                boolean contentNull = (mContent) == (null);
                if ((dirtyFlags & 0x4004000L) != 0) {
                    if (contentNull) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                mContentNullViewINVISIBLEViewVISIBLE = ((contentNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x77de468L) != 0) {
                if (mContent != null) {
                    // Content type is shared by the episodes, related and seasons helpers, so it
                    // is read under a mask covering all three.
                    mContentType = mContent.getType();
                }
            }
        }

        if ((dirtyFlags & 0x77de468L) != 0) {
            if ((dirtyFlags & 0x675e468L) != 0) {
                // A null screen leaves the block list null, and the list and title helpers receive
                // that null.
                if (mScreen != null) {
                    mScreenBlocks = mScreen.getBlocks();
                }
            }
        }

        // Only layout changes, or a full pass, touch button visibility, scale type, poster aspect
        // ratio and poster visibility.
        if ((dirtyFlags & 0x4002000L) != 0) {
            this.buttonsContainerLl.setVisibility(fullButtonsVisibility);
            this.fabsContainerLl.setVisibility(fabButtonsVisibility);
            this.landscapeImage.setScaleType(layoutImageScaleType);
            uk.brinerix.template.mvp.details.DetailsUtils.setPosterImageAspectRatio(this.posterImage, layoutImageAspectRatio);
            uk.brinerix.template.mvp.details.DetailsUtils.setPosterImageVisibility(this.posterImage, layoutScreenType);
        }
        // 0x4744400 covers video features, entitlement, account info, screen, content and the
        // episode listener, the exact arguments of setEpisodes.
        if ((dirtyFlags & 0x4744400L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodes(this.episodesRv, mScreenBlocks, mVideoFeaturesView, mContentType, mEpisodesClickListener, mIsEntitled, mAccountAssetInfoResponse);
        }
        if ((dirtyFlags & 0x420a080L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setFabButtonsAdapter(this.fabsRecyclerView, layoutButtonsPositioningIconButton, mConditionalButtonsClickListener, layoutScreenType, mDetailsFragment, mIsEntitled);
        }
        if ((dirtyFlags & 0x420a280L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setFullButtonsAdapter(this.fullButtonsRecyclerView, layoutButtonsPositioningFullButton, mConditionalButtonsClickListener, layoutScreenType, mDetailsFragment, mIsEntitled, mHideTrailer);
        }
        if ((dirtyFlags & 0x4000020L) != 0) {
            // The content description is applied only when the build SDK check passes; the child
            // still gets the accessibility ids either way.
            if (getBuildSdkInt() >= 4) {
                this.landscapeImage.setContentDescription(mAccessibilityIDsPoster);
            }
            this.multipleInfoContainer.setAccessibilityIDs(mAccessibilityIDs);
        }
        if ((dirtyFlags & 0x4806000L) != 0) {
            // Both images reload together, since a template, content or scale-type change can
            // alter either one.
            uk.brinerix.template.mvp.details.DetailsUtils.loadImageWithResizeFullWidth(this.landscapeImage, backgroundImageByCode, mScaleType, layoutImageAspectRatio);
            uk.brinerix.template.mvp.details.DetailsUtils.loadImageWithResize(this.posterImage, posterImageByCode, 0, 200, mScaleType);
        }
        if ((dirtyFlags & 0x4004000L) != 0) {
            // Visibility and the child's content share the content bit, so they change in the same
            // pass.
            this.mboundView1.setVisibility(mContentNullViewINVISIBLEViewVISIBLE);
            this.multipleInfoContainer.setContent(mContent);
        }
        if ((dirtyFlags & 0x4040000L) != 0) {
            // Both titles are derived from the same block list and change together with the
            // child's screen.
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodesListTitle(this.mboundView11, mScreenBlocks);
            uk.brinerix.template.mvp.details.DetailsUtils.setSeasonsCarouselTitle(this.mboundView9, mScreenBlocks);
            this.multipleInfoContainer.setScreen(mScreen);
        }
        if ((dirtyFlags & 0x4000100L) != 0) {
            this.mboundView9.setVisibility(assetResponseShouldHideSeasonsViewGONEViewVISIBLE);
            this.seasonsRv.setVisibility(assetResponseShouldHideSeasonsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4020000L) != 0) {
            this.multipleInfoContainer.setTouchListener(mTouchListener);
        }
        if ((dirtyFlags & 0x4000040L) != 0) {
            this.multipleInfoContainer.setPresenter(mPresenter);
        }
        if ((dirtyFlags & 0x4000010L) != 0) {
            this.multipleInfoContainer.setRating(mRating);
        }
        // 0x54c4020 is the full-pass bit plus related click 0x1000000, load-more 0x80000, video
        // features 0x400000, screen 0x40000, content 0x4000 and accessibility 0x20.
        if ((dirtyFlags & 0x54c4020L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setRelatedOnly(this.relatedGridCarouselWidget, mScreen, mVideoFeaturesView, mAccessibilityIDs, mContentType, mRelatedClickListener, mRelatedLoadMoreListener);
        }
        // 0x615e068 combines season id, account info, screen, series id, fragment, content,
        // layout, presenter, accessibility and seasons listener bits, eleven inputs, so almost any
        // change rebuilds the seasons list.
        if ((dirtyFlags & 0x615e068L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setSeasons(this.seasonsRv, mScreenBlocks, mAccessibilityIDs, mContentType, mPresenter, mSeasonsClickListener, mLayout, mSeriesId, mSeasonId, mDetailsFragment, mAccountAssetInfoResponse);
        }
        if ((dirtyFlags & 0x4001000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showAllEpisodesBt, mShowAllEpisodes);
        }
        if ((dirtyFlags & 0x4000800L) != 0) {
            // The same listener goes to both views, so one handler must tell the show-all button
            // and trailer container apart by the view it receives.
            this.showAllEpisodesBt.setOnClickListener(mClickListener);
            uk.brinerix.template.mvp.details.DetailsUtils.setClickListener(this.trailerContainerLl, mClickListener);
        }
        // Child passes run last so they see the accessibility ids, content, screen and other
        // values pushed into them earlier in this pass.
        executeBindingsOn(backgroundLayout);
        executeBindingsOn(multipleInfoContainer);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass; the
     * constructor's invalidateAll then replaces it with the single full-pass bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
