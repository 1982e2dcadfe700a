/*
 * Connects the views of a content-details layout to the values set on it. Each setter stores its
 * value, sets a bit in mDirtyFlags under this object's lock and asks for a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose masks they hit. Most view
 * work goes to DetailsUtils helpers that fill the episodes, seasons, button and related lists and
 * load the images, while two included bindings are driven through their own setters and run at the
 * end of each pass. invalidateAll marks every block dirty, so the pass that follows construction
 * sets every view.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;

/**
 * Holds the views this binding owns without exposing them, plus the lookup tables that mapBindings
 * uses to place includes and id-only views into a 22-slot array.
 */
public class FragmentTemplateDetailsABindingImpl extends FragmentTemplateDetailsABinding  {

    /**
     * Slot 0, the root, includes background_layout, and its binding lands in slot 18. Slot 10, a
     * RelativeLayout, includes asset_details_multiple_info, and its binding lands in slot 19.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that mapBindings finds by resource id instead of by binding tag, mapped to their
     * slots: 17 for the cast controller, 20 for the trailer label and 21 for the progress bar.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 22 here must match the slot count passed to mapBindings in the public constructor,
        // or the include indices 18 and 19 would fall outside the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {18},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        sIncludes.setIncludes(10, 
            new String[] {"asset_details_multiple_info"},
            new int[] {19},
            new int[] {uk.brinerix.template.R.layout.asset_details_multiple_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.castMiniControllerLayout, 17);
        sViewsWithIds.put(uk.brinerix.template.R.id.trailer_label_tv, 20);
        sViewsWithIds.put(uk.brinerix.template.R.id.image_loader, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Hosts the included multi-info layout, so it is kept even though no binding expression writes
     * to it directly.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * mboundView11 and mboundView13 receive the seasons and episodes titles from screen blocks;
     * mboundView11 is also hidden together with the seasons list.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Passed to DetailsUtils.setFullButtonsContainerParentLayout with the result of the
     * icon-button count check, so its parent layout follows whether icon buttons exist.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    /**
     * Public entry point: mapBindings walks root and fills a 22-slot array, using sIncludes for
     * the two included layouts and sViewsWithIds for the three id-only views, before the private
     * constructor unpacks it.
     */
    public FragmentTemplateDetailsABindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array into typed fields. Slot numbers must agree with the static tables and
     * with the order of the base-class constructor parameters.
     */
    private FragmentTemplateDetailsABindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching cases 0 and 1 in onFieldChange.
        // The two null arguments leave those base-class views unset for this layout.
        super(bindingComponent, root, 2
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ProgressBar) bindings[21]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[2]
            , (null)
            , (uk.brinerix.template.databinding.AssetDetailsMultipleInfoBinding) bindings[19]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[4]
            , (null)
            , (uk.brinerix.template.widgets.widgets.views.basic.GridCarousel) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[15]
            );
        // Registers the included binding as a child of this one, so its own rebinds and pending
        // state are tied to this binding.
        setContainedBinding(this.backgroundLayout);
        // mapBindings located these views by their binding tags. Clearing the tags leaves each
        // view's tag free for other use.
        this.buttonsContainerLl.setTag(null);
        this.detailsRl.setTag(null);
        this.episodesRv.setTag(null);
        this.fabsContainerLl.setTag(null);
        this.fabsRecyclerView.setTag(null);
        this.fullButtonsRecyclerView.setTag(null);
        this.landscapeImage.setTag(null);
        // These views exist only in this class, so they are cast from the array here rather than
        // in the base constructor.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Registers the second include the same way as backgroundLayout; both are later run
        // through executeBindingsOn.
        setContainedBinding(this.multipleInfoContainer);
        this.posterImage.setTag(null);
        this.relatedGridCarouselWidget.setTag(null);
        this.seasonsRv.setTag(null);
        this.trailerContainerLl.setTag(null);
        this.viewAllEpisodesBt.setTag(null);
        // Stores this binding on the root view so that it can be looked up again from that view.
        setRootTag(root);
        // Must come after every field is assigned, because the first pass touches all views and
        // both includes.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this binding and both includes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any pending bits are replaced by bit 29 alone. Every
                // mask tested in executeBindings contains 0x20000000, so each block still runs.
                mDirtyFlags = 0x20000000L;
        }
        // Includes are invalidated too, since their state is not covered by this binding's own
        // flag word.
        backgroundLayout.invalidateAll();
        multipleInfoContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either include still has unexecuted changes. The own
     * flags are checked under the lock; the includes are checked outside it.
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
        if (multipleInfoContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable by numeric id to its typed setter and returns false for any id this
     * layout does not declare, so callers can tell unsupported variables apart.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each cast is unchecked, so a value of the wrong type throws ClassCastException. Ids 169
        // and 253 feed int setters, so their Integer must be non-null or unboxing throws
        // NullPointerException.
        if (96 == variableId) {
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
        else if (106 == variableId) {
            setIsFirstTimeLoad((java.lang.Boolean) variable);
        }
        else if (18 == variableId) {
            setAssetResponse((uk.brinerix.template.models.dto.AssetResponse) variable);
        }
        else if (253 == variableId) {
            setUsersThatHaveRated((java.lang.Integer) variable);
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
            // Unknown ids leave every field and flag untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasTrailer(@Nullable java.lang.Boolean HasTrailer) {
        this.mHasTrailer = HasTrailer;
    }
    /**
     * Typical setter pattern: store the value, set this variable's bit under the lock so
     * executeBindings sees it, notify observers with the same id used in setVariable, then
     * schedule a rebind.
     */
    @Override
    public void setSeasonsClickListener(@Nullable uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener SeasonsClickListener) {
        this.mSeasonsClickListener = SeasonsClickListener;
        synchronized(this) {
            // Bit 0x8 appears only in the masks of the outer screen and content reads and of
            // setSeasons. A new listener therefore rebuilds the seasons list and leaves other
            // views untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(193);
        // requestRebind coalesces calls, so several setters called in a row normally lead to one
        // executeBindings pass with all their bits combined.
        super.requestRebind();
    }
    /**
     * Bit 0x10 is contained only in mask 0x20000010. For example, setRating(4) ORs in 0x10, and
     * the next pass only calls multipleInfoContainer.setRating(4).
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
    public void setShowUsers(@Nullable java.lang.Boolean ShowUsers) {
        this.mShowUsers = ShowUsers;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    @Override
    public void setIsFirstTimeLoad(@Nullable java.lang.Boolean IsFirstTimeLoad) {
        this.mIsFirstTimeLoad = IsFirstTimeLoad;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    /**
     * Bit 0x400 drives only the shouldHideSeasons block, which sets the visibility of the seasons
     * title and seasons list.
     */
    @Override
    public void setAssetResponse(@Nullable uk.brinerix.template.models.dto.AssetResponse AssetResponse) {
        this.mAssetResponse = AssetResponse;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setUsersThatHaveRated(int UsersThatHaveRated) {
        this.mUsersThatHaveRated = UsersThatHaveRated;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }
    @Override
    public void setHideTrailer(@Nullable java.lang.Boolean HideTrailer) {
        this.mHideTrailer = HideTrailer;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setEpisodesClickListener(@Nullable uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener EpisodesClickListener) {
        this.mEpisodesClickListener = EpisodesClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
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
    /**
     * Bit 0x10000 reaches many masks: button container visibility, poster visibility, both button
     * adapters, image loading and setSeasons. A new layout object therefore re-reads screen type,
     * buttons and image template.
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
     * Bit 0x20000 reaches the image load, the root content visibility, contentType and every list
     * helper that takes contentType.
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
    /**
     * Bit 0x200000 re-reads screen blocks and reruns the episodes, seasons and related helpers,
     * the two list titles and the include's screen.
     */
    @Override
    public void setScreen(@Nullable uk.brinerix.template.models.dto.AssetScreen Screen) {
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
    /**
     * For example, setSeasonId("s2") sets 0x10000000. That bit lies in 0x3bef2268, 0x33af2268 and
     * 0x30af0068, so the pass re-reads screen blocks and contentType and calls setSeasons only.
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
     * Forwards the owner to both includes so their LiveData observers use the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
        multipleInfoContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field changes. Id 0 is the background include and id 1 is the
     * multi-info include, matching the 2 passed to the base constructor.
     */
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
        // Only field id 0, meaning the whole object changed, marks bit 0x1. Other field ids return
        // false and request nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 appears in none of executeBindings' masks, so the resulting pass
                    // only reaches the executeBindingsOn calls at its end.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMultipleInfoContainer(uk.brinerix.template.databinding.AssetDetailsMultipleInfoBinding MultipleInfoContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 likewise matches no mask here and only causes the trailing include
                    // execution.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It snapshots and clears the flags, copies every field to a local,
     * computes derived values only when their mask is hit, then applies each view update under its
     * own mask. Every update mask is covered by the mask of the values it reads.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags atomically means a setter that runs during this pass sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the snapshot without the lock, so a pass may already see a value
        // whose bit will be handled again by the next pass.
        uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener seasonsClickListener = mSeasonsClickListener;
        int rating = mRating;
        uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        uk.brinerix.template.mvp.details.DetailsPresenter presenter = mPresenter;
        uk.brinerix.template.mvp.details.ConditionalButtonClickListener conditionalButtonsClickListener = mConditionalButtonsClickListener;
        java.lang.Boolean showUsers = mShowUsers;
        java.lang.Boolean isFirstTimeLoad = mIsFirstTimeLoad;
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
        // Derived values start as null, false or 0 and keep those defaults when an intermediate
        // object is null. The visibility ints default to 0, which equals View.VISIBLE.
        java.lang.String accessibilityIDsViewAllButton = null;
        java.lang.String accessibilityIDsPoster = null;
        java.lang.String layoutScreenType = null;
        java.util.List<uk.brinerix.template.models.dto.AssetLayout.IconButton> layoutButtonsPositioningIconButton = null;
        java.util.List<uk.brinerix.template.models.dto.AssetLayout.FullButton> layoutButtonsPositioningFullButton = null;
        java.lang.String imageByCode = null;
        uk.brinerix.template.models.dto.AssetLayout.Image layoutImage = null;
        // Stays 0.0f when layout or its image is null, and that value is then handed to both image
        // loaders.
        float layoutImageAspectRatio = 0.0f;
        java.util.List<uk.brinerix.template.models.dto.Blocks> screenBlocks = null;
        uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning layoutButtonsPositioning = null;
        java.lang.String layoutImageImageTemplate = null;
        boolean assetResponseShouldHideSeasons = false;
        int assetResponseShouldHideSeasonsViewGONEViewVISIBLE = 0;
        java.lang.String contentType = null;
        boolean contentJavaLangObjectNull = false;
        int contentJavaLangObjectNullViewINVISIBLEViewVISIBLE = 0;
        boolean layoutButtonsPositioningIconButtonSizeInt0 = false;
        int layoutButtonsPositioningIconButtonSizeInt0ViewVISIBLEViewGONE = 0;
        boolean layoutButtonsPositioningFullButtonSizeInt0 = false;
        int layoutButtonsPositioningFullButtonSizeInt0ViewVISIBLEViewGONE = 0;

        // The outer mask is the union of the two inner ones, so neither the accessibility nor the
        // screen reads run on unrelated changes such as rating.
        if ((dirtyFlags & 0x3bef2268L) != 0) {
            if ((dirtyFlags & 0x20000020L) != 0) {

                    if (accessibilityIDs != null) {
                        // read accessibilityIDs.viewAllButton
                        accessibilityIDsViewAllButton = accessibilityIDs.getViewAllButton();
                        // read accessibilityIDs.poster
                        accessibilityIDsPoster = accessibilityIDs.getPoster();
                    }
            }
            // screenBlocks is needed by the episodes, seasons and title helpers, so its mask
            // combines all of their inputs.
            if ((dirtyFlags & 0x33af2268L) != 0) {

                    if (screen != null) {
                        // read screen.blocks
                        screenBlocks = screen.getBlocks();
                    }
            }
        }
        // For example, shouldHideSeasons() true yields View.GONE for the seasons title and list; a
        // null assetResponse leaves false and so View.VISIBLE.
        if ((dirtyFlags & 0x20000400L) != 0) {

                if (assetResponse != null) {
                    // read assetResponse.shouldHideSeasons
                    assetResponseShouldHideSeasons = assetResponse.shouldHideSeasons();
                }
            // Records the branch taken in the local flag copy: bit 35 for true and bit 34 for
            // false, as in the flag table.
            if((dirtyFlags & 0x20000400L) != 0) {
                if(assetResponseShouldHideSeasons) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }


                // read assetResponse.shouldHideSeasons ? View.GONE : View.VISIBLE
                assetResponseShouldHideSeasonsViewGONEViewVISIBLE = ((assetResponseShouldHideSeasons) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x35af10e8L) != 0) {

                // The layout reads run whenever either button adapter or the visibility block
                // needs them, including on a change of hideTrailer or isEntitled alone.
                if ((dirtyFlags & 0x21051080L) != 0) {

                        if (layout != null) {
                            // read layout.screenType
                            layoutScreenType = layout.getScreenType();
                            // read layout.buttonsPositioning
                            layoutButtonsPositioning = layout.getButtonsPositioning();
                        }


                        // A null buttonsPositioning leaves both lists null, which the size checks
                        // below count as 0.
                        if (layoutButtonsPositioning != null) {
                            // read layout.buttonsPositioning.fullButton
                            layoutButtonsPositioningFullButton = layoutButtonsPositioning.getFullButton();
                        }
                        if ((dirtyFlags & 0x20010000L) != 0) {

                                // read layout.buttonsPositioning.fullButton.size > 0
                                layoutButtonsPositioningFullButtonSizeInt0 = ((layoutButtonsPositioningFullButton != null) ? layoutButtonsPositioningFullButton.size() : 0) > 0;
                            if((dirtyFlags & 0x20010000L) != 0) {
                                if(layoutButtonsPositioningFullButtonSizeInt0) {
                                        // True sets branch bit 31 and false bit 30 in the local
                                        // copy only.
                                        dirtyFlags |= 0x80000000L;
                                }
                                else {
                                        dirtyFlags |= 0x40000000L;
                                }
                            }


                                // read layout.buttonsPositioning.fullButton.size > 0 ? View.VISIBLE : View.GONE
                                layoutButtonsPositioningFullButtonSizeInt0ViewVISIBLEViewGONE = ((layoutButtonsPositioningFullButtonSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        }
                        // The icon list is read for the FAB adapter's inputs, while its size test
                        // below runs only when layout changed or on invalidate-all.
                        if ((dirtyFlags & 0x21050080L) != 0) {

                                if (layoutButtonsPositioning != null) {
                                    // read layout.buttonsPositioning.iconButton
                                    layoutButtonsPositioningIconButton = layoutButtonsPositioning.getIconButton();
                                }
                                if ((dirtyFlags & 0x20010000L) != 0) {

                                        // read layout.buttonsPositioning.iconButton.size > 0
                                        layoutButtonsPositioningIconButtonSizeInt0 = ((layoutButtonsPositioningIconButton != null) ? layoutButtonsPositioningIconButton.size() : 0) > 0;
                                    if((dirtyFlags & 0x20010000L) != 0) {
                                        if(layoutButtonsPositioningIconButtonSizeInt0) {
                                                // True sets branch bit 37 and false bit 36 in the
                                                // local copy only.
                                                dirtyFlags |= 0x2000000000L;
                                        }
                                        else {
                                                dirtyFlags |= 0x1000000000L;
                                        }
                                    }


                                        // read layout.buttonsPositioning.iconButton.size > 0 ? View.VISIBLE : View.GONE
                                        layoutButtonsPositioningIconButtonSizeInt0ViewVISIBLEViewGONE = ((layoutButtonsPositioningIconButtonSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                                }
                        }
                }
                // Image template and aspect ratio are needed only by the image loaders, whose
                // inputs are scaleType, content and layout.
                if ((dirtyFlags & 0x24030000L) != 0) {

                        if (layout != null) {
                            // read layout.image
                            layoutImage = layout.getImage();
                        }


                        // A layout without an image leaves the template null and the ratio 0.0f.
                        if (layoutImage != null) {
                            // read layout.image.imageTemplate
                            layoutImageImageTemplate = layoutImage.getImageTemplate();
                            // read layout.image.aspectRatio
                            layoutImageAspectRatio = layoutImage.getAspectRatio();
                        }
                }
        }
        // This mask adds scaleType to the union of the blocks below, so the content-derived values
        // stay in sync with every consumer.
        if ((dirtyFlags & 0x3fef2268L) != 0) {

                if ((dirtyFlags & 0x24030000L) != 0) {

                        // The template may be null here when layout or its image is missing;
                        // getImageByCode receives it as is.
                        if (content != null) {
                            // read content.getImageByCode(layout.image.imageTemplate)
                            imageByCode = content.getImageByCode(layoutImageImageTemplate);
                        }
                }
                // Content visibility uses INVISIBLE rather than GONE, so mboundView1 keeps its
                // space while no content is set.
                if ((dirtyFlags & 0x20020000L) != 0) {

                        // read content == null
                        contentJavaLangObjectNull = (content) == (null);
                    if((dirtyFlags & 0x20020000L) != 0) {
                        if(contentJavaLangObjectNull) {
                                // A null content sets branch bit 33, and non-null sets bit 32, in
                                // the local copy only.
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }


                        // read content == null ? View.INVISIBLE : View.VISIBLE
                        contentJavaLangObjectNullViewINVISIBLEViewVISIBLE = ((contentJavaLangObjectNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
                // contentType feeds the episodes, seasons and related helpers, so it is read
                // whenever any of their inputs change.
                if ((dirtyFlags & 0x3bef2268L) != 0) {

                        if (content != null) {
                            // read content.type
                            contentType = content.getType();
                        }
                }
        }
        // Layout-driven visibility: each button container is shown only if its list has entries,
        // and the poster's visibility follows the screen type.
        if ((dirtyFlags & 0x20010000L) != 0) {
                this.buttonsContainerLl.setVisibility(layoutButtonsPositioningFullButtonSizeInt0ViewVISIBLEViewGONE);
                this.fabsContainerLl.setVisibility(layoutButtonsPositioningIconButtonSizeInt0ViewVISIBLEViewGONE);
                // Receives the icon-button boolean rather than the visibility int, so the
                // full-button container's parent is chosen by whether icon buttons exist.
                uk.brinerix.template.mvp.details.DetailsUtils.setFullButtonsContainerParentLayout(this.mboundView7, layoutButtonsPositioningIconButtonSizeInt0);
                uk.brinerix.template.mvp.details.DetailsUtils.setPosterImageVisibility(this.posterImage, layoutScreenType);
        }
        if ((dirtyFlags & 0x23a22260L) != 0) {
                // The margin comes from the view's own resources on every call; every other
                // argument is listed in mask 0x23a22260.
                uk.brinerix.template.mvp.details.DetailsUtils.setEpisodesDetailsA(this.episodesRv, screenBlocks, videoFeaturesView, accessibilityIDs, this.episodesRv.getResources().getDimension(R.dimen.main_margin), contentType, episodesClickListener, isEntitled, accountAssetInfoResponse, isFirstTimeLoad, presenter);
        }
        if ((dirtyFlags & 0x21050080L) != 0) {
                // Rebuilds the FAB list from the icon buttons, the shared conditional listener,
                // screen type, fragment and entitlement.
                uk.brinerix.template.mvp.details.DetailsUtils.setFabButtonsAdapter(this.fabsRecyclerView, layoutButtonsPositioningIconButton, conditionalButtonsClickListener, layoutScreenType, detailsFragment, isEntitled);
        }
        if ((dirtyFlags & 0x21051080L) != 0) {
                // Takes the same inputs as the FAB adapter plus the full-button list and
                // hideTrailer, which is why hideTrailer's bit 0x1000 appears only in this mask.
                uk.brinerix.template.mvp.details.DetailsUtils.setFullButtonsAdapter(this.fullButtonsRecyclerView, layoutButtonsPositioningFullButton, conditionalButtonsClickListener, layoutScreenType, detailsFragment, isEntitled, hideTrailer);
        }
        if ((dirtyFlags & 0x20000020L) != 0) {

            // setContentDescription exists only from API level 4, so the check keeps older
            // platforms from calling it. The include below receives the IDs either way.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
                    // The poster accessibility id is applied to landscapeImage, while posterImage
                    // gets no content description here.
                    this.landscapeImage.setContentDescription(accessibilityIDsPoster);
                    this.viewAllEpisodesBt.setContentDescription(accessibilityIDsViewAllButton);
            }
                // api target 4
                this.multipleInfoContainer.setAccessibilityIDs(accessibilityIDs);
        }


        // Both images load the same URL chosen by the layout's template, with the progress bar
        // from slot 21 passed as the loader view.
        if ((dirtyFlags & 0x24030000L) != 0) {

                uk.brinerix.template.mvp.details.DetailsUtils.loadImageWithResizeFullWidth(this.landscapeImage, imageByCode, imageLoader, scaleType, layoutImageAspectRatio);
                uk.brinerix.template.mvp.details.DetailsUtils.loadImageWithResize(this.posterImage, imageByCode, imageLoader, 0, 200, scaleType, layoutImageAspectRatio);
        }
        if ((dirtyFlags & 0x20020000L) != 0) {
                this.mboundView1.setVisibility(contentJavaLangObjectNullViewINVISIBLEViewVISIBLE);

                // The include gets content in the same block as the visibility, so both update
                // together when content changes.
                this.multipleInfoContainer.setContent(content);
        }
        // The two titles are derived from screen blocks, and the include gets the whole screen
        // object.
        if ((dirtyFlags & 0x20200000L) != 0) {

                uk.brinerix.template.mvp.details.DetailsUtils.setSeasonsCarouselTitle(this.mboundView11, screenBlocks);
                uk.brinerix.template.mvp.details.DetailsUtils.setEpisodesListTitle(this.mboundView13, screenBlocks);

                this.multipleInfoContainer.setScreen(screen);
        }
        // Title and list share one visibility value, so the seasons header never shows without its
        // list.
        if ((dirtyFlags & 0x20000400L) != 0) {
                this.mboundView11.setVisibility(assetResponseShouldHideSeasonsViewGONEViewVISIBLE);
                this.seasonsRv.setVisibility(assetResponseShouldHideSeasonsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x20100000L) != 0) {

                this.multipleInfoContainer.setTouchListener(touchListener);
        }
        if ((dirtyFlags & 0x20000040L) != 0) {

                this.multipleInfoContainer.setPresenter(presenter);
        }
        // The int value passes straight through; for a value set through setVariable it has
        // already been unboxed.
        if ((dirtyFlags & 0x20000010L) != 0) {
                this.multipleInfoContainer.setRating(rating);
        }
        if ((dirtyFlags & 0x20000100L) != 0) {

                this.multipleInfoContainer.setShowUsers(showUsers);
        }
        if ((dirtyFlags & 0x20000800L) != 0) {
                this.multipleInfoContainer.setUsersThatHaveRated(usersThatHaveRated);
        }
        // The related carousel depends on the whole screen rather than on screenBlocks, plus both
        // related listeners, accessibility IDs and contentType.
        if ((dirtyFlags & 0x2a620020L) != 0) {

                uk.brinerix.template.mvp.details.DetailsUtils.setRelatedOnly(this.relatedGridCarouselWidget, screen, videoFeaturesView, accessibilityIDs, relatedGridCarouselWidget.getResources().getDimension(R.dimen.main_margin), contentType, relatedClickListener, relatedLoadMoreListener);
        }
        // The seasons helper has the widest input set, including layout, series and season ids and
        // the account info, so any of eleven variables or invalidate-all rebuilds it.
        if ((dirtyFlags & 0x30af0068L) != 0) {

                uk.brinerix.template.mvp.details.DetailsUtils.setSeasons(this.seasonsRv, screenBlocks, accessibilityIDs, seasonsRv.getResources().getDimension(R.dimen.main_margin), contentType, presenter, seasonsClickListener, layout, seriesId, seasonId, detailsFragment, accountAssetInfoResponse);
        }
        // The same listener serves the trailer container, through DetailsUtils, and the view-all
        // button, set directly.
        if ((dirtyFlags & 0x20004000L) != 0) {
                uk.brinerix.template.mvp.details.DetailsUtils.setClickListener(this.trailerContainerLl, clickListener);
                this.viewAllEpisodesBt.setOnClickListener(clickListener);
        }
        // The view-all label text comes from showAllEpisodes; a null value is passed through to
        // the adapter.
        if ((dirtyFlags & 0x20008000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewAllEpisodesBt, showAllEpisodes);
        }
        // Includes run last, so the values pushed into multipleInfoContainer during this pass are
        // applied in the same frame.
        executeBindingsOn(backgroundLayout);
        executeBindingsOn(multipleInfoContainer);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): backgroundLayout
        flag 1 (0x2L): multipleInfoContainer
        flag 3 (0x8L): seasonsClickListener
        flag 4 (0x10L): rating
        flag 5 (0x20L): accessibilityIDs
        flag 6 (0x40L): presenter
        flag 7 (0x80L): conditionalButtonsClickListener
        flag 8 (0x100L): showUsers
        flag 9 (0x200L): isFirstTimeLoad
        flag 10 (0x400L): assetResponse
        flag 11 (0x800L): usersThatHaveRated
        flag 12 (0x1000L): hideTrailer
        flag 13 (0x2000L): episodesClickListener
        flag 14 (0x4000L): clickListener
        flag 15 (0x8000L): showAllEpisodes
        flag 16 (0x10000L): layout
        flag 17 (0x20000L): content
        flag 18 (0x40000L): detailsFragment
        flag 19 (0x80000L): seriesId
        flag 20 (0x100000L): touchListener
        flag 21 (0x200000L): screen
        flag 22 (0x400000L): relatedLoadMoreListener
        flag 23 (0x800000L): accountAssetInfoResponse
        flag 24 (0x1000000L): isEntitled
        flag 25 (0x2000000L): videoFeaturesView
        flag 26 (0x4000000L): scaleType
        flag 27 (0x8000000L): relatedClickListener
        flag 28 (0x10000000L): seasonId
        flag 29 (0x20000000L): invalidate all
        flag 30 (0x40000000L): layout.buttonsPositioning.fullButton.size > 0 ? View.VISIBLE : View.GONE
        flag 31 (0x80000000L): layout.buttonsPositioning.fullButton.size > 0 ? View.VISIBLE : View.GONE
        flag 32 (0x100000000L): content == null ? View.INVISIBLE : View.VISIBLE
        flag 33 (0x200000000L): content == null ? View.INVISIBLE : View.VISIBLE
        flag 34 (0x400000000L): assetResponse.shouldHideSeasons ? View.GONE : View.VISIBLE
        flag 35 (0x800000000L): assetResponse.shouldHideSeasons ? View.GONE : View.VISIBLE
        flag 36 (0x1000000000L): layout.buttonsPositioning.iconButton.size > 0 ? View.VISIBLE : View.GONE
        flag 37 (0x2000000000L): layout.buttonsPositioning.iconButton.size > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
