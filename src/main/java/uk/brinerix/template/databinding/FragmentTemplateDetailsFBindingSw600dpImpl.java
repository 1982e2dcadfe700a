/*
 * Binds content, layout, screen, listener and accessibility values onto a fixed details view
 * hierarchy and two included layouts. Each setter stores its value, sets its own bit in the shared
 * dirty mask under the instance lock, and requests a rebind. executeBindings later takes and
 * clears that mask in one step, then refreshes only the views whose inputs changed. The
 * constructor finds all 32 views from the root and ends with invalidateAll, so the first pass
 * fills every view. Bit 0x80000000 means rebind everything, which is why every input-driven mask
 * in executeBindings contains it.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FragmentTemplateDetailsFBindingSw600dpImpl extends FragmentTemplateDetailsFBinding  {

    /**
     * Tells mapBindings where layouts are included: the root, slot 0, holds background_layout,
     * whose binding lands at index 28, and the view in slot 9 holds layout_rating_bar, whose
     * binding lands at index 29.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 32 is the size of the bindings array, the same count the public constructor passes to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {28},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        sIncludes.setIncludes(9, 
            new String[] {"layout_rating_bar"},
            new int[] {29},
            new int[] {uk.brinerix.template.R.layout.layout_rating_bar});
        // Views that mapBindings finds by resource id, put at indexes 27, 30 and 31; unlike the
        // other views, the constructor does not clear their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.castMiniControllerLayout, 27);
        sViewsWithIds.put(uk.brinerix.template.R.id.scrollView, 30);
        sViewsWithIds.put(uk.brinerix.template.R.id.multiple_info_tv, 31);
    }
    /**
     * Bits 0x1 and 0x2 record changes in the two included bindings; each setter except
     * setHasTrailer owns one bit from 0x8 to 0x40000000; 0x80000000 is the full-rebind bit. Bits
     * above that are set only on the local copy inside executeBindings, to record which branch of
     * a condition was taken. The all-ones start value is replaced by invalidateAll before the
     * constructor returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    private final android.widget.TextView mboundView12;
    /**
     * These views receive bound values but have no field in the superclass, so this class keeps
     * its own references, each taken from bindings at the index in its name.
     */
    private final android.widget.TextView mboundView13;
    private final android.widget.LinearLayout mboundView19;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.TextView mboundView20;
    private final android.widget.LinearLayout mboundView23;
    private final android.widget.TextView mboundView24;
    private final android.widget.LinearLayout mboundView8;
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks the root's view tree and returns a 32-slot array placed by the index
     * tables above; the private constructor then hands these slots out.
     */
    public FragmentTemplateDetailsFBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of locally observed fields: the two included bindings,
     * which onFieldChange handles as local ids 0 and 1. Each argument is cast from its slot in
     * bindings in the order the superclass constructor declares its views.
     */
    private FragmentTemplateDetailsFBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView) bindings[16]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[28]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[27]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[1]
            , (uk.brinerix.template.databinding.LayoutRatingBarBinding) bindings[29]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[31]
            , (uk.brinerix.template.widgets.widgets.views.basic.GridCarousel) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[30]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.Button) bindings[22]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag that each bound view carried once mapBindings has found it in the array.
        this.actors.setTag(null);
        // Links the included binding to this one; the rating layout gets the same treatment
        // further down.
        setContainedBinding(this.backgroundLayout);
        this.buttonsContainerLl.setTag(null);
        this.channelIv.setTag(null);
        this.descriptionTv.setTag(null);
        this.detailsRl.setTag(null);
        this.directors.setTag(null);
        this.episodesRv.setTag(null);
        this.fabsRecyclerView.setTag(null);
        this.fullButtonsRecyclerView.setTag(null);
        this.image.setTag(null);
        setContainedBinding(this.layoutRating);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.movieInfoContainer.setTag(null);
        this.relatedGridCarouselWidget.setTag(null);
        this.seasonInfoContainer.setTag(null);
        this.seasonNumberAndEpisodeNumberTv.setTag(null);
        this.seasonNumberTv.setTag(null);
        this.seasonsRv.setTag(null);
        this.showAllEpisodesBt.setTag(null);
        this.titleTv.setTag(null);
        // Attaches this binding to the root view so that it can be looked up from the root later.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view, not just
        // those whose setters ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns the mask rather than ORing into it. This drops any pending per-setter bits,
        // which is harmless because every input-driven mask in executeBindings includes
        // 0x80000000.
        synchronized(this) {
                mDirtyFlags = 0x80000000L;
        }
        // The included bindings are invalidated too, so they also rebuild completely on their next
        // pass.
        backgroundLayout.invalidateAll();
        layoutRating.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit or if either included binding
            // still reports pending bindings.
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
    public boolean setVariable(int variableId, Object variable)  {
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
        else if (66 == variableId) {
            setDirector((java.lang.String) variable);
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
        else if (7 == variableId) {
            setActor((java.lang.String) variable);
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

    public void setHasTrailer(Boolean HasTrailer) {
        this.mHasTrailer = HasTrailer;
    }
    /**
     * Every setter from here on runs the same sequence: store the field, OR in its own bit under
     * the lock that executeBindings also takes, notify the property change with its id, then
     * request a rebind. Bit 0x8 is read only by the seasons update.
     */
    public void setSeasonsClickListener(uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener SeasonsClickListener) {
        this.mSeasonsClickListener = SeasonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
            notifyPropertyChanged(193);
            super.requestRebind();
    }
    /**
     * Bit 0x10 only drives setRating on the included rating binding.
     */
    public void setRating(int Rating) {
        this.mRating = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
            notifyPropertyChanged(169);
            super.requestRebind();
    }
    /**
     * Bit 0x20 drives the content descriptions, the rating binding's ids, the title description
     * and the episodes, related and seasons lists.
     */
    public void setAccessibilityIDs(uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
            notifyPropertyChanged(2);
            super.requestRebind();
    }
    /**
     * Bit 0x40 drives the gradient background, the actors and directors text, the icon-button list
     * and the seasons list.
     */
    public void setPresenter(uk.brinerix.template.mvp.details.DetailsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
            notifyPropertyChanged(162);
            super.requestRebind();
    }
    /**
     * Bit 0x80 only re-runs the directors text.
     */
    public void setDirector(String Director) {
        this.mDirector = Director;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
            notifyPropertyChanged(66);
            super.requestRebind();
    }
    /**
     * Bit 0x100 only re-attaches the show-all-episodes button's click listener.
     */
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
            notifyPropertyChanged(44);
            super.requestRebind();
    }
    /**
     * Bit 0x200 only changes the show-all-episodes button's text.
     */
    public void setShowAllEpisodes(String ShowAllEpisodes) {
        this.mShowAllEpisodes = ShowAllEpisodes;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
            notifyPropertyChanged(200);
            super.requestRebind();
    }
    /**
     * Bit 0x400 drives the buttons container visibility, both button lists, the poster image and
     * the seasons list.
     */
    public void setLayout(uk.brinerix.template.models.dto.AssetLayout Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
            notifyPropertyChanged(124);
            super.requestRebind();
    }
    /**
     * Bit 0x800 touches most of the screen: title, description, actors, directors, info
     * containers, image, button lists, episodes, related and seasons.
     */
    public void setContent(uk.brinerix.template.models.dto.Contents Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
            notifyPropertyChanged(52);
            super.requestRebind();
    }
    /**
     * Bit 0x1000 only feeds the episodes list.
     */
    public void setAssetId(int AssetId) {
        this.mAssetId = AssetId;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
            notifyPropertyChanged(17);
            super.requestRebind();
    }
    /**
     * Bit 0x2000 feeds both button lists and the seasons list.
     */
    public void setDetailsFragment(uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment DetailsFragment) {
        this.mDetailsFragment = DetailsFragment;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
            notifyPropertyChanged(62);
            super.requestRebind();
    }
    /**
     * Bit 0x4000 only feeds the seasons list.
     */
    public void setSeriesId(String SeriesId) {
        this.mSeriesId = SeriesId;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
            notifyPropertyChanged(196);
            super.requestRebind();
    }
    /**
     * Bit 0x8000 only re-runs the poster image load.
     */
    public void setScaleType(String ScaleType) {
        this.mScaleType = ScaleType;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
            notifyPropertyChanged(186);
            super.requestRebind();
    }
    /**
     * Bit 0x10000 feeds both button lists.
     */
    public void setConditionalButtonsClickListener(uk.brinerix.template.mvp.details.ConditionalButtonClickListener ConditionalButtonsClickListener) {
        this.mConditionalButtonsClickListener = ConditionalButtonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
            notifyPropertyChanged(48);
            super.requestRebind();
    }
    /**
     * Bit 0x20000 is passed straight to the included rating binding.
     */
    public void setShowUsers(Boolean ShowUsers) {
        this.mShowUsers = ShowUsers;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
            notifyPropertyChanged(207);
            super.requestRebind();
    }
    /**
     * Bit 0x40000 only decides whether the seasons container is shown.
     */
    public void setAssetResponse(uk.brinerix.template.models.dto.AssetResponse AssetResponse) {
        this.mAssetResponse = AssetResponse;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
            notifyPropertyChanged(18);
            super.requestRebind();
    }
    /**
     * Bit 0x80000 is passed straight to the included rating binding.
     */
    public void setUsersThatHaveRated(int UsersThatHaveRated) {
        this.mUsersThatHaveRated = UsersThatHaveRated;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
            notifyPropertyChanged(253);
            super.requestRebind();
    }
    /**
     * Bit 0x100000 only feeds the full-button list.
     */
    public void setHideTrailer(Boolean HideTrailer) {
        this.mHideTrailer = HideTrailer;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
            notifyPropertyChanged(97);
            super.requestRebind();
    }
    /**
     * Bit 0x200000 only feeds the episodes list.
     */
    public void setEpisodesClickListener(uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener EpisodesClickListener) {
        this.mEpisodesClickListener = EpisodesClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
            notifyPropertyChanged(83);
            super.requestRebind();
    }
    /**
     * Bit 0x400000 only re-runs the actors text.
     */
    public void setActor(String Actor) {
        this.mActor = Actor;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
            notifyPropertyChanged(7);
            super.requestRebind();
    }
    /**
     * Bit 0x800000 is passed straight to the included rating binding.
     */
    public void setTouchListener(android.view.View.OnTouchListener TouchListener) {
        this.mTouchListener = TouchListener;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
            notifyPropertyChanged(239);
            super.requestRebind();
    }
    /**
     * Bit 0x1000000 drives the episodes container, the episodes and seasons titles, the info
     * layout properties and the episodes, related and seasons lists.
     */
    public void setScreen(uk.brinerix.template.models.dto.AssetScreen Screen) {
        this.mScreen = Screen;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
            notifyPropertyChanged(191);
            super.requestRebind();
    }
    /**
     * Bit 0x2000000 only feeds the related carousel.
     */
    public void setRelatedLoadMoreListener(uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener RelatedLoadMoreListener) {
        this.mRelatedLoadMoreListener = RelatedLoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
            notifyPropertyChanged(175);
            super.requestRebind();
    }
    /**
     * Bit 0x4000000 feeds the episodes and seasons lists.
     */
    public void setAccountAssetInfoResponse(uk.brinerix.template.models.dto.AccountAssetInfoResponse AccountAssetInfoResponse) {
        this.mAccountAssetInfoResponse = AccountAssetInfoResponse;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
            notifyPropertyChanged(4);
            super.requestRebind();
    }
    /**
     * Bit 0x8000000 feeds the episodes list and both button lists.
     */
    public void setIsEntitled(Boolean IsEntitled) {
        this.mIsEntitled = IsEntitled;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
            notifyPropertyChanged(104);
            super.requestRebind();
    }
    /**
     * Bit 0x10000000 feeds the episodes list and the related carousel.
     */
    public void setVideoFeaturesView(uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView VideoFeaturesView) {
        this.mVideoFeaturesView = VideoFeaturesView;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
            notifyPropertyChanged(257);
            super.requestRebind();
    }
    /**
     * Bit 0x20000000 only feeds the related carousel.
     */
    public void setRelatedClickListener(uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener RelatedClickListener) {
        this.mRelatedClickListener = RelatedClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
            notifyPropertyChanged(174);
            super.requestRebind();
    }
    /**
     * Bit 0x40000000 only feeds the seasons list.
     */
    public void setSeasonId(String SeasonId) {
        this.mSeasonId = SeasonId;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
            notifyPropertyChanged(192);
            super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
        layoutRating.setLifecycleOwner(lifecycleOwner);
    }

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
     * Only field id 0 marks bit 0x1; a change to any other field of the included binding is
     * ignored here.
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
     * Same rule as above for the rating binding, using bit 0x2.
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
        // Reads and clears the mask in one locked step, so a setter that runs during this pass
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies every field into locals so that the whole pass uses one set of values even if a
        // setter changes a field meanwhile.
        uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener seasonsClickListener = mSeasonsClickListener;
        final int rating = mRating;
        final uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        final uk.brinerix.template.mvp.details.DetailsPresenter presenter = mPresenter;
        final String director = mDirector;
        final android.view.View.OnClickListener clickListener = mClickListener;
        final String showAllEpisodes = mShowAllEpisodes;
        final uk.brinerix.template.models.dto.AssetLayout layout = mLayout;
        final uk.brinerix.template.models.dto.Contents content = mContent;
        final int assetId = mAssetId;
        final uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment detailsFragment = mDetailsFragment;
        final String seriesId = mSeriesId;
        final String scaleType = mScaleType;
        final uk.brinerix.template.mvp.details.ConditionalButtonClickListener conditionalButtonsClickListener = mConditionalButtonsClickListener;
        final Boolean showUsers = mShowUsers;
        final uk.brinerix.template.models.dto.AssetResponse assetResponse = mAssetResponse;
        final int usersThatHaveRated = mUsersThatHaveRated;
        final Boolean hideTrailer = mHideTrailer;
        uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener episodesClickListener = mEpisodesClickListener;
        final String actor = mActor;
        final android.view.View.OnTouchListener touchListener = mTouchListener;
        final uk.brinerix.template.models.dto.AssetScreen screen = mScreen;
        final uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener relatedLoadMoreListener = mRelatedLoadMoreListener;
        final uk.brinerix.template.models.dto.AccountAssetInfoResponse accountAssetInfoResponse = mAccountAssetInfoResponse;
        final Boolean isEntitled = mIsEntitled;
        final uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView videoFeaturesView = mVideoFeaturesView;
        final uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener relatedClickListener = mRelatedClickListener;
        final String seasonId = mSeasonId;

        java.lang.String accessibilityIDsDescription = null;
        java.lang.String accessibilityIDsSelectedEpisodeNumber = null;
        java.lang.String accessibilityIDsPoster = null;
        java.util.List<uk.brinerix.template.models.dto.Blocks> screenBlocks = null;

        // The outer mask is the union of everything that consumes the accessibility strings or the
        // screen blocks; the inner masks narrow it to each read.
        if ((dirtyFlags & 0xff207c68L) != 0) {
            if ((dirtyFlags & 0x80000020L) != 0) {
                // With no accessibility ids, all three strings stay null, which later clears the
                // matching content descriptions.
                if (accessibilityIDs != null) {
                    // read accessibilityIDs.selectedEpisodeNumber
                    accessibilityIDsSelectedEpisodeNumber = accessibilityIDs.getSelectedEpisodeNumber();
                    // read accessibilityIDs.poster
                    accessibilityIDsPoster = accessibilityIDs.getPoster();
                    // read accessibilityIDs.description
                    accessibilityIDsDescription = accessibilityIDs.getDescription();
                }
            }
            // This mask is the union of the masks of every update that takes screenBlocks; a null
            // screen leaves screenBlocks null.
            if ((dirtyFlags & 0xdd207c68L) != 0) {
                if (screen != null) {
                    // read screen.blocks
                    screenBlocks = screen.getBlocks();
                }
            }
        }

        java.util.List<uk.brinerix.template.models.dto.AssetLayout.FullButton> layoutButtonsPositioningFullButton = null;
        java.util.List layoutButtonsPositioningIconButton = null;
        float layoutImageAspectRatio = 0.0f;
        int buttonsContainerVisibility = 0;
        java.lang.String layoutScreenType = null;
        java.lang.String layoutImageTemplate = null;

        // Layout-derived values keep their defaults when layout or its sub-objects are null: null
        // lists and screen type, aspect ratio 0.0f and visibility 0.
        if ((dirtyFlags & 0xcd11ec68L) != 0) {
            if ((dirtyFlags & 0x88112c40L) != 0) {
                uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning layoutButtonsPositioning = null;
                if (layout != null) {
                    // read layout.screenType
                    layoutScreenType = layout.getScreenType();
                    // read layout.buttonsPositioning
                    layoutButtonsPositioning = layout.getButtonsPositioning();
                }
                // A missing buttonsPositioning leaves both button lists null rather than failing.
                if (layoutButtonsPositioning != null) {
                    // read layout.buttonsPositioning.fullButton
                    layoutButtonsPositioningFullButton = layoutButtonsPositioning.getFullButton();
                }
                // Example: a fullButton list of size 2 makes hasFullButtons true and the container
                // VISIBLE, while a null list counts as size 0 and gives GONE.
                if ((dirtyFlags & 0x80000400L) != 0) {
                    // read layout.buttonsPositioning.fullButton.size() > 0
                    boolean hasFullButtons = (layoutButtonsPositioningFullButton != null ? layoutButtonsPositioningFullButton.size() : 0) > 0;
                    // The high bits set here record the chosen branch on the local mask only; they
                    // never reach mDirtyFlags.
                    if (hasFullButtons) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                    buttonsContainerVisibility = ((hasFullButtons) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The icon-button list is read only for the icon-button update's mask, which adds
                // content, presenter, fragment and entitlement bits to layout.
                if ((dirtyFlags & 0x88012c40L) != 0) {
                    if (layoutButtonsPositioning != null) {
                        // read layout.buttonsPositioning.iconButton
                        layoutButtonsPositioningIconButton = layoutButtonsPositioning.getIconButton();
                    }
                }
            }
            // The image template and aspect ratio are read under the same mask as the poster load,
            // so both change together.
            if ((dirtyFlags & 0x80008c00L) != 0) {
                uk.brinerix.template.models.dto.AssetLayout.Image layoutImage = null;
                if (layout != null) {
                    // read layout.image
                    layoutImage = layout.getImage();
                }
                if (layoutImage != null) {
                    // read layout.image.imageTemplate
                    layoutImageTemplate = layoutImage.getImageTemplate();
                    // read layout.image.aspectRatio
                    layoutImageAspectRatio = layoutImage.getAspectRatio();
                }
            }
        }

        java.lang.String contentDetailsDescription = null;
        boolean contentDetailsDescriptionIsNull = false;
        boolean contentDirectorsIsNull = false;
        boolean contentIsSeries = false;
        boolean contentActorsIsNull = false;
        java.util.ArrayList<java.lang.String> contentActors = null;
        int detailsInfoVisibility = 0;
        java.lang.String contentDetailsDescriptionString = null;
        java.lang.String contentName = null;
        java.lang.String contentType = null;
        java.util.ArrayList<java.lang.String> contentDirectors = null;
        java.lang.String contentImage = null;

        // Content-derived values; each inner block reads only the content properties that its
        // consumers need for the bits that are set.
        if ((dirtyFlags & 0xff61fce8L) != 0) {
            if ((dirtyFlags & 0x80008c00L) != 0) {
                // Relies on layoutImageTemplate computed in the layout block above under the same
                // mask, so these two blocks must stay in this order.
                if (content != null) {
                    // read content.getImageByCode(layout.image.imageTemplate)
                    contentImage = content.getImageByCode(layoutImageTemplate);
                }
            }
            // This block runs only when content or the full-rebind bit changed, so the null and
            // empty checks below are refreshed only then.
            if ((dirtyFlags & 0x80000800L) != 0) {
                // read content == null
                boolean contentIsNull = content == null;
                if (contentIsNull) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
                // A null content leaves the name and description null, which clears the title
                // texts.
                if (content != null) {
                    // read content.name
                    contentName = content.getName();
                    // read content.detailsDescription
                    contentDetailsDescription = content.getDetailsDescription();
                }
                // read (content == null) ? (View.INVISIBLE) : (View.VISIBLE)
                detailsInfoVisibility = ((contentIsNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read String.valueOf(content.detailsDescription)
                contentDetailsDescriptionString = java.lang.String.valueOf(contentDetailsDescription);
                // When the description is missing, String.valueOf above yields the text "null";
                // this flag makes the description views GONE in that case.
                contentDetailsDescriptionIsNull = contentDetailsDescription == null;
                if (contentDetailsDescriptionIsNull) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            // The list is also read when the director label or the presenter changes, because
            // setPersonsWithColon needs it then; the null check below runs only on a content
            // change.
            if ((dirtyFlags & 0x800008c0L) != 0) {
                if (content != null) {
                    // read content.directors
                    contentDirectors = content.getDirectors();
                }
                if ((dirtyFlags & 0x80000800L) != 0) {
                    contentDirectorsIsNull = contentDirectors == null;
                    if (contentDirectorsIsNull) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
            }
            // Decides which accessibility title is read further down: bit 0x2000000000000 selects
            // the selected-episode title and 0x1000000000000 the asset title.
            if ((dirtyFlags & 0x80000820L) != 0) {
                if (content != null) {
                    // read content.isSeries()
                    contentIsSeries = content.isSeries();
                }
                // A null content leaves contentIsSeries false, so the asset-title branch is taken.
                if (contentIsSeries) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
            }
            // The type is read under the union mask because the episodes, related and seasons
            // updates all take it.
            if ((dirtyFlags & 0xff207c68L) != 0) {
                if (content != null) {
                    // read content.type
                    contentType = content.getType();
                }
            }
            // Read for the actors text, whose mask also includes the actor label and the
            // presenter; only a content change also records whether the list is null.
            if ((dirtyFlags & 0x80400840L) != 0) {
                if (content != null) {
                    // read content.actors
                    contentActors = content.getActors();
                }
                if ((dirtyFlags & 0x80000800L) != 0) {
                    contentActorsIsNull = contentActors == null;
                    if (contentActorsIsNull) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
            }
        }

        int seasonsContainerVisibility = 0;
        // A null assetResponse counts as not hiding, so the seasons container becomes VISIBLE.
        if ((dirtyFlags & 0x80040000L) != 0) {
            boolean assetResponseShouldHideSeasons = false;
            if (assetResponse != null) {
                // read assetResponse.shouldHideSeasons()
                assetResponseShouldHideSeasons = assetResponse.shouldHideSeasons();
            }
            if (assetResponseShouldHideSeasons) {
                    dirtyFlags |= 0x8000000000L;
            }
            else {
                    dirtyFlags |= 0x4000000000L;
            }
            seasonsContainerVisibility = ((assetResponseShouldHideSeasons) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        boolean contentActorsIsEmpty = false;
        // isEmpty is evaluated only when the non-null branch bit was set above; a null list is
        // forced to empty further down.
        if ((dirtyFlags & 0x100000000L) != 0) {
            if (contentActors != null) {
                contentActorsIsEmpty = contentActors.isEmpty();
            }
        }
        java.lang.String accessibilityIDsSelectedEpisodeTitle = null;
        // Only one of the two accessibility titles is read, as chosen by the branch bits from the
        // isSeries check.
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            if (accessibilityIDs != null) {
                accessibilityIDsSelectedEpisodeTitle = accessibilityIDs.getSelectedEpisodeTitle();
            }
        }
        java.lang.String accessibilityIDsAssetTitle = null;
        if ((dirtyFlags & 0x1000000000000L) != 0) {
            if (accessibilityIDs != null) {
                accessibilityIDsAssetTitle = accessibilityIDs.getAssetTitle();
            }
        }
        // Same pattern for the description: only a non-null string is tested, and null is folded
        // into empty below.
        boolean contentDetailsDescriptionIsEmpty = false;
        if ((dirtyFlags & 0x400000000L) != 0) {
            if (contentDetailsDescription != null) {
                contentDetailsDescriptionIsEmpty = contentDetailsDescription.isEmpty();
            }
        }
        boolean contentDirectorsIsEmpty = false;
        // A non-empty directors list leaves this false, so the directors view is shown.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            if (contentDirectors != null) {
                contentDirectorsIsEmpty = contentDirectors.isEmpty();
            }
        }

        int directorsVisibility = 0;
        int descriptionVisibility = 0;
        int actorsVisibility = 0;
        // Example: actors null gives contentActorsIsNull true, empty forced true, then GONE; a
        // non-null empty list gives isEmpty true and GONE; a list with one name gives VISIBLE.
        // Directors and the description follow the same rule.
        if ((dirtyFlags & 0x80000800L) != 0) {
            // a missing list or description counts as empty
            if (contentActorsIsNull) {
                contentActorsIsEmpty = true;
            }
            if (contentDetailsDescriptionIsNull) {
                contentDetailsDescriptionIsEmpty = true;
            }
            // The directors result is built directly from the null and empty flags rather than
            // being forced like the actors.
            boolean hideDirectors = contentDirectorsIsNull || contentDirectorsIsEmpty;
            if (contentActorsIsEmpty) {
                    dirtyFlags |= 0x80000000000L;
            }
            else {
                    dirtyFlags |= 0x40000000000L;
            }
            if (contentDetailsDescriptionIsEmpty) {
                    dirtyFlags |= 0x200000000000L;
            }
            else {
                    dirtyFlags |= 0x100000000000L;
            }
            if (hideDirectors) {
                    dirtyFlags |= 0x8000000000000L;
            }
            else {
                    dirtyFlags |= 0x4000000000000L;
            }
            // All three use GONE, so a hidden section takes no space.
            directorsVisibility = ((hideDirectors) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            actorsVisibility = ((contentActorsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            descriptionVisibility = ((contentDetailsDescriptionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        java.lang.String contentIsSeriesSelectedEpisodeTitleAssetTitle = null;
        // Example: for a series, the title's content description is the selected-episode title;
        // otherwise it is the asset title. It is null if the accessibility ids are null.
        if ((dirtyFlags & 0x80000820L) != 0) {
            // read content.isSeries() ? selectedEpisodeTitle : assetTitle
            contentIsSeriesSelectedEpisodeTitleAssetTitle = ((contentIsSeries) ? (accessibilityIDsSelectedEpisodeTitle) : (accessibilityIDsAssetTitle));
        }

        // Updates driven only by content. The second description view takes the same text and
        // visibility as descriptionTv.
        if ((dirtyFlags & 0x80000800L) != 0) {
            this.actors.setVisibility(actorsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTv, contentDetailsDescriptionString);
            this.descriptionTv.setVisibility(descriptionVisibility);
            this.directors.setVisibility(directorsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, contentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, contentDetailsDescriptionString);
            this.mboundView13.setVisibility(descriptionVisibility);
            this.mboundView8.setVisibility(detailsInfoVisibility);
            // These helpers receive the whole content object, so they re-run on every content
            // change.
            uk.brinerix.template.mvp.details.DetailsUtils.setDetailsMovieInfoContainerVisibility(this.movieInfoContainer, content);
            uk.brinerix.template.mvp.details.DetailsUtils.setDetailsSeasonInfoContainerVisibility(this.seasonInfoContainer, content);
            uk.brinerix.template.mvp.details.DetailsUtils.setSeasonNameLabel(this.seasonNumberTv, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, contentName);
            // setContentDescription exists from API level 4, hence the check.
            if (getBuildSdkInt() >= 4) {
                this.channelIv.setContentDescription(contentName);
            }
        }
        // Also re-runs when the actor label or the presenter changes.
        if ((dirtyFlags & 0x80400840L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setPersonsWithColon(this.actors, contentActors, actor, presenter);
        }
        if ((dirtyFlags & 0x80000400L) != 0) {
            this.buttonsContainerLl.setVisibility(buttonsContainerVisibility);
        }
        // Also hands the ids to the included rating binding, which applies them in its own pass.
        if ((dirtyFlags & 0x80000020L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.descriptionTv.setContentDescription(accessibilityIDsDescription);
                this.image.setContentDescription(accessibilityIDsPoster);
                this.mboundView13.setContentDescription(accessibilityIDsDescription);
                this.seasonNumberAndEpisodeNumberTv.setContentDescription(accessibilityIDsSelectedEpisodeNumber);
            }
            this.layoutRating.setAccessibilityIDs(accessibilityIDs);
        }
        if ((dirtyFlags & 0x800008c0L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setPersonsWithColon(this.directors, contentDirectors, director, presenter);
        }
        // Re-runs when any of its nine inputs changes, each through its own bit in the mask.
        if ((dirtyFlags & 0x9d201820L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodesDetailsF(this.episodesRv, screenBlocks, videoFeaturesView, accessibilityIDs, contentType, episodesClickListener, isEntitled, assetId, accountAssetInfoResponse);
        }
        // Takes both button lists together with the content, presenter and entitlement.
        if ((dirtyFlags & 0x88012c40L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setProgressBarButtonsAdapter(this.fabsRecyclerView, layoutButtonsPositioningIconButton, layoutButtonsPositioningFullButton, conditionalButtonsClickListener, layoutScreenType, detailsFragment, isEntitled, content, presenter);
        }
        // Unlike the icon-button update, this one takes hideTrailer but not the content or the
        // presenter.
        if ((dirtyFlags & 0x88112400L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setFullButtonsAdapter(this.fullButtonsRecyclerView, layoutButtonsPositioningFullButton, conditionalButtonsClickListener, layoutScreenType, detailsFragment, isEntitled, hideTrailer);
        }
        // Example: a null layout image gives a null template and aspect ratio 0.0f, so the load
        // receives those values.
        if ((dirtyFlags & 0x80008c00L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.loadImageWithResizeFullWidth(this.image, contentImage, scaleType, layoutImageAspectRatio);
        }
        // These four values are forwarded one by one into the included rating binding, which binds
        // them when it executes at the end.
        if ((dirtyFlags & 0x80800000L) != 0) {
            this.layoutRating.setTouchListener(touchListener);
        }
        if ((dirtyFlags & 0x80000010L) != 0) {
            this.layoutRating.setRating(rating);
        }
        if ((dirtyFlags & 0x80080000L) != 0) {
            this.layoutRating.setUsersThatHaveRated(usersThatHaveRated);
        }
        if ((dirtyFlags & 0x80020000L) != 0) {
            this.layoutRating.setShowUsers(showUsers);
        }
        // All four helpers depend only on the screen or its blocks, so they share the screen bit.
        if ((dirtyFlags & 0x81000000L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodeListContainerVisibility(this.mboundView19, screenBlocks);
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodesListTitle(this.mboundView20, screenBlocks);
            uk.brinerix.template.mvp.details.DetailsUtils.setSeasonsCarouselTitle(this.mboundView24, screenBlocks);
            uk.brinerix.template.mvp.details.DetailsUtils.setDetailsInfoLayoutProperties(this.mboundView8, screen);
        }
        // The gradient background depends only on the presenter.
        if ((dirtyFlags & 0x80000040L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setGradientBG(this.mboundView2, presenter);
        }
        // Uses the visibility computed from assetResponse.shouldHideSeasons above.
        if ((dirtyFlags & 0x80040000L) != 0) {
            this.mboundView23.setVisibility(seasonsContainerVisibility);
        }
        // Re-runs when the screen, the content, the ids or either related listener changes.
        if ((dirtyFlags & 0xb3000820L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setRelatedOnly(this.relatedGridCarouselWidget, screen, videoFeaturesView, accessibilityIDs, contentType, relatedClickListener, relatedLoadMoreListener);
        }
        // Takes the most inputs of any update, so almost every change to the seasons-related
        // setters re-runs it.
        if ((dirtyFlags & 0xc5006c68L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setSeasons(this.seasonsRv, screenBlocks, accessibilityIDs, contentType, presenter, seasonsClickListener, layout, seriesId, seasonId, detailsFragment, accountAssetInfoResponse);
        }
        // The button's text and click listener have separate bits, so changing one does not
        // reapply the other.
        if ((dirtyFlags & 0x80000200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showAllEpisodesBt, showAllEpisodes);
        }
        if ((dirtyFlags & 0x80000100L) != 0) {
            this.showAllEpisodesBt.setOnClickListener(clickListener);
        }
        // Applies the title description chosen from the isSeries branch.
        if ((dirtyFlags & 0x80000820L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.titleTv.setContentDescription(contentIsSeriesSelectedEpisodeTitleAssetTitle);
            }
        }
        // The included bindings run last so that values just pushed into them, such as the rating
        // fields, are applied in this same pass.
        executeBindingsOn(this.backgroundLayout);
        executeBindingsOn(this.layoutRating);
    }
}
