/*
 * Binds the details screen layout's views to the bindable values declared on the parent binding
 * type and to two included layouts, updating views only for values that changed. Most setters
 * store a value, set one bit in a dirty mask shared under this object's lock, notify observers and
 * request a rebind. executeBindings later takes and clears that mask, derives visibilities, scale
 * types and lists from the stored values, and runs only the view updates whose masks intersect it.
 * Most decisions about adapters, lists and image loading are passed to static DetailsUtils
 * helpers, while the included info layout receives its values through its own setters.
 * invalidateAll sets one bit that every update mask contains, so a full bind runs first and after
 * each invalidation.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Reads its variable fields (mLayout, mContent and the rest) from the parent type, which also
 * declares the public view fields filled through the parent constructor below.
 */
public class TemplateFragmentDetailsBindingImpl extends TemplateFragmentDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) hosts the background layout include, whose binding lands in slot 19.
        // Slot 10 hosts the multiple-info include, whose binding lands in slot 20. The array size
        // 22 must equal the count passed to mapBindings, so slots 0 to 21 are valid.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {19},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        sIncludes.setIncludes(10, 
            new String[] {"asset_details_multiple_info"},
            new int[] {20},
            new int[] {uk.brinerix.template.R.layout.asset_details_multiple_info});
        // These views are located by resource id rather than by binding tag: the cast mini
        // controller goes to slot 18 and the trailer label to slot 21. Each is handed to the
        // parent as a field but no update in executeBindings touches it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.castMiniControllerLayout, 18);
        sViewsWithIds.put(uk.brinerix.template.R.id.trailer_label_tv, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Private views with no parent field; each comes from the array slot whose number ends its
     * name, and executeBindings uses them for visibility, titles and layout properties.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    /**
     * Bit map: 0x1 and 0x2 come from change notices of the two included bindings, 0x8 to
     * 0x10000000 from the setters, and 0x20000000 from invalidateAll. Bits from 0x40000000 up are
     * only ever set on the local copy inside executeBindings. Guarded by this object's monitor;
     * the all-ones start value is replaced by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public TemplateFragmentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 22-element array from the include
        // and id tables, so the private constructor only has to cast slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private TemplateFragmentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 sets how many local field slots the parent tracks, matching localFieldId 0 and 1
        // in onFieldChange. The three null arguments leave those parent fields unset for this
        // layout.
        super(bindingComponent, root, 2
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[18]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[2]
            , (uk.brinerix.template.databinding.AssetDetailsMultipleInfoBinding) bindings[20]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[4]
            , null
            , (uk.brinerix.template.widgets.widgets.views.basic.GridCarousel) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.Button) bindings[16]
            , null
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[21]
            , null
            );
        // Records this binding as the container of the included background binding before any bind
        // runs.
        setContainedBinding(this.backgroundLayout);
        // Clearing the tag that mapBindings matched each view by leaves the view's tag free for
        // other code.
        this.buttonsContainerLl.setTag(null);
        this.detailsRl.setTag(null);
        this.episodesRv.setTag(null);
        this.fabsContainerLl.setTag(null);
        this.fabsRecyclerView.setTag(null);
        this.fullButtonsRecyclerView.setTag(null);
        this.landscapeImage.setTag(null);
        // Each private view is cast from its slot here and its tag cleared the same way as the
        // parent fields above.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        setContainedBinding(this.multipleInfoContainer);
        this.posterImage.setTag(null);
        this.relatedGridCarouselWidget.setTag(null);
        this.seasonsRv.setTag(null);
        this.showAllEpisodesBt.setTag(null);
        this.trailerContainerLl.setTag(null);
        // Associates this binding with root so it can be looked up again from the root view.
        setRootTag(root);
        // Must come last: it replaces the all-ones mask with the full-bind bit and schedules the
        // first pass once every field is assigned.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the mask, so pending per-value bits are dropped; this costs nothing
     * because the full-bind bit alone satisfies every guard in executeBindings. The invalidation
     * is forwarded to both includes before one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000000L;
        }
        backgroundLayout.invalidateAll();
        multipleInfoContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own mask under the lock first, then asks each include, so a
        // pending change inside either included layout also counts as pending here.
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

    /**
     * Generic entry that maps a numeric variable id to its typed setter; each id here is the same
     * one its setter passes to notifyPropertyChanged. Unknown ids return false so the caller can
     * tell the variable belongs to another layout. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (96 == variableId) {
            setHasTrailer((java.lang.Boolean) variable);
        }
        else if (193 == variableId) {
            setSeasonsClickListener((uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener) variable);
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
        else if (207 == variableId) {
            setShowUsers((java.lang.Boolean) variable);
        }
        else if (18 == variableId) {
            setAssetResponse((uk.brinerix.template.models.dto.AssetResponse) variable);
        }
        else if (253 == variableId) {
            // The Integer is unboxed into the int setter, so a null value for this id throws
            // NullPointerException instead of clearing the count.
            setUsersThatHaveRated((java.lang.Integer) variable);
        }
        else if (97 == variableId) {
            setHideTrailer((java.lang.Boolean) variable);
        }
        else if (83 == variableId) {
            setEpisodesClickListener((uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener) variable);
        }
        else if (66 == variableId) {
            setDirector((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setActor((java.lang.String) variable);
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
            setIsEntitled((java.lang.Boolean) variable);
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
            // Leaves the unknown id unhandled without touching any field or flag.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasTrailer(@Nullable java.lang.Boolean HasTrailer) {
        this.mHasTrailer = HasTrailer;
    }
    @Override
    public void setSeasonsClickListener(@Nullable uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener SeasonsClickListener) {
        // Each flagging setter keeps this order: store the field, set its bit under the lock,
        // notify with its id, then request a rebind. The field is written before the synchronized
        // flag update, so a pass that picks up the bit reads the new value.
        this.mSeasonsClickListener = SeasonsClickListener;
        synchronized(this) {
            // Bit 0x8 is only tested by the setSeasons mask, so changing this listener rebinds the
            // seasons list and nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }
    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable uk.brinerix.template.mvp.details.DetailsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    @Override
    public void setConditionalButtonsClickListener(@Nullable uk.brinerix.template.mvp.details.ConditionalButtonClickListener ConditionalButtonsClickListener) {
        this.mConditionalButtonsClickListener = ConditionalButtonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setShowUsers(@Nullable java.lang.Boolean ShowUsers) {
        this.mShowUsers = ShowUsers;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(207);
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
    public void setUsersThatHaveRated(int UsersThatHaveRated) {
        // Bit 0x200 only reaches the included info layout, through setUsersThatHaveRated in
        // executeBindings.
        this.mUsersThatHaveRated = UsersThatHaveRated;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }
    @Override
    public void setHideTrailer(@Nullable java.lang.Boolean HideTrailer) {
        this.mHideTrailer = HideTrailer;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setEpisodesClickListener(@Nullable uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener EpisodesClickListener) {
        this.mEpisodesClickListener = EpisodesClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setDirector(@Nullable java.lang.String Director) {
        this.mDirector = Director;
    }
    @Override
    public void setActor(@Nullable java.lang.String Actor) {
        this.mActor = Actor;
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setShowAllEpisodes(@Nullable java.lang.String ShowAllEpisodes) {
        this.mShowAllEpisodes = ShowAllEpisodes;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }
    @Override
    public void setLayout(@Nullable uk.brinerix.template.models.dto.AssetLayout Layout) {
        // Bit 0x10000 is in the masks for button visibilities, scale type, both button adapters,
        // both image loads and the seasons list, so a layout change reruns all of them. Episodes
        // and related content are not in that set.
        this.mLayout = Layout;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        // Bit 0x20000 is in the image, episodes, related, seasons and content-visibility masks.
        // For example, with only this bit dirty the button-visibility block is skipped, but both
        // images reload because the image mask 0x24030000 includes it.
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setDetailsFragment(@Nullable uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment DetailsFragment) {
        this.mDetailsFragment = DetailsFragment;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setSeriesId(@Nullable java.lang.String SeriesId) {
        this.mSeriesId = SeriesId;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }
    @Override
    public void setTouchListener(@Nullable android.view.View.OnTouchListener TouchListener) {
        this.mTouchListener = TouchListener;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }
    @Override
    public void setScreen(@Nullable uk.brinerix.template.models.dto.AssetScreen Screen) {
        // Bit 0x200000 reruns the screen-dependent updates: info layout properties, carousel and
        // episode titles, episodes, related content and seasons, since all of them read screen or
        // its blocks.
        this.mScreen = Screen;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }
    @Override
    public void setRelatedLoadMoreListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener RelatedLoadMoreListener) {
        this.mRelatedLoadMoreListener = RelatedLoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    @Override
    public void setAccountAssetInfoResponse(@Nullable uk.brinerix.template.models.dto.AccountAssetInfoResponse AccountAssetInfoResponse) {
        this.mAccountAssetInfoResponse = AccountAssetInfoResponse;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIsEntitled(@Nullable java.lang.Boolean IsEntitled) {
        this.mIsEntitled = IsEntitled;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setVideoFeaturesView(@Nullable uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView VideoFeaturesView) {
        this.mVideoFeaturesView = VideoFeaturesView;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }
    @Override
    public void setScaleType(@Nullable java.lang.String ScaleType) {
        this.mScaleType = ScaleType;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setRelatedClickListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener RelatedClickListener) {
        this.mRelatedClickListener = RelatedClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setSeasonId(@Nullable java.lang.String SeasonId) {
        this.mSeasonId = SeasonId;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner must also reach both included bindings so that any lifecycle-aware bindings
        // inside them observe the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.backgroundLayout.setLifecycleOwner(lifecycleOwner);
        this.multipleInfoContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field slot: 0 is the background include and 1 the multiple-info
        // include, matching the count of 2 given to the parent constructor. Any other slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
            case 1 :
                return onChangeMultipleInfoContainer((uk.brinerix.template.databinding.AssetDetailsMultipleInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and reports a change; any other field id returns false and
        // leaves the mask as it was.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMultipleInfoContainer(uk.brinerix.template.databinding.AssetDetailsMultipleInfoBinding MultipleInfoContainer, int fieldId) {
        // Same rule as above for the multiple-info include, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a setter that runs during this pass
        // sets a fresh bit and gets a later pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying every field into a local keeps one consistent set of values for the whole pass,
        // even if a setter replaces a field part-way through.
        uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener seasonsClickListener = mSeasonsClickListener;
        uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        uk.brinerix.template.mvp.details.DetailsPresenter presenter = mPresenter;
        uk.brinerix.template.mvp.details.ConditionalButtonClickListener conditionalButtonsClickListener = mConditionalButtonsClickListener;
        java.lang.Boolean showUsers = mShowUsers;
        uk.brinerix.template.models.dto.AssetResponse assetResponse = mAssetResponse;
        int usersThatHaveRated = mUsersThatHaveRated;
        java.lang.Boolean hideTrailer = mHideTrailer;
        uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener episodesClickListener = mEpisodesClickListener;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String showAllEpisodes = mShowAllEpisodes;
        uk.brinerix.template.models.dto.AssetLayout layout = mLayout;
        uk.brinerix.template.models.dto.Contents content = mContent;
        uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment detailsFragment = mDetailsFragment;
        java.lang.String seriesId = mSeriesId;
        android.view.View.OnTouchListener touchListener = mTouchListener;
        uk.brinerix.template.models.dto.AssetScreen screen = mScreen;
        uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener relatedLoadMoreListener = mRelatedLoadMoreListener;
        uk.brinerix.template.models.dto.AccountAssetInfoResponse accountAssetInfoResponse = mAccountAssetInfoResponse;
        java.lang.Boolean isEntitled = mIsEntitled;
        uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView videoFeaturesView = mVideoFeaturesView;
        java.lang.String scaleType = mScaleType;
        uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener relatedClickListener = mRelatedClickListener;
        java.lang.String seasonId = mSeasonId;

        // Defaults used when a source object is null or a step's guard does not match. A
        // visibility of 0 equals View.VISIBLE, and an aspect ratio of 0.0f is what the helpers
        // receive when the layout has no image.
        java.lang.String accessibilityIDsPoster = null;
        boolean assetResponseShouldHideSeasons = false;
        int seasonsVisibility = 0;
        java.lang.String layoutScreenType = null;
        uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning layoutButtonsPositioning = null;
        java.util.List<uk.brinerix.template.models.dto.AssetLayout.FullButton> fullButton = null;
        java.util.List<uk.brinerix.template.models.dto.AssetLayout.IconButton> iconButton = null;
        boolean hasFullButtons = false;
        int fullButtonsVisibility = 0;
        boolean hasIconButtons = false;
        int iconButtonsVisibility = 0;
        uk.brinerix.template.models.dto.AssetLayout.Image layoutImage = null;
        java.lang.String layoutImageTemplate = null;
        float layoutImageAspectRatio = 0.0f;
        boolean isBannerImage = false;
        android.widget.ImageView.ScaleType landscapeImageScaleType = null;
        java.lang.String contentImageByCode = null;
        boolean contentIsNull = false;
        int contentVisibility = 0;
        java.lang.String contentType = null;
        java.util.List<uk.brinerix.template.models.dto.Blocks> screenBlocks = null;

        if ((dirtyFlags & 0x3aef0038L) != 0) {
            // The poster description is read only when accessibility IDs changed or on a full
            // bind; a null accessibilityIDs leaves it null.
            if ((dirtyFlags & 0x20000010L) != 0) {
                if (accessibilityIDs != null) {
                    // read accessibilityIDs.poster
                    accessibilityIDsPoster = accessibilityIDs.getPoster();
                }
            }
        }
        // Asset response bit or full bind. Example: shouldHideSeasons() true gives View.GONE for
        // both the seasons title and list; a null assetResponse leaves the flag false and gives
        // View.VISIBLE.
        if ((dirtyFlags & 0x20000100L) != 0) {
            if (assetResponse != null) {
                // read assetResponse.shouldHideSeasons()
                assetResponseShouldHideSeasons = assetResponse.shouldHideSeasons();
            }
            // the high flag bits record which branch of the conditional was taken
            if (assetResponseShouldHideSeasons) {
                dirtyFlags |= 0x2000000000L;
            } else {
                dirtyFlags |= 0x1000000000L;
            }
            seasonsVisibility = assetResponseShouldHideSeasons ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x35af0478L) != 0) {
            // Screen type and buttons positioning are read once and shared by the visibility, fab
            // adapter and full-button adapter steps; a null layout or positioning leaves them and
            // the button lists null.
            if ((dirtyFlags & 0x21050440L) != 0) {
                if (layout != null) {
                    // read layout.screenType
                    layoutScreenType = layout.getScreenType();
                    // read layout.buttonsPositioning
                    layoutButtonsPositioning = layout.getButtonsPositioning();
                }
                if (layoutButtonsPositioning != null) {
                    // read buttonsPositioning.fullButton
                    fullButton = layoutButtonsPositioning.getFullButton();
                }
                if ((dirtyFlags & 0x20010000L) != 0) {
                    // A null list counts as size 0. For example, a null fullButton or an empty
                    // list gives false and View.GONE, while a list of 2 gives true and
                    // View.VISIBLE.
                    hasFullButtons = ((fullButton != null) ? (fullButton.size()) : (0)) > 0;
                    if (hasFullButtons) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                    fullButtonsVisibility = hasFullButtons ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x21050040L) != 0) {
                    if (layoutButtonsPositioning != null) {
                        // read buttonsPositioning.iconButton
                        iconButton = layoutButtonsPositioning.getIconButton();
                    }
                    if ((dirtyFlags & 0x20010000L) != 0) {
                        // Same rule for icon buttons; hasIconButtons is also passed to
                        // setFullButtonsContainerParentLayout, so the full-button container layout
                        // depends on whether any icon buttons exist.
                        hasIconButtons = ((iconButton != null) ? (iconButton.size()) : (0)) > 0;
                        if (hasIconButtons) {
                            dirtyFlags |= 0x8000000000L;
                        } else {
                            dirtyFlags |= 0x4000000000L;
                        }
                        iconButtonsVisibility = hasIconButtons ? View.VISIBLE : View.GONE;
                    }
                }
            }
            // This mask includes the content and scaleType bits as well as the layout bit, so the
            // image template is re-read from layout whenever the content image has to be reloaded,
            // even when layout itself did not change.
            if ((dirtyFlags & 0x24030000L) != 0) {
                if (layout != null) {
                    // read layout.image
                    layoutImage = layout.getImage();
                }
                if (layoutImage != null) {
                    // read image.imageTemplate
                    layoutImageTemplate = layoutImage.getImageTemplate();
                    // read image.aspectRatio
                    layoutImageAspectRatio = layoutImage.getAspectRatio();
                }
                if ((dirtyFlags & 0x20010000L) != 0) {
                    if (layoutImageTemplate != null) {
                        // The comparison ignores case, so "Banner" or "BANNER" gives FIT_XY and
                        // fills the view; any other template, or a null one, keeps false and gives
                        // FIT_CENTER.
                        isBannerImage = layoutImageTemplate.equalsIgnoreCase("banner");
                    }
                    if (isBannerImage) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                    landscapeImageScaleType = isBannerImage ? android.widget.ImageView.ScaleType.FIT_XY : android.widget.ImageView.ScaleType.FIT_CENTER;
                }
            }
        }
        if ((dirtyFlags & 0x3fef0838L) != 0) {
            if ((dirtyFlags & 0x24030000L) != 0) {
                // The image code is looked up on content with the template from the layout, so
                // both content and layout must be set for a non-null image; either one null leaves
                // contentImageByCode null.
                if (content != null) {
                    // read content.getImageByCode(image.imageTemplate)
                    contentImageByCode = content.getImageByCode(layoutImageTemplate);
                }
            }
            if ((dirtyFlags & 0x20020000L) != 0) {
                contentIsNull = content == null;
                if (contentIsNull) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
                // INVISIBLE rather than GONE keeps the content header's space reserved while
                // content is null, so the layout does not shift when content arrives.
                contentVisibility = contentIsNull ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x3bef0838L) != 0) {
                if (content != null) {
                    // read content.getType()
                    contentType = content.getType();
                }
            }
        }
        if ((dirtyFlags & 0x3bef0838L) != 0) {
            if ((dirtyFlags & 0x33af0838L) != 0) {
                // Blocks are read once here and shared by the titles, episodes, related and
                // seasons steps; a null screen leaves them null for all of those helpers.
                if (screen != null) {
                    // read screen.blocks
                    screenBlocks = screen.getBlocks();
                }
            }
        }

        // Writes start here; everything above only computed values. Layout bit or full bind:
        // applies both button visibilities, the landscape scale type and the poster sizing and
        // visibility derived from layout.
        if (((dirtyFlags & 0x20010000L) != 0)) {
            this.buttonsContainerLl.setVisibility(fullButtonsVisibility);
            this.fabsContainerLl.setVisibility(iconButtonsVisibility);
            this.landscapeImage.setScaleType(landscapeImageScaleType);
            uk.brinerix.template.mvp.details.DetailsUtils.setFullButtonsContainerParentLayout(this.mboundView7, hasIconButtons);
            uk.brinerix.template.mvp.details.DetailsUtils.setPosterImageAspectRatio(this.posterImage, layoutImageAspectRatio);
            uk.brinerix.template.mvp.details.DetailsUtils.setPosterImageVisibility(this.posterImage, layoutScreenType);
        }
        // Mask 0x23a20800 is exactly the bits of the arguments: videoFeaturesView, isEntitled,
        // accountAssetInfoResponse, screen, content and episodesClickListener, plus the full-bind
        // bit.
        if (((dirtyFlags & 0x23a20800L) != 0)) {
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodes(this.episodesRv, screenBlocks, videoFeaturesView, contentType, episodesClickListener, isEntitled, accountAssetInfoResponse);
        }
        // The mask holds the bits for isEntitled, detailsFragment, layout and
        // conditionalButtonsClickListener, so each argument's change reruns the adapter setup.
        if (((dirtyFlags & 0x21050040L) != 0)) {
            uk.brinerix.template.mvp.details.DetailsUtils.setFabButtonsAdapter(this.fabsRecyclerView, iconButton, conditionalButtonsClickListener, layoutScreenType, detailsFragment, isEntitled);
        }
        // Same as the fab mask plus 0x400 for hideTrailer, the one extra argument this helper
        // takes.
        if (((dirtyFlags & 0x21050440L) != 0)) {
            uk.brinerix.template.mvp.details.DetailsUtils.setFullButtonsAdapter(this.fullButtonsRecyclerView, fullButton, conditionalButtonsClickListener, layoutScreenType, detailsFragment, isEntitled, hideTrailer);
        }
        if (((dirtyFlags & 0x20000010L) != 0)) {
            // setContentDescription exists on the platform only from API level 4, so the
            // description is skipped below that.
            if(getBuildSdkInt() >= 4) {
                landscapeImage.setContentDescription(accessibilityIDsPoster);
            }
            this.multipleInfoContainer.setAccessibilityIDs(accessibilityIDs);
        }
        // Both images load from the same content image code; the landscape one also receives the
        // layout's aspect ratio, while the poster gets the fixed numbers passed here.
        if (((dirtyFlags & 0x24030000L) != 0)) {
            uk.brinerix.template.mvp.details.DetailsUtils.loadImageWithResizeFullWidth(this.landscapeImage, contentImageByCode, scaleType, layoutImageAspectRatio);
            uk.brinerix.template.mvp.details.DetailsUtils.loadImageWithResize(this.posterImage, contentImageByCode, 0, 200, scaleType);
        }
        if (((dirtyFlags & 0x20020000L) != 0)) {
            // Content goes both to the header's visibility and into the included info layout,
            // which binds it during executeBindingsOn below.
            this.mboundView1.setVisibility(contentVisibility);
            this.multipleInfoContainer.setContent(content);
        }
        if (((dirtyFlags & 0x20200000L) != 0)) {
            // The same screen drives layout properties for both section containers, and its blocks
            // give the seasons carousel title and the episodes list title.
            uk.brinerix.template.mvp.details.DetailsUtils.setDetailsInfoLayoutProperties(this.mboundView10, screen);
            uk.brinerix.template.mvp.details.DetailsUtils.setSeasonsCarouselTitle(this.mboundView11, screenBlocks);
            uk.brinerix.template.mvp.details.DetailsUtils.setDetailsInfoLayoutProperties(this.mboundView13, screen);
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodesListTitle(this.mboundView14, screenBlocks);
            this.multipleInfoContainer.setScreen(screen);
        }
        if (((dirtyFlags & 0x20000100L) != 0)) {
            // The seasons title and list share one visibility so they always appear or hide
            // together.
            this.mboundView11.setVisibility(seasonsVisibility);
            this.seasonsRv.setVisibility(seasonsVisibility);
        }
        if (((dirtyFlags & 0x20000020L) != 0)) {
            this.multipleInfoContainer.setPresenter(presenter);
        }
        if (((dirtyFlags & 0x20000080L) != 0)) {
            this.multipleInfoContainer.setShowUsers(showUsers);
        }
        if (((dirtyFlags & 0x20100000L) != 0)) {
            this.multipleInfoContainer.setTouchListener(touchListener);
        }
        if (((dirtyFlags & 0x20000200L) != 0)) {
            this.multipleInfoContainer.setUsersThatHaveRated(usersThatHaveRated);
        }
        // Mask 0x2a620010 covers relatedClickListener, videoFeaturesView, relatedLoadMoreListener,
        // screen, content and accessibilityIDs, matching the helper's arguments.
        if (((dirtyFlags & 0x2a620010L) != 0)) {
            uk.brinerix.template.mvp.details.DetailsUtils.setRelatedOnly(this.relatedGridCarouselWidget, screen, videoFeaturesView, accessibilityIDs, contentType, relatedClickListener, relatedLoadMoreListener);
        }
        // Mask 0x30af0038 covers seasonId, accountAssetInfoResponse, screen, seriesId,
        // detailsFragment, content, layout, presenter, accessibilityIDs and seasonsClickListener;
        // isEntitled is not in it because setSeasons does not take it.
        if (((dirtyFlags & 0x30af0038L) != 0)) {
            uk.brinerix.template.mvp.details.DetailsUtils.setSeasons(this.seasonsRv, screenBlocks, accessibilityIDs, contentType, presenter, seasonsClickListener, layout, seriesId, seasonId, detailsFragment, accountAssetInfoResponse);
        }
        if (((dirtyFlags & 0x20008000L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showAllEpisodesBt, showAllEpisodes);
        }
        if (((dirtyFlags & 0x20004000L) != 0)) {
            // One click listener serves both the show-all-episodes button and the trailer
            // container, so replacing it rebinds both.
            this.showAllEpisodesBt.setOnClickListener(clickListener);
            uk.brinerix.template.mvp.details.DetailsUtils.setClickListener(this.trailerContainerLl, clickListener);
        }
        // Included bindings run last so the values pushed into multipleInfoContainer above
        // (content, screen, presenter and others) are bound in the same pass instead of waiting
        // for another rebind.
        executeBindingsOn(backgroundLayout);
        executeBindingsOn(multipleInfoContainer);
    }
}
