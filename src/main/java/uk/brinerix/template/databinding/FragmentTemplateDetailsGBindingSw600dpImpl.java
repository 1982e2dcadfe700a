/*
 * Binds the tablet-width details screen layout to its data: setters store title content, layout,
 * screen blocks, listeners and accessibility IDs, and each marks a bit in a shared dirty mask and
 * requests a rebind. executeBindings later takes and clears that mask under the object lock, reads
 * only the fields whose bits are set, derives values such as visibilities and image URLs, and
 * passes them to views or to DetailsUtils helpers. Two included bindings, background and rating
 * bar, are built with the root, get forwarded values and lifecycle owner, and run their own
 * bindings at the end of each pass. invalidateAll sets one bit that every view-applying mask
 * contains, forcing a full pass.
 */
package uk.brinerix.template.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView;
import uk.brinerix.template.R;
import uk.brinerix.template.adapters.EpisodesAdapter;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.dto.AccountAssetInfoResponse;
import uk.brinerix.template.models.dto.AssetLayout;
import uk.brinerix.template.models.dto.AssetScreen;
import uk.brinerix.template.models.dto.Blocks;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.details.ConditionalButtonClickListener;
import uk.brinerix.template.mvp.details.DetailsUtils;
import uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener;

/**
 * Each setter with a dirty bit follows the same order: store the field, set the bit under the
 * lock, notify observers with the same id that setVariable accepts, then schedule executeBindings.
 */
public class FragmentTemplateDetailsGBindingSw600dpImpl extends FragmentTemplateDetailsGBinding {

    /**
     * Maps root and title-container slots to their included layouts so mapBindings can create
     * child bindings and put them in slots 18 and 19 of the 21-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expressions; mapBindings finds them by id and stores
     * them at the listed slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size must equal the slot count handed to mapBindings, 21, since slot indexes 0 to 20
        // are used below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // Slot 0 is the root RelativeLayout; its included background layout becomes a child
        // binding stored in slot 18.
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {18},
            new int[] {R.layout.background_layout});
        // Slot 3, the title container LinearLayout, holds the rating bar include, whose binding is
        // stored in slot 19.
        sIncludes.setIncludes(3, 
            new String[] {"layout_rating_bar"},
            new int[] {19},
            new int[] {R.layout.layout_rating_bar});
        // Slot 17 is the cast mini controller view and slot 20 the episodes container; neither
        // gets values bound, they are only exposed as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.castMiniControllerLayout, 17);
        sViewsWithIds.put(R.id.episodes_container_ll, 20);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Bound views with no field in the base class are held here so executeBindings can set
     * visibility and text on them.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Public entry point: mapBindings walks the view tree once, filling a 21-element array by slot
     * index, and the private constructor consumes it.
     */
    public FragmentTemplateDetailsGBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The count 2 passed to super is the number of locally observed objects, which matches the two
     * cases handled in onFieldChange.
     */
    private FragmentTemplateDetailsGBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two RecyclerView arguments are null because this layout has no such views, so those base
        // fields stay null in this binding and code here never touches them.
        super(bindingComponent, root, 2
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) null
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[7]
            , (uk.brinerix.template.databinding.LayoutRatingBarBinding) bindings[19]
            , (uk.brinerix.template.widgets.widgets.views.basic.GridCarousel) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) null
            , (uk.brinerix.template.mvp.details.widgets.CustomSpinner) bindings[6]
            , (android.widget.Button) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Registering the included binding ties its changes back to this one through onFieldChange
        // id 0 and lets it be executed as part of this pass.
        setContainedBinding(this.backgroundLayout);
        // Slots were located through view tags; clearing them afterwards leaves the tags free for
        // other use.
        this.buttonsContainerLl.setTag(null);
        this.channelIv.setTag(null);
        this.descriptionTv.setTag(null);
        this.detailsRl.setTag(null);
        this.episodesRv.setTag(null);
        this.fullButtonsRecyclerView.setTag(null);
        this.image.setTag(null);
        this.infoContainerRl.setTag(null);
        // Included rating binding is registered as contained binding id 1, matching the second
        // case in onFieldChange.
        setContainedBinding(this.layoutRating);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.relatedGridCarouselWidget.setTag(null);
        this.seasonSpinner.setTag(null);
        this.showAllEpisodesBt.setTag(null);
        this.spinnerContainer.setTag(null);
        this.titleContainerLl.setTag(null);
        this.titleTv.setTag(null);
        // Stores this binding on the root view so it can later be looked up from the view.
        setRootTag(root);
        // Constructor ends by forcing a full bind so every view gets its first values on the next
        // executeBindings.
        invalidateAll();
    }

    /**
     * Setting only bit 0x40000000 is enough to force a full pass, because each mask in
     * executeBindings that applies values to views contains that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000000L;
        }
        // Included bindings keep their own dirty state, so they must be invalidated separately or
        // their views would keep stale values.
        backgroundLayout.invalidateAll();
        layoutRating.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included binding has any dirty bit; bits 0x1
     * and 0x2 from included-binding changes count here too.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because each included binding guards its own flags.
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutRating.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter; the cast throws ClassCastException if the
     * object has the wrong type. Returns false for ids this layout does not declare, so callers
     * can tell the variable was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (61 == variableId) {
            setDetailsBaseFragment((uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment) variable);
        }
        else if (96 == variableId) {
            setHasTrailer((java.lang.Boolean) variable);
        }
        else if (193 == variableId) {
            setSeasonsClickListener((uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener) variable);
        }
        else if (169 == variableId) {
            setRating((java.lang.Integer) variable);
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
        else if (253 == variableId) {
            setUsersThatHaveRated((java.lang.Integer) variable);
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
            setAssetId((java.lang.Integer) variable);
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
            // Unknown id: nothing is stored and no rebind is requested.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value without setting a dirty bit or requesting a rebind; executeBindings does
     * not read this field, so it changes no view.
     */
    @Override
    public void setDetailsBaseFragment(@Nullable uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment DetailsBaseFragment) {
        this.mDetailsBaseFragment = DetailsBaseFragment;
    }
    /**
     * Only stored; executeBindings reads mHideTrailer, not this field, so no view depends on it.
     */
    @Override
    public void setHasTrailer(@Nullable Boolean HasTrailer) {
        this.mHasTrailer = HasTrailer;
    }
    /**
     * Only stored, with no dirty bit; executeBindings never reads this listener.
     */
    @Override
    public void setSeasonsClickListener(@Nullable uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener SeasonsClickListener) {
        this.mSeasonsClickListener = SeasonsClickListener;
    }
    /**
     * Bit 0x20 drives only the forward to the rating bar binding, mask 0x40000020 in
     * executeBindings.
     */
    @Override
    public void setRating(@Nullable int Rating) {
        this.mRating = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    /**
     * Bit 0x40 triggers reading all five accessibility strings and feeds the episodes, related,
     * season spinner and rating bar calls, since each mask for those contains 0x40.
     */
    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Stored only; no dirty bit and executeBindings does not read the presenter.
     */
    @Override
    public void setPresenter(@Nullable uk.brinerix.template.mvp.details.DetailsPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    /**
     * Bit 0x100 reaches only the full buttons adapter call through mask 0x42091100.
     */
    @Override
    public void setConditionalButtonsClickListener(@Nullable uk.brinerix.template.mvp.details.ConditionalButtonClickListener ConditionalButtonsClickListener) {
        this.mConditionalButtonsClickListener = ConditionalButtonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setShowUsers(@Nullable Boolean ShowUsers) {
        this.mShowUsers = ShowUsers;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    @Override
    public void setUsersThatHaveRated(@Nullable int UsersThatHaveRated) {
        this.mUsersThatHaveRated = UsersThatHaveRated;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }
    /**
     * Stored only; executeBindings does not read this response, so setting it alone changes no
     * view.
     */
    @Override
    public void setAssetResponse(@Nullable uk.brinerix.template.models.dto.AssetResponse AssetResponse) {
        this.mAssetResponse = AssetResponse;
    }
    /**
     * Bit 0x1000 feeds the hideTrailer argument of the full buttons adapter.
     */
    @Override
    public void setHideTrailer(@Nullable Boolean HideTrailer) {
        this.mHideTrailer = HideTrailer;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 is part of mask 0x45462040, so a new listener rebuilds the episodes list setup.
     */
    @Override
    public void setEpisodesClickListener(@Nullable uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener EpisodesClickListener) {
        this.mEpisodesClickListener = EpisodesClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 only reassigns the click listener of the show-all-episodes button.
     */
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
    /**
     * Bit 0x10000 reads screen type, button lists and image settings, affecting the buttons
     * container, full buttons adapter and header image.
     */
    @Override
    public void setLayout(@Nullable uk.brinerix.template.models.dto.AssetLayout Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    /**
     * Bit 0x20000 appears in almost every mask, because content type is passed to most
     * DetailsUtils calls; changing content reruns text, alignment, image, episodes, related and
     * spinner bindings.
     */
    @Override
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    /**
     * Bit 0x40000 only feeds the episodes call, mask 0x45462040.
     */
    @Override
    public void setAssetId(@Nullable int AssetId) {
        this.mAssetId = AssetId;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setDetailsFragment(@Nullable uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment DetailsFragment) {
        this.mDetailsFragment = DetailsFragment;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    /**
     * Stored only; no dirty bit, and executeBindings does not read the series id.
     */
    @Override
    public void setSeriesId(@Nullable java.lang.String SeriesId) {
        this.mSeriesId = SeriesId;
    }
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
     * Bit 0x400000 reloads screen.getBlocks() and reruns every binding that takes blocks or the
     * screen.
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
    @Override
    public void setRelatedLoadMoreListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener RelatedLoadMoreListener) {
        this.mRelatedLoadMoreListener = RelatedLoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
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
     * Bit 0x2000000 feeds only the full buttons adapter, mask 0x42091100.
     */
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
    public void setVideoFeaturesView(@Nullable uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView VideoFeaturesView) {
        this.mVideoFeaturesView = VideoFeaturesView;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }
    /**
     * Bit 0x8000000 reruns the header image load, mask 0x48030000.
     */
    @Override
    public void setScaleType(@Nullable java.lang.String ScaleType) {
        this.mScaleType = ScaleType;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setRelatedClickListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener RelatedClickListener) {
        this.mRelatedClickListener = RelatedClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    /**
     * Bit 0x20000000 is only in mask 0x61420040, so it refreshes just the season spinner.
     */
    @Override
    public void setSeasonId(@Nullable java.lang.String SeasonId) {
        this.mSeasonId = SeasonId;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }
    /**
     * The owner is forwarded so included bindings observe LiveData with the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.backgroundLayout.setLifecycleOwner(lifecycleOwner);
        this.layoutRating.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Id 0 is the background include and id 1 the rating include, in the order they were
     * registered in the constructor.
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
     * Only field id 0 marks bit 0x1; no executeBindings mask contains 0x1, so the effect is that
     * hasPendingBindings reports true and the included binding updates itself through
     * executeBindingsOn.
     */
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the background case, with bit 0x2 for the rating include.
     */
    private boolean onChangeLayoutRating(uk.brinerix.template.databinding.LayoutRatingBarBinding LayoutRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Phase order matters: derive values first, then apply them to views, then run included
     * bindings, since several view calls need values derived from more than one source.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a setter that runs during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so every view call in this pass sees the same values
        // even if a setter runs concurrently.
        int rating = mRating;
        DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        ConditionalButtonClickListener conditionalButtonsClickListener = mConditionalButtonsClickListener;
        java.lang.Boolean showUsers = mShowUsers;
        int usersThatHaveRated = mUsersThatHaveRated;
        java.lang.Boolean hideTrailer = mHideTrailer;
        EpisodesAdapter.OnEpisodeItemClickListener episodesClickListener = mEpisodesClickListener;
        View.OnClickListener clickListener = mClickListener;
        java.lang.String showAllEpisodes = mShowAllEpisodes;
        AssetLayout layout = mLayout;
        Contents content = mContent;
        int assetId = mAssetId;
        DetailsBaseFragment detailsFragment = mDetailsFragment;
        View.OnTouchListener touchListener = mTouchListener;
        AssetScreen screen = mScreen;
        OnLoadMoreListener relatedLoadMoreListener = mRelatedLoadMoreListener;
        AccountAssetInfoResponse accountAssetInfoResponse = mAccountAssetInfoResponse;
        java.lang.Boolean isEntitled = mIsEntitled;
        VideoFeaturesView videoFeaturesView = mVideoFeaturesView;
        java.lang.String scaleType = mScaleType;
        OnItemClickedListener relatedClickListener = mRelatedClickListener;
        java.lang.String seasonId = mSeasonId;
        // Derived values start as null, 0, false or VISIBLE; they keep these defaults when their
        // source is null or their bits are clear, but in that case the view call using them is
        // skipped too.
        java.lang.String accessibilityIDsDescription = null;
        java.lang.String accessibilityIDsAssetTitle = null;
        java.lang.String selectedEpisodeTitle = null;
        java.lang.String seasonsListContainer = null;
        java.lang.String accessibilityIDsPoster = null;
        List<Blocks> blocks = null;
        java.lang.String sn = null;
        AssetLayout.ButtonsPositioning buttonsPositioning = null;
        List<AssetLayout.FullButton> fullButton = null;
        List<AssetLayout.IconButton> iconButton = null;
        int hasFullButtons = 0;
        boolean hasIconButtons = false;
        int buttonsContainerVisibility = View.VISIBLE;
        AssetLayout.Image layoutImage = null;
        java.lang.String imageTemplate = null;
        float aspectRatio = 0;
        boolean content_series = false;
        boolean contentIsNull = false;
        java.lang.String name = null;
        java.lang.String detailsDescription = null;
        int spinnerContainerVisibility = View.VISIBLE;
        int mboundView2Visibility = View.VISIBLE;
        java.lang.String imageUrl = null;
        java.lang.String contentType = null;

        // Union of every mask needing accessibility strings or blocks. Example: only setContent
        // called gives 0x20000, which hits this mask, and blocks are reread from screen because
        // the episodes, related and spinner calls take both blocks and contentType.
        if ((dirtyFlags & 0x75c62040L) != 0) {


                // Accessibility strings stay null when accessibilityIDs is null, which clears the
                // content descriptions set below.
                if ((dirtyFlags & 0x40000040L) != 0) {
                        if (accessibilityIDs != null) {
                            // read accessibilityIDs.description
                            accessibilityIDsDescription = accessibilityIDs.getDescription();
                            // read accessibilityIDs.assetTitle
                            accessibilityIDsAssetTitle = accessibilityIDs.getAssetTitle();
                            // read accessibilityIDs.selectedEpisodeTitle
                            selectedEpisodeTitle = accessibilityIDs.getSelectedEpisodeTitle();
                            // read accessibilityIDs.seasonsListContainer
                            seasonsListContainer = accessibilityIDs.getSeasonsListContainer();
                            // read accessibilityIDs.poster
                            accessibilityIDsPoster = accessibilityIDs.getPoster();
                        }
                }
                // Blocks are read for any consumer that reruns, not only when screen itself
                // changed, so each call gets the current list.
                if ((dirtyFlags & 0x65462040L) != 0) {


                        if (screen != null) {
                            // read screen.blocks
                            blocks = screen.getBlocks();
                        }
                }
        }
        // Layout-derived values are read if the buttons container, full buttons adapter or header
        // image needs rebinding.
        if ((dirtyFlags & 0x4a0b1100L) != 0) {



                // A null layout or null positioning leaves both button lists null and screen type
                // null.
                if ((dirtyFlags & 0x42091100L) != 0) {


                        if (layout != null) {
                            // read layout.screenType
                            sn = layout.getScreenType();
                            // read layout.buttonsPositioning
                            buttonsPositioning = layout.getButtonsPositioning();
                        }


                        if (buttonsPositioning != null) {
                            // read layout.buttonsPositioning.fullButton
                            fullButton = buttonsPositioning.getFullButton();
                            // read layout.buttonsPositioning.iconButton
                            iconButton = buttonsPositioning.getIconButton();
                        }
                }
                // The buttons container visibility depends only on layout, so it is computed just
                // for bit 0x10000 or a full invalidation.
                if ((dirtyFlags & 0x40010000L) != 0) {


                    // read layout.buttonsPositioning.fullButton != null ? layout.buttonsPositioning.fullButton.size() : 0
                    if ((fullButton != null ? fullButton.size() : 0) > 0) {
                        // Sets a local-only bit: 0x400000000 when full buttons exist, else
                        // 0x200000000, which gates the icon button check further down.
                        hasFullButtons = 1;
                    } else {
                        hasFullButtons = 0;
                    }
                    if ((dirtyFlags & 0x40010000L) != 0) {
                        if(hasFullButtons!= 0) {
                            dirtyFlags |= 0x400000000L;
                        } else {
                            dirtyFlags |= 0x200000000L;
                        }
                    }
                }
                // Image template and aspect ratio come from layout; they feed both the image URL
                // lookup and the image load, which share mask 0x48030000.
                if ((dirtyFlags & 0x48030000L) != 0) {

                        if (layout != null) {
                            // read layout.image
                            layoutImage = layout.getImage();
                        }


                        if (layoutImage != null) {
                            // read layout.image.imageTemplate
                            imageTemplate = layoutImage.getImageTemplate();
                            // read layout.image.aspectRatio
                            aspectRatio = layoutImage.getAspectRatio();
                        }
                }
        }
        // Content-derived values are read whenever any content-dependent view call reruns, since
        // contentType is an argument to most of them.
        if ((dirtyFlags & 0x7dc72040L) != 0) {



                // Text, visibility and series state are recomputed only when content itself
                // changed or on full invalidation.
                if ((dirtyFlags & 0x40020000L) != 0) {


                        if (content != null) {
                            // read content.series
                            content_series = content.isSeries();
                            // read content.name
                            name = content.getName();
                            // read content.detailsDescription
                            detailsDescription = content.getDetailsDescription();
                        }
                    if((dirtyFlags & 0x40020000L) != 0) {
                        // Series and null bits are local to this pass and are not read later in
                        // this method.
                        if(content_series) {
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L;
                        }
                    }
                        // read content == null
                        contentIsNull = content == null;
                    if((dirtyFlags & 0x40020000L) != 0) {
                        if(contentIsNull) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }
                        // read content.series ? View.VISIBLE : View.GONE
                        spinnerContainerVisibility = ((content_series) ? (View.VISIBLE) : (View.GONE));
                        // read String.valueOf(content.detailsDescription)
                        detailsDescription = String.valueOf(detailsDescription);
                        // read content == null ? View.INVISIBLE : View.VISIBLE
                        mboundView2Visibility = ((contentIsNull) ? (View.INVISIBLE) : (View.VISIBLE));
                }
                // The image URL needs both the template from layout and the content, so it is
                // resolved only after both have been read above.
                if ((dirtyFlags & 0x48030000L) != 0) {

                        if (content != null) {
                            // read content.getImageByCode(imageTemplate)
                            imageUrl = content.getImageByCode(imageTemplate);
                        }
                }

                // No sub-mask here: contentType is refreshed on every pass that reaches this
                // block, and stays null when content is null.
                if (content != null) {
                    // read content.type
                    contentType = content.getType();
                }
        }
        // icon buttons are only checked when there are no full buttons
        if ((dirtyFlags & 0x200000000L) != 0) {
            // Example: 0 full buttons and 2 icon buttons give hasFullButtons 0, bit 0x200000000,
            // hasIconButtons true and a VISIBLE container; 3 full buttons leave hasIconButtons
            // false but the container is still VISIBLE.
            hasIconButtons = (iconButton != null ? iconButton.size() : 0) > 0;
        }
        if ((dirtyFlags & 0x40010000L) != 0) {
            boolean hasButtons = hasFullButtons != 0 || hasIconButtons;
            if ((dirtyFlags & 0x40010000L) != 0) {
                if (hasButtons) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
            // Null lists count as size 0, so a layout without button positioning hides the
            // container with GONE.
            buttonsContainerVisibility = hasButtons ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x40010000L) != 0) {
                this.buttonsContainerLl.setVisibility(buttonsContainerVisibility);
        }
        // Every view in this block depends on content, so all update together when content changes
        // or on full invalidation.
        if ((dirtyFlags & 0x40020000L) != 0) {
                DetailsUtils.setTabDetailsGMovieComponentAlignment(this.buttonsContainerLl, contentType);
                TextViewBindingAdapter.setText(this.descriptionTv, detailsDescription);
                // infoContainerRl is declared as a View in the constructor call; the cast here
                // requires the laid-out view to be a LinearLayout or it throws ClassCastException.
                DetailsUtils.setTabDetailsGMovieComponentAlignment((LinearLayout) this.infoContainerRl, contentType);
                this.mboundView2.setVisibility(mboundView2Visibility);
                TextViewBindingAdapter.setText(this.mboundView4, name);
                DetailsUtils.setTabDetailsGMovieComponentAlignment(this.showAllEpisodesBt, contentType);
                DetailsUtils.setTabDetailsGMovieComponentAlignment(this.spinnerContainer, contentType);
                this.spinnerContainer.setVisibility(spinnerContainerVisibility);
                DetailsUtils.setDetailsGTabletMargin(this.titleContainerLl, contentType);
                DetailsUtils.setTabDetailsGMovieComponentAlignment(this.titleTv, contentType);
                // The check passes on any device at API level 4 or later; the channel image
                // description mirrors the content name.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.DONUT) {
                    this.channelIv.setContentDescription(name);
                }
        }
        // Null strings clear the content descriptions; the rating bar binding gets the whole
        // accessibility object to set its own.
        if ((dirtyFlags & 0x40000040L) != 0) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.DONUT) {
                    this.descriptionTv.setContentDescription(accessibilityIDsDescription);
                    this.image.setContentDescription(accessibilityIDsPoster);
                    this.mboundView4.setContentDescription(accessibilityIDsAssetTitle);
                    this.seasonSpinner.setContentDescription(seasonsListContainer);
                    this.titleTv.setContentDescription(selectedEpisodeTitle);
                }
                // Forwarded values mark the included binding dirty; its views update when
                // executeBindingsOn runs at the end.
                layoutRating.setAccessibilityIDs(accessibilityIDs);
        }
        if ((dirtyFlags & 0x45462040L) != 0) {
                // Gets its nine inputs from seven dirty sources; the margin dimension is read from
                // resources on each call.
                DetailsUtils.setEpisodesDetailsG(this.episodesRv, blocks, videoFeaturesView, accessibilityIDs, this.episodesRv.getResources().getDimension(R.dimen.details_margin), contentType, episodesClickListener, assetId, accountAssetInfoResponse);
        }
        if ((dirtyFlags & 0x42091100L) != 0) {
                // Screen type, both button lists, entitlement and trailer state go to one helper
                // that builds the buttons list.
                DetailsUtils.setFullButtonsAdapter(this.fullButtonsRecyclerView, fullButton, conditionalButtonsClickListener, iconButton, sn, detailsFragment, isEntitled, hideTrailer);
        }
        if ((dirtyFlags & 0x48030000L) != 0) {
                // Loads the header image from the resolved URL; imageUrl is null when content or
                // the layout image is null.
                DetailsUtils.loadImageWithResizeFullWidthDetailsG(this.image, imageUrl, scaleType, contentType, aspectRatio);
        }
        // Each rating bar value is forwarded only when its own bit is set, so one change does not
        // resend the others.
        if ((dirtyFlags & 0x40200000L) != 0) {
                layoutRating.setTouchListener(touchListener);
        }
        if ((dirtyFlags & 0x40000020L) != 0) {
                layoutRating.setRating(rating);
        }
        if ((dirtyFlags & 0x40000400L) != 0) {
                layoutRating.setUsersThatHaveRated(usersThatHaveRated);
        }
        if ((dirtyFlags & 0x40000200L) != 0) {
                layoutRating.setShowUsers(showUsers);
        }
        if ((dirtyFlags & 0x40400000L) != 0) {
                // Episodes list title comes only from blocks, so it reruns just for a screen
                // change or full invalidation.
                DetailsUtils.setEpisodesListTitle(this.mboundView15, blocks);
        }
        if ((dirtyFlags & 0x54c20040L) != 0) {
                // Related items use the whole screen object rather than the blocks list, plus
                // listeners and a separate margin dimension.
                DetailsUtils.setRelatedOnlyDetailsG(this.relatedGridCarouselWidget, screen, videoFeaturesView, accessibilityIDs, this.relatedGridCarouselWidget.getResources().getDimension(R.dimen.details_g_full_content_margin), contentType, relatedClickListener, relatedLoadMoreListener);
        }
        if ((dirtyFlags & 0x40008000L) != 0) {
                TextViewBindingAdapter.setText(this.showAllEpisodesBt, showAllEpisodes);
        }
        if ((dirtyFlags & 0x40004000L) != 0) {
                this.showAllEpisodesBt.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x61420040L) != 0) {
                // The season spinner setup takes blocks, content type, the selected season id and
                // account info, rerunning when any of them changes.
                DetailsUtils.setSeasonsPhoneSpinnerAdapter(this.spinnerContainer, blocks, accessibilityIDs, contentType, seasonId, accountAssetInfoResponse);
        }
        // Included bindings run last so they apply the values forwarded to them earlier in this
        // pass.
        executeBindingsOn(backgroundLayout);
        executeBindingsOn(layoutRating);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
