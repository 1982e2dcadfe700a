/*
 * Binds a details screen layout to its variables. Each setter except setHasTrailer stores its
 * value, sets one bit in mDirtyFlags under the object lock, notifies observers and requests a
 * rebind. executeBindings then takes and clears those bits. It derives texts, visibilities and
 * lists from the stored values and pushes them to the views, mostly through DetailsUtils static
 * helpers, and runs each step only when one of the bits in its mask is set. Two included child
 * bindings, the background layout and the rating bar, get lifecycle, invalidation and some values
 * from this binding and are bound at the end of every pass.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The superclass holds the named view fields and the m-prefixed variable fields. The setters here
 * write those fields and executeBindings reads them. This class adds the dirty-bit bookkeeping and
 * the views that have no names.
 */
public class FragmentTemplateDetailsHBindingSw720dpImpl extends FragmentTemplateDetailsHBinding {

    /**
     * Tells mapBindings that the layout has 34 binding slots and where the include tags sit. The
     * view in slot 0 hosts background_layout, whose child binding lands in slot 24. The view in
     * slot 6 hosts layout_rating_bar, which lands in slot 25.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots for views that have an id but no bound value, such as the
     * guidelines and the scroll view, so that mapBindings places them at slots 23 and 26 to 33 of
     * the same array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {24},
            new int[] { uk.brinerix.template.R.layout.background_layout});
        sIncludes.setIncludes(6, 
            new String[] {"layout_rating_bar"},
            new int[] {25},
            new int[] { uk.brinerix.template.R.layout.layout_rating_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.castMiniControllerLayout, 23);
        sViewsWithIds.put(uk.brinerix.template.R.id.image_guideline_1, 26);
        sViewsWithIds.put(uk.brinerix.template.R.id.image_guideline_2, 27);
        sViewsWithIds.put(uk.brinerix.template.R.id.image_guideline_3, 28);
        sViewsWithIds.put(uk.brinerix.template.R.id.image_guideline_4, 29);
        sViewsWithIds.put(uk.brinerix.template.R.id.image_description_column_divider, 30);
        sViewsWithIds.put(uk.brinerix.template.R.id.scrollView, 31);
        sViewsWithIds.put(uk.brinerix.template.R.id.episode_duration_tv, 32);
        sViewsWithIds.put(uk.brinerix.template.R.id.episode_description_tv, 33);
    }
    /**
     * Views without an id that still receive bound values keep their slot number in the name.
     * Slots 10 and 11 hold the episode list container and its title, 15 and 6 get layout
     * properties from the screen, 17 shows the description and 5 toggles the content info
     * visibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    /**
     * mapBindings walks the inflated root and returns one array of 34 entries, indexed as
     * sIncludes and sViewsWithIds describe. The private constructor then casts those entries into
     * typed fields.
     */
    public FragmentTemplateDetailsHBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentTemplateDetailsHBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here matches the two local field ids that onFieldChange handles. Each later
        // argument is cast from its slot, so a slot that holds a different view type fails with
        // ClassCastException.
        super(bindingComponent, root, 2
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (uk.brinerix.template.databinding.LayoutRatingBarBinding) bindings[25]
            , (uk.brinerix.template.widgets.widgets.views.basic.GridCarousel) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[31]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Button) bindings[14]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[4]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) null
            , (android.widget.TextView) bindings[7]
            );
        // Registers the included background binding as a child of this one; layoutRating is
        // registered the same way further down.
        setContainedBinding(this.backgroundLayout);
        // Clearing each view's tag removes the markers that mapBindings matched to find it.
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
        // The unnamed views go into this class's own final fields because the superclass
        // constructor receives only the named ones.
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.relatedGridCarouselWidget.setTag(null);
        this.seasonInfoContainer.setTag(null);
        this.seasonsContainerLl.setTag(null);
        this.seasonsRv.setTag(null);
        this.showAllEpisodesBt.setTag(null);
        this.smallImage.setTag(null);
        this.titleTv.setTag(null);
        // Attaches this binding to the root. invalidateAll then schedules the first pass with
        // every step enabled. Both calls need all the fields above to be assigned, so they come
        // last.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The single bit 0x20000000 is part of every mask tested
                // in executeBindings, so it alone enables every step. For example, 0x20000000 &
                // 0x20000200 is nonzero, so the button container visibility is recomputed even if
                // layout never changed.
                mDirtyFlags = 0x20000000L;
        }
        // The child bindings are invalidated too, so they bind fully when executeBindingsOn runs
        // them at the end of the next pass.
        backgroundLayout.invalidateAll();
        layoutRating.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true if this binding or either included binding has unbound changes. The
        // binding's own flags are read under the same lock the setters use.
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
        // Routes a numeric variable id to its typed setter and returns false for any id not listed
        // here, leaving all state unchanged. A value of the wrong type throws ClassCastException.
        // A null for rating, assetId or usersThatHaveRated throws NullPointerException when it is
        // unboxed to int.
        boolean variableSet = true;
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
        else if (186 == variableId) {
            setScaleType((java.lang.String) variable);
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
            setUsersThatHaveRated((java.lang.Integer) variable);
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
    public void setHasTrailer(@Nullable Boolean HasTrailer) {
        this.mHasTrailer = HasTrailer;
    }
    @Override
    public void setSeasonsClickListener(@Nullable uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener SeasonsClickListener) {
        // The setters below all follow this order: store the value, set its own bit under the lock
        // so executeBindings sees it, notify the property id, then request a rebind. Bit 0x8
        // affects only the setSeasons step and the reads of blocks and content type that step
        // needs.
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
            // Bit 0x10 only forwards the rating to the rating bar binding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            // Bit 0x20 recomputes the four content descriptions. It also reaches the episodes,
            // related and seasons lists, which take the IDs as an argument.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable uk.brinerix.template.mvp.details.DetailsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x40 reruns duration, season title visibility and genres, as well as the
            // episodes and seasons lists.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x80 only reassigns the click listener of the show-all-episodes button.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setShowAllEpisodes(@Nullable java.lang.String ShowAllEpisodes) {
        this.mShowAllEpisodes = ShowAllEpisodes;
        synchronized(this) {
            // Bit 0x100 only resets the text of that button.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }
    @Override
    public void setLayout(@Nullable uk.brinerix.template.models.dto.AssetLayout Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            // Bit 0x200 rereads the screen type, buttons and image settings. It reruns the button
            // container visibility, the buttons adapter, the blurred image and the seasons list.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        this.mContent = Content;
        synchronized(this) {
            // Bit 0x400 drives the content texts and visibilities, the image lookup, and every
            // list helper that takes the content type.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setAssetId(int AssetId) {
        this.mAssetId = AssetId;
        synchronized(this) {
            // Bit 0x800 reaches only the episodes list.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setDetailsFragment(@Nullable uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment DetailsFragment) {
        this.mDetailsFragment = DetailsFragment;
        synchronized(this) {
            // Bit 0x1000 reaches the buttons adapter and the seasons list.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setSeriesId(@Nullable java.lang.String SeriesId) {
        this.mSeriesId = SeriesId;
        synchronized(this) {
            // Bit 0x2000 reaches only the seasons list.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }
    @Override
    public void setScaleType(@Nullable java.lang.String ScaleType) {
        this.mScaleType = ScaleType;
        synchronized(this) {
            // Bit 0x4000 reloads the top image.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setConditionalButtonsClickListener(@Nullable uk.brinerix.template.mvp.details.ConditionalButtonClickListener ConditionalButtonsClickListener) {
        this.mConditionalButtonsClickListener = ConditionalButtonsClickListener;
        synchronized(this) {
            // Bit 0x8000 rebuilds the buttons adapter.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setShowUsers(@Nullable Boolean ShowUsers) {
        this.mShowUsers = ShowUsers;
        synchronized(this) {
            // Bit 0x10000 only forwards the value to the rating bar.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    @Override
    public void setAssetResponse(@Nullable uk.brinerix.template.models.dto.AssetResponse AssetResponse) {
        this.mAssetResponse = AssetResponse;
        synchronized(this) {
            // Bit 0x20000 recomputes the seasons container visibility.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setUsersThatHaveRated(int UsersThatHaveRated) {
        this.mUsersThatHaveRated = UsersThatHaveRated;
        synchronized(this) {
            // Bit 0x40000 only forwards the rater count to the rating bar.
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }
    @Override
    public void setHideTrailer(@Nullable Boolean HideTrailer) {
        this.mHideTrailer = HideTrailer;
        synchronized(this) {
            // Bit 0x80000 rebuilds the buttons adapter.
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setEpisodesClickListener(@Nullable uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener EpisodesClickListener) {
        this.mEpisodesClickListener = EpisodesClickListener;
        synchronized(this) {
            // Bit 0x100000 rebuilds the episodes list.
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setTouchListener(@Nullable android.view.View.OnTouchListener TouchListener) {
        this.mTouchListener = TouchListener;
        synchronized(this) {
            // Bit 0x200000 only hands the touch listener to the rating bar.
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }
    @Override
    public void setScreen(@Nullable uk.brinerix.template.models.dto.AssetScreen Screen) {
        this.mScreen = Screen;
        synchronized(this) {
            // Bit 0x400000 rereads the blocks. It reruns the container layout properties, the
            // episode container and title, and the episodes, related and seasons lists.
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }
    @Override
    public void setRelatedLoadMoreListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener RelatedLoadMoreListener) {
        this.mRelatedLoadMoreListener = RelatedLoadMoreListener;
        synchronized(this) {
            // Bit 0x800000 reaches only the related carousel.
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    @Override
    public void setAccountAssetInfoResponse(@Nullable uk.brinerix.template.models.dto.AccountAssetInfoResponse AccountAssetInfoResponse) {
        this.mAccountAssetInfoResponse = AccountAssetInfoResponse;
        synchronized(this) {
            // Bit 0x1000000 reaches the episodes and seasons lists.
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIsEntitled(@Nullable java.lang.Boolean IsEntitled) {
        this.mIsEntitled = IsEntitled;
        synchronized(this) {
            // Bit 0x2000000 reaches the episodes list and the buttons adapter.
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setVideoFeaturesView(@Nullable uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView VideoFeaturesView) {
        this.mVideoFeaturesView = VideoFeaturesView;
        synchronized(this) {
            // Bit 0x4000000 reaches the episodes list and the related carousel.
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }
    @Override
    public void setRelatedClickListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener RelatedClickListener) {
        this.mRelatedClickListener = RelatedClickListener;
        synchronized(this) {
            // Bit 0x8000000 reaches only the related carousel.
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setSeasonId(@Nullable java.lang.String SeasonId) {
        this.mSeasonId = SeasonId;
        synchronized(this) {
            // Bit 0x10000000 reaches only the seasons list.
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so that both included bindings observe on the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
        layoutRating.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 and 1 are the two included bindings. Any other id returns false, which
        // means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutRating((uk.brinerix.template.databinding.LayoutRatingBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // Only field id 0 counts. It sets bit 0x1, which makes hasPendingBindings report work. No
        // mask in executeBindings tests 0x1, so the change reaches the child only through
        // executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRating(uk.brinerix.template.databinding.LayoutRatingBarBinding LayoutRating, int fieldId) {
        // Same rule as above for the rating bar, using bit 0x2.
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
        // Takes and clears the pending bits in one locked step. A setter that runs while the views
        // are being updated then sets a fresh bit for the next pass instead of losing its change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every step in this pass works from the same
        // value even if a setter replaces the field meanwhile.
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
        uk.brinerix.template.models.dto.AssetResponse assetResponse = mAssetResponse;
        int usersThatHaveRated = mUsersThatHaveRated;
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
        // Derived values start as null, false or 0 and keep those defaults in any block whose
        // guard bits are clear in this pass.
        java.lang.String accessibilityIDsEpisodeTitle = null;
        java.lang.String accessibilityIDsPoster = null;
        java.lang.String accessibilityIDsDescription = null;
        java.lang.String accessibilityIDsAssetTitle = null;
        java.util.List<uk.brinerix.template.models.dto.Blocks> blocks = null;
        java.util.List<uk.brinerix.template.models.dto.AssetLayout.FullButton> fullButtons = null;
        java.util.List<uk.brinerix.template.models.dto.AssetLayout.IconButton> iconButtons = null;
        java.lang.String layoutScreenType = null;
        boolean hasFullButtons = false;
        float layoutImageAspectRatio = 0;
        java.lang.String backgroundImageTemplate = null;
        java.lang.String contentName = null;
        java.lang.String detailsDescription = null;
        java.lang.String detailsDescriptionText = null;
        java.lang.String contentType = null;
        java.lang.String contentImage = null;
        int contentInfoVisibility = 0;
        boolean contentTypeNotMovies = false;
        int seasonsContainerVisibility = 0;
        boolean hasIconButtons = false;
        boolean detailsDescriptionIsNull = false;
        int buttonsContainerVisibility = 0;
        boolean descriptionNotShown = false;
        boolean detailsDescriptionIsEmpty = false;
        int descriptionVisibility = 0;

        // Accessibility texts and screen blocks are read only when a step that uses them is dirty.
        // The inner masks narrow this to the content description step and to the steps that take
        // blocks.
        if ((dirtyFlags & 0x3fd03e68L) != 0) {
            if ((dirtyFlags & 0x20000020L) != 0) {
                if (accessibilityIDs != null) {
                    // read accessibilityIDs.selectedEpisodeTitle
                    accessibilityIDsEpisodeTitle = accessibilityIDs.getSelectedEpisodeTitle();
                    // read accessibilityIDs.poster
                    accessibilityIDsPoster = accessibilityIDs.getPoster();
                    // read accessibilityIDs.description
                    accessibilityIDsDescription = accessibilityIDs.getDescription();
                    // read accessibilityIDs.assetTitle
                    accessibilityIDsAssetTitle = accessibilityIDs.getAssetTitle();
                }
            }
            if ((dirtyFlags & 0x37503e68L) != 0) {
                    // A null screen leaves blocks null, and the episode container, the episode
                    // title, and the episodes and seasons helpers all receive that null.
                    if (screen != null) {
                        // read screen.blocks
                        blocks = screen.getBlocks();
                    }
            }
        }
        // The layout-derived values split two ways. Screen type and the two button lists feed the
        // buttons adapter; image aspect ratio and background template feed the blurred image.
        if ((dirtyFlags & 0x3348f668L) != 0) {
            if ((dirtyFlags & 0x22089200L) != 0) {
                uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning buttonsPositioning = null;
                if (layout != null) {
                    // read layout.screenType
                    layoutScreenType = layout.getScreenType();
                    // read layout.buttonsPositioning
                    buttonsPositioning = layout.getButtonsPositioning();
                }
                // A layout without buttonsPositioning leaves both button lists null, and a null
                // list is later counted as zero buttons.
                if (buttonsPositioning != null) {
                    fullButtons = buttonsPositioning.getFullButton();
                    iconButtons = buttonsPositioning.getIconButton();
                }
                if ((dirtyFlags & 0x20000200L) != 0) {
                    // A null list and an empty list both give false here, because null is counted
                    // as size 0.
                    hasFullButtons = ((fullButtons != null) ? fullButtons.size() : 0) > 0;
                    // the icon buttons are only counted when there are no full buttons
                    if (hasFullButtons) {
                            // Bits 0x800000000 and 0x400000000 live only in the local copy. Bit
                            // 0x400000000 later enables counting the icon buttons, so when any
                            // full button is present the icon list size is never read.
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
            }
            // The image settings are refreshed when scale type, content or layout changes, the
            // three inputs of the image load.
            if ((dirtyFlags & 0x20004600L) != 0) {
                uk.brinerix.template.models.dto.AssetLayout.Image layoutImage = null;
                uk.brinerix.template.models.dto.AssetLayout.Background layoutBackground = null;
                if (layout != null) {
                    // read layout.image
                    layoutImage = layout.getImage();
                    // read layout.background
                    layoutBackground = layout.getBackground();
                }
                // Without image settings the aspect ratio stays 0, and the image loader receives
                // that 0.
                if (layoutImage != null) {
                    // read layout.image.aspectRatio
                    layoutImageAspectRatio = layoutImage.getAspectRatio();
                }
                if (layoutBackground != null) {
                    // read layout.background.imageTemplate
                    backgroundImageTemplate = layoutBackground.getImageTemplate();
                }
            }
        }
        if ((dirtyFlags & 0x3fd07e68L) != 0) {
            if ((dirtyFlags & 0x20000400L) != 0) {
                // A null content makes the info row INVISIBLE, which keeps its space in the layout
                // while hiding it.
                boolean contentIsNull = content == null;
                if (contentIsNull) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
                if (content != null) {
                    // read content.name
                    contentName = content.getName();
                    // read content.details_description
                    detailsDescription = content.getDetailsDescription();
                }
                // read (content == null) ? (View.INVISIBLE) : (View.VISIBLE)
                contentInfoVisibility = contentIsNull ? View.INVISIBLE : View.VISIBLE;
                // String.valueOf turns a null description into the text "null". The visibility
                // chain below makes the view GONE whenever the description is null, so that text
                // never shows.
                detailsDescriptionText = String.valueOf(detailsDescription);
            }
            if ((dirtyFlags & 0x3fd03e68L) != 0) {
                if (content != null) {
                    // read content.type
                    contentType = content.getType();
                }
                if ((dirtyFlags & 0x20000400L) != 0) {
                    // Only the exact string "movies" counts as a movie; a null type or any other
                    // value makes this true. For example, type "movies" sets 0x40000000000, which
                    // later enables the null test on the description.
                    contentTypeNotMovies = !((contentType != null) ? contentType.equals("movies") : false);
                    if (contentTypeNotMovies) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
            }
            // The image code comes from the background template read above, so getImageByCode
            // receives null when the layout has no background.
            if ((dirtyFlags & 0x20004600L) != 0 && content != null) {
                    // read content.getImageByCode(layout.background.imageTemplate)
                    contentImage = content.getImageByCode(backgroundImageTemplate);
            }
        }
        if ((dirtyFlags & 0x20020000L) != 0) {
            // Seasons are hidden with INVISIBLE rather than GONE, so the container keeps its
            // space. A null assetResponse counts as not hiding.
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
            // read assetResponse.shouldHideSeasons() ? View.INVISIBLE : View.VISIBLE
            seasonsContainerVisibility = shouldHideSeasons ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x400000000L) != 0) {
            // Runs only when the full button list was empty. As a result, hasButtons below is true
            // when either list has at least one entry.
            hasIconButtons = ((iconButtons != null) ? iconButtons.size() : 0) > 0;
        }
        if ((dirtyFlags & 0x40000000000L) != 0) {
            // Runs only for movies. For any other type descriptionNotShown is already true, so
            // this test is skipped.
            detailsDescriptionIsNull = detailsDescription == null;
        }
        if ((dirtyFlags & 0x20000200L) != 0) {
            // Example: 0 full buttons and 2 icon buttons give hasFullButtons false, so the icon
            // count is read, hasButtons is true and the container is VISIBLE. With both lists null
            // or empty the container is GONE and takes no space.
            boolean hasButtons = hasFullButtons ? true : hasIconButtons;
            if (hasButtons) {
                    dirtyFlags |= 0x20000000000L;
            }
            else {
                    dirtyFlags |= 0x10000000000L;
            }
            buttonsContainerVisibility = hasButtons ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x20000400L) != 0) {
            // The description is not shown for non-movies or for a null description. The bit
            // 0x1000000000 marks the only case in which the emptiness test below runs.
            descriptionNotShown = contentTypeNotMovies ? true : detailsDescriptionIsNull;
            if (descriptionNotShown) {
                    dirtyFlags |= 0x2000000000L;
            }
            else {
                    dirtyFlags |= 0x1000000000L;
            }
        }
        if ((dirtyFlags & 0x1000000000L) != 0 && detailsDescription != null) {
            detailsDescriptionIsEmpty = detailsDescription.isEmpty();
        }
        if ((dirtyFlags & 0x20000400L) != 0) {
            // Trace: type "movies" with description "Plot" gives not-movies false, null false and
            // empty false, so VISIBLE. The same type with "" gives empty true, so GONE. Any other
            // type is GONE at once.
            boolean hideDescription = descriptionNotShown ? true : detailsDescriptionIsEmpty;
            if (hideDescription) {
                    dirtyFlags |= 0x80000000L;
            }
            else {
                    dirtyFlags |= 0x40000000L;
            }
            descriptionVisibility = hideDescription ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x20400000L) != 0) {
            // The buttons container and three unnamed containers get layout properties from the
            // screen. The episode container visibility and the list title depend instead on
            // blocks, which are read from the same screen.
            uk.brinerix.template.mvp.details.DetailsUtils.setDetailsInfoLayoutProperties(this.buttonsContainerLl, screen);
            uk.brinerix.template.mvp.details.DetailsUtils.setDetailsInfoLayoutProperties(this.mboundView10, screen);
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodeListContainerVisibility(this.mboundView10, blocks);
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodesListTitle(this.mboundView11, blocks);
            uk.brinerix.template.mvp.details.DetailsUtils.setDetailsInfoLayoutProperties(this.mboundView15, screen);
            uk.brinerix.template.mvp.details.DetailsUtils.setDetailsInfoLayoutProperties(this.mboundView6, screen);
        }
        if ((dirtyFlags & 0x20000200L) != 0) {
            this.buttonsContainerLl.setVisibility(buttonsContainerVisibility);
        }
        if ((dirtyFlags & 0x20000400L) != 0) {
            // Content descriptions need API level 4. The channel icon gets the content name as its
            // description.
            if (getBuildSdkInt() >= 4) {
                // api target 4
                this.channelIv.setContentDescription(contentName);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, detailsDescriptionText);
            this.mboundView17.setVisibility(descriptionVisibility);
            this.mboundView5.setVisibility(contentInfoVisibility);
            // DetailsUtils decides season info visibility from the whole content object, not from
            // the flags computed above.
            uk.brinerix.template.mvp.details.DetailsUtils.setDetailsSeasonInfoContainerVisibility(this.seasonInfoContainer, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, contentName);
        }
        if ((dirtyFlags & 0x20000440L) != 0) {
            // These three helpers take both content and presenter, so a change to either one
            // reruns all three.
            uk.brinerix.template.mvp.details.DetailsUtils.setDuration(this.durationTv, content, presenter);
            uk.brinerix.template.mvp.details.DetailsUtils.setDetailsSeasonTitleVisibility(this.episodesTitle, content, presenter);
            uk.brinerix.template.mvp.details.DetailsUtils.setGenres(this.genresListTv, content, presenter, true);
        }
        if ((dirtyFlags & 0x20000020L) != 0) {
            if (getBuildSdkInt() >= 4) {
                // api target 4

                this.episodeTitleTv.setContentDescription(accessibilityIDsEpisodeTitle);
                this.mboundView17.setContentDescription(accessibilityIDsDescription);
                this.smallImage.setContentDescription(accessibilityIDsPoster);
                this.titleTv.setContentDescription(accessibilityIDsAssetTitle);
            }
            // The rating bar child receives the same IDs object and applies it when
            // executeBindingsOn(layoutRating) runs at the end of this pass.
            this.layoutRating.setAccessibilityIDs(accessibilityIDs);
        }
        if ((dirtyFlags & 0x27500c60L) != 0) {
            // The episodes list takes ten inputs at once, and its guard covers all their bits.
            // Changing any one of them, for example only assetId, rebuilds the list with every
            // current value.
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodesDetailsH(this.episodesRv, blocks, videoFeaturesView, accessibilityIDs, contentType, episodesClickListener, isEntitled, assetId, accountAssetInfoResponse, presenter);
        }
        if ((dirtyFlags & 0x22089200L) != 0) {
            // The buttons adapter is rebuilt from both button lists together with the entitlement
            // and trailer flags. Each list is null if the layout or its buttons positioning is
            // null.
            uk.brinerix.template.mvp.details.DetailsUtils.setFullButtonsAdapter(this.fullButtonsRecyclerView, fullButtons, conditionalButtonsClickListener, iconButtons, layoutScreenType, detailsFragment, isEntitled, hideTrailer);
        }

        if ((dirtyFlags & 0x20004600L) != 0) {
            // When the layout has no image or background settings, an aspect ratio of 0 and a null
            // image code are passed through as they are.
            uk.brinerix.template.mvp.details.DetailsUtils.loadImageWithResizeFullWidthBlur(this.image, contentImage, scaleType, layoutImageAspectRatio);
        }
        if ((dirtyFlags & 0x20200000L) != 0) {
            // The rating bar values are handed to the child binding, which
            // executeBindingsOn(layoutRating) below runs in this same pass.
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
        if ((dirtyFlags & 0x2cc00420L) != 0) {

            // getDimension returns the details margin in pixels as a float. It is read from the
            // carousel's own resources each time this step runs.
            uk.brinerix.template.mvp.details.DetailsUtils.setRelatedOnlyDetailsH(this.relatedGridCarouselWidget, screen, videoFeaturesView, accessibilityIDs, this.relatedGridCarouselWidget.getResources().getDimension(uk.brinerix.template.R.dimen.details_margin), contentType, relatedClickListener, relatedLoadMoreListener);
        }
        if ((dirtyFlags & 0x20020000L) != 0) {

            this.seasonsContainerLl.setVisibility(seasonsContainerVisibility);
        }
        if ((dirtyFlags & 0x31403668L) != 0) {

            // setSeasons takes ten inputs plus a constant true, and its guard combines their bits.
            // Changing only seriesId or seasonId therefore also rebuilds the seasons list.
            uk.brinerix.template.mvp.details.DetailsUtils.setSeasons(this.seasonsRv, blocks, accessibilityIDs, contentType, presenter, seasonsClickListener, layout, seriesId, seasonId, detailsFragment, true, accountAssetInfoResponse);
        }
        if ((dirtyFlags & 0x20000100L) != 0) {
            // The button text and its click listener have separate bits, so either can update
            // without the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showAllEpisodesBt, showAllEpisodes);
        }

        if ((dirtyFlags & 0x20000080L) != 0) {

            this.showAllEpisodesBt.setOnClickListener(clickListener);
        }
        // The included bindings run last, after this pass has handed them the accessibility IDs
        // and the rating values, so they bind those values in the same pass.
        executeBindingsOn(backgroundLayout);
        executeBindingsOn(layoutRating);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
