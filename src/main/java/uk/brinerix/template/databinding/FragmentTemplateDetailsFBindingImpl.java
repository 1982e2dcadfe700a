/*
 * Binds the details screen's view tree to 29 variables. Most setters store their value, OR one bit
 * into mDirtyFlags, notify listeners and request a rebind. executeBindings then takes and clears
 * those bits under the lock, recomputes only the derived values whose input bits are set, and
 * writes them to views, mostly through DetailsUtils helpers. The background and rating-bar layouts
 * are included as child bindings, and invalidation, pending checks, lifecycle owner and execution
 * are all forwarded to them. Bit 0x80000000 means full refresh and is part of every mask, so
 * invalidateAll makes every block run.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.AssetLayout;
import uk.brinerix.template.models.dto.Blocks;
import uk.brinerix.template.mvp.details.DetailsUtils;

/**
 * Views that the superclass does not hold as fields are kept here as mboundViewN, where N is the
 * view's slot in the bindings array.
 */
public class FragmentTemplateDetailsFBindingImpl extends FragmentTemplateDetailsFBinding  {

    /**
     * Include table for 33 binding slots: the root in slot 0 includes background_layout, whose
     * binding lands in slot 29, and the LinearLayout in slot 10 includes layout_rating_bar, whose
     * binding lands in slot 30.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {29},
            new int[] {R.layout.background_layout});
        sIncludes.setIncludes(10, 
            new String[] {"layout_rating_bar"},
            new int[] {30},
            new int[] {R.layout.layout_rating_bar});
        // Views that have ids but no bound expressions, placed in slots 28, 31 and 32 so the
        // superclass constructor can receive them from the same array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.castMiniControllerLayout, 28);
        sViewsWithIds.put(R.id.scrollView, 31);
        sViewsWithIds.put(R.id.multiple_info_tv, 32);
    }
    /**
     * Each mboundView field is the view at the bindings slot in its name, for example mboundView13
     * is bindings[13]; these fields are set once in the constructor and never reassigned.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks root once and fills a 33-element array by slot, resolving the two includes
     * and the id-only views from the static tables above.
     */
    public FragmentTemplateDetailsFBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 given to the superclass is the number of locally observed fields, the two included
     * bindings, which onFieldChange later receives as local ids 0 and 1.
     */
    private FragmentTemplateDetailsFBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView) bindings[17]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[29]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[28]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[2]
            , (uk.brinerix.template.databinding.LayoutRatingBarBinding) bindings[30]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[32]
            , (uk.brinerix.template.widgets.widgets.views.basic.GridCarousel) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[31]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.Button) bindings[23]
            , (android.widget.TextView) bindings[5]
            );
        // The tags mapBindings used to find each view are cleared here, so bound views keep no
        // lookup markers once mapping is done.
        this.actors.setTag(null);
        // Links the included binding to this one, so its rebinds are driven from here and finish
        // inside this binding's executeBindings.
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
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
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
        // Attaches this binding to root, so the binding can later be looked up from the view.
        setRootTag(root);
        // At this point mDirtyFlags still holds its all-ones initializer; invalidateAll replaces
        // it with the full-refresh bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment instead of OR is enough, because every mask tested in executeBindings
                // contains 0x80000000, so this single bit reruns every block.
                mDirtyFlags = 0x80000000L;
        }
        // The included bindings keep their own flags, so each must be invalidated separately to
        // refresh fully.
        backgroundLayout.invalidateAll();
        layoutRating.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true if this binding or either included binding still has unapplied changes; the
        // own flags are read under the same lock the setters use.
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

    @Override
    public void setHasTrailer(@Nullable java.lang.Boolean HasTrailer) {
        this.mHasTrailer = HasTrailer;
    }
    @Override
    public void setSeasonsClickListener(@Nullable uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener SeasonsClickListener) {
        // Pattern shared by the setters below: store the value, OR in this variable's bit, notify
        // property listeners with the same id setVariable uses, then request a rebind. Bit 0x8
        // here only affects the seasons adapter.
        this.mSeasonsClickListener = SeasonsClickListener;
        // The OR is done under the lock that executeBindings uses to swap the flags out, so a bit
        // set during a pass is kept for the next pass rather than lost.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }
    @Override
    public void setRating(int Rating) {
        // Bit 0x10 is tested only by the 0x80000010 mask, so a rating change alone just forwards
        // the value to layoutRating.
        this.mRating = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs AccessibilityIDs) {
        // Bit 0x20 feeds the content descriptions, the title ID choice, the rating include and the
        // episodes, related and seasons lists.
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable uk.brinerix.template.mvp.details.DetailsPresenter Presenter) {
        // Bit 0x40 reaches the actors and directors labels, the icon-button adapter, the gradient
        // on mboundView3 and the seasons list.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    @Override
    public void setDirector(@Nullable java.lang.String Director) {
        // Bit 0x80 is read only where directors are rendered, together with content and presenter.
        this.mDirector = Director;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Bit 0x100 only rebinds the click listener of showAllEpisodesBt.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setShowAllEpisodes(@Nullable java.lang.String ShowAllEpisodes) {
        // Bit 0x200 only rebinds the text of showAllEpisodesBt.
        this.mShowAllEpisodes = ShowAllEpisodes;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }
    @Override
    public void setLayout(@Nullable uk.brinerix.template.models.dto.AssetLayout Layout) {
        // Bit 0x400 drives the button containers and adapters, the image template and aspect
        // ratio, and the seasons list.
        this.mLayout = Layout;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        // Bit 0x800 feeds most blocks: title, texts and visibilities, image, actors and directors,
        // both button adapters, episodes, related and seasons.
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setAssetId(int AssetId) {
        // Bit 0x1000 is read only by the episodes adapter.
        this.mAssetId = AssetId;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setDetailsFragment(@Nullable uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment DetailsFragment) {
        // Bit 0x2000 reaches both button adapters and the seasons list.
        this.mDetailsFragment = DetailsFragment;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setSeriesId(@Nullable java.lang.String SeriesId) {
        // Bit 0x4000 is read only by the seasons list.
        this.mSeriesId = SeriesId;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }
    @Override
    public void setScaleType(@Nullable java.lang.String ScaleType) {
        // Bit 0x8000 only reloads the image, together with layout and content.
        this.mScaleType = ScaleType;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setConditionalButtonsClickListener(@Nullable uk.brinerix.template.mvp.details.ConditionalButtonClickListener ConditionalButtonsClickListener) {
        // Bit 0x10000 reaches both button adapters.
        this.mConditionalButtonsClickListener = ConditionalButtonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setShowUsers(@Nullable java.lang.Boolean ShowUsers) {
        // Bit 0x20000 is forwarded only to layoutRating.
        this.mShowUsers = ShowUsers;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    @Override
    public void setAssetResponse(@Nullable uk.brinerix.template.models.dto.AssetResponse AssetResponse) {
        // Bit 0x40000 only decides the visibility of the seasons container mboundView24.
        this.mAssetResponse = AssetResponse;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setUsersThatHaveRated(int UsersThatHaveRated) {
        // Bit 0x80000 is forwarded only to layoutRating.
        this.mUsersThatHaveRated = UsersThatHaveRated;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }
    @Override
    public void setHideTrailer(@Nullable java.lang.Boolean HideTrailer) {
        // Bit 0x100000 reaches only the full-width buttons adapter, not the buttons container
        // visibility.
        this.mHideTrailer = HideTrailer;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setEpisodesClickListener(@Nullable uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener EpisodesClickListener) {
        // Bit 0x200000 is read only by the episodes adapter.
        this.mEpisodesClickListener = EpisodesClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setActor(@Nullable java.lang.String Actor) {
        // Bit 0x400000 is read only where actors are rendered.
        this.mActor = Actor;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setTouchListener(@Nullable android.view.View.OnTouchListener TouchListener) {
        // Bit 0x800000 is forwarded only to layoutRating.
        this.mTouchListener = TouchListener;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }
    @Override
    public void setScreen(@Nullable uk.brinerix.template.models.dto.AssetScreen Screen) {
        // Bit 0x1000000 drives the episode list container and titles, the info layout properties,
        // and the episodes, related and seasons lists.
        this.mScreen = Screen;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }
    @Override
    public void setRelatedLoadMoreListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener RelatedLoadMoreListener) {
        // Bit 0x2000000 reaches only the related carousel.
        this.mRelatedLoadMoreListener = RelatedLoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    @Override
    public void setAccountAssetInfoResponse(@Nullable uk.brinerix.template.models.dto.AccountAssetInfoResponse AccountAssetInfoResponse) {
        // Bit 0x4000000 reaches the episodes and seasons lists.
        this.mAccountAssetInfoResponse = AccountAssetInfoResponse;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIsEntitled(@Nullable java.lang.Boolean IsEntitled) {
        // Bit 0x8000000 reaches the episodes adapter and both button adapters.
        this.mIsEntitled = IsEntitled;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setVideoFeaturesView(@Nullable uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView VideoFeaturesView) {
        // Bit 0x10000000 reaches the episodes adapter and the related carousel.
        this.mVideoFeaturesView = VideoFeaturesView;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }
    @Override
    public void setRelatedClickListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener RelatedClickListener) {
        // Bit 0x20000000 reaches only the related carousel.
        this.mRelatedClickListener = RelatedClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setSeasonId(@Nullable java.lang.String SeasonId) {
        // Bit 0x40000000 is read only by the seasons list.
        this.mSeasonId = SeasonId;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that the included bindings observe with the same lifecycle owner as this
        // one.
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
     * Only field id 0 counts as a change and sets bit 0x1. No mask in executeBindings tests 0x1 or
     * 0x2, so the bit only makes the flags non-zero; a pass then runs and ends by executing the
     * included bindings.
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
     * Same as the background case, but it sets bit 0x2 for the rating-bar include.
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
        // Works in stages: shared values, then layout-derived values, content-derived values,
        // visibilities and finally view writes. A block is skipped when none of its input bits are
        // set, and its locals then keep placeholder values that the write guards never use.
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear the flags atomically, so a setter running during this pass marks its
            // bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once, so every write in this pass sees the same set of values even
        // if setters run meanwhile.
        uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener seasonsClickListener = mSeasonsClickListener;
        int rating = mRating;
        uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        uk.brinerix.template.mvp.details.DetailsPresenter presenter = mPresenter;
        java.lang.String director = mDirector;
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
        java.lang.String actor = mActor;
        // Stays 0 unless layout and its image are both non-null and the image stage below runs.
        float layoutImageAspectRatio = 0;
        android.view.View.OnTouchListener touchListener = mTouchListener;
        uk.brinerix.template.models.dto.AssetScreen screen = mScreen;
        uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener relatedLoadMoreListener = mRelatedLoadMoreListener;
        uk.brinerix.template.models.dto.AccountAssetInfoResponse accountAssetInfoResponse = mAccountAssetInfoResponse;
        java.lang.Boolean isEntitled = mIsEntitled;
        uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView videoFeaturesView = mVideoFeaturesView;
        uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener relatedClickListener = mRelatedClickListener;
        java.lang.String seasonId = mSeasonId;
        String descriptionAccessibilityID;
        String selectedEpisodeNumberAccessibilityID;
        String viewAllButtonAccessibilityID;
        String posterAccessibilityID;
        List<Blocks> screenBlocks;

        // The outer mask is the union of all inputs for the writes that use accessibility IDs,
        // screen blocks or content type, so these shared values are fetched only when one of those
        // writes may run.
        if ((dirtyFlags & 0xff207c68L) != 0) {
            if ((dirtyFlags & 0x80000020L) != 0 && accessibilityIDs != null) {
                selectedEpisodeNumberAccessibilityID = accessibilityIDs.getSelectedEpisodeNumber();
                posterAccessibilityID = accessibilityIDs.getPoster();
                descriptionAccessibilityID = accessibilityIDs.getDescription();
                viewAllButtonAccessibilityID = accessibilityIDs.getViewAllButton();
            }
            else {
                selectedEpisodeNumberAccessibilityID = null;
                posterAccessibilityID = null;
                descriptionAccessibilityID = null;
                viewAllButtonAccessibilityID = null;
            }
            // Screen blocks are refetched for any input of the episodes, seasons or screen-driven
            // writes; a change to seasonId alone still rereads them because the seasons list needs
            // them.
            if ((dirtyFlags & 0xdd207c68L) != 0 && screen != null) {
                screenBlocks = screen.getBlocks();
            }
            else {
                screenBlocks = null;
            }
        }
        else {
            posterAccessibilityID = null;
            selectedEpisodeNumberAccessibilityID = null;
            viewAllButtonAccessibilityID = null;
            descriptionAccessibilityID = null;
            screenBlocks = null;
        }

        List<AssetLayout.FullButton> fullButton;
        List iconButton;
        String layoutImageTemplate;
        int buttonsContainerLlVisibility;
        String layoutScreenType;
        // Layout stage: the screen type, icon and full-width buttons come from
        // layout.getButtonsPositioning(). A null layout or null positioning leaves them null.
        if ((dirtyFlags & 0xcd11ec68L) != 0) {
            if ((dirtyFlags & 0x88112c40L) != 0) {
                AssetLayout.ButtonsPositioning layoutButtonsPositioning;
                if (layout != null) {
                    layoutScreenType = layout.getScreenType();
                    layoutButtonsPositioning = layout.getButtonsPositioning();
                }
                else {
                    layoutScreenType = null;
                    layoutButtonsPositioning = null;
                }
                if (layoutButtonsPositioning != null) {
                    fullButton = layoutButtonsPositioning.getFullButton();
                }
                else {
                    fullButton = null;
                }
                if ((dirtyFlags & 0x80000400L) != 0) {
                    // A null list counts as size 0. For example, two full buttons give VISIBLE,
                    // while null positioning gives 0 > 0, which is false, so GONE.
                    boolean hasFullButtons = (fullButton != null ? fullButton.size() : 0) > 0;
                    if (hasFullButtons) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                    // the buttons container is only shown when there are full-width buttons
                    buttonsContainerLlVisibility = hasFullButtons ? View.VISIBLE : View.GONE;
                }
                else {
                    // 0 equals View.VISIBLE, but it is not applied, since the container write
                    // below needs the same 0x80000400 bits.
                    buttonsContainerLlVisibility = 0;
                }
                iconButton = (dirtyFlags & 0x88012c40L) != 0 && layoutButtonsPositioning != null
                        ? layoutButtonsPositioning.getIconButton() : null;
            }
            else {
                layoutScreenType = null;
                iconButton = null;
                fullButton = null;
                buttonsContainerLlVisibility = 0;
            }
            // Image stage: it must run before the content stage, because getImageByCode there
            // takes the layoutImageTemplate computed here.
            if ((dirtyFlags & 0x80008c00L) != 0) {
                AssetLayout.Image layoutImage;
                AssetLayout.Background background;
                if (layout != null) {
                    layoutImage = layout.getImage();
                    background = layout.getBackground();
                }
                else {
                    layoutImage = null;
                    background = null;
                }
                if (layoutImage != null) {
                    layoutImageAspectRatio = layoutImage.getAspectRatio();
                }
                if (background != null) {
                    layoutImageTemplate = background.getImageTemplate();
                }
                else {
                    layoutImageTemplate = null;
                }
            }
            else {
                layoutImageTemplate = null;
            }
        }
        else {
            layoutImageAspectRatio = 0;
            layoutImageTemplate = null;
            iconButton = null;
            fullButton = null;
            layoutScreenType = null;
            buttonsContainerLlVisibility = 0;
        }

        String contentDetailsDescription;
        boolean detailsDescriptionIsNull;
        boolean directorsIsNull;
        boolean contentIsSeries;
        boolean actorsIsNull;
        ArrayList<String> contentActors;
        int contentContainerVisibility;
        String contentImageByCode;
        String contentName;
        String contentType;
        String detailsDescriptionText;
        ArrayList<String> contentDirectors;
        // Content stage: each value below is recomputed under the mask of the writes that read it,
        // with content bit 0x800 in all of them.
        if ((dirtyFlags & 0xff61fce8L) != 0) {
            if ((dirtyFlags & 0x80000800L) != 0) {
                boolean contentIsNull = content == null;
                if (contentIsNull) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
                if (content != null) {
                    contentName = content.getName();
                    contentDetailsDescription = content.getDetailsDescription();
                }
                else {
                    contentName = null;
                    contentDetailsDescription = null;
                }
                // INVISIBLE, not GONE, is used here, so the container keeps its space while
                // content is null.
                contentContainerVisibility = contentIsNull ? View.INVISIBLE : View.VISIBLE;
                // A null description becomes the text "null", but the description is then null,
                // hideDescription is true, and both description views are set to GONE.
                detailsDescriptionText = String.valueOf(contentDetailsDescription);
                detailsDescriptionIsNull = contentDetailsDescription == null;
                if (detailsDescriptionIsNull) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            else {
                contentName = null;
                contentDetailsDescription = null;
                detailsDescriptionText = null;
                contentContainerVisibility = 0;
                detailsDescriptionIsNull = false;
            }
            if ((dirtyFlags & 0x800008c0L) != 0) {
                if (content != null) {
                    contentDirectors = content.getDirectors();
                }
                else {
                    contentDirectors = null;
                }
                if ((dirtyFlags & 0x80000800L) != 0) {
                    directorsIsNull = contentDirectors == null;
                    if (directorsIsNull) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                else {
                    directorsIsNull = false;
                }
            }
            else {
                contentDirectors = null;
                directorsIsNull = false;
            }
            if ((dirtyFlags & 0x80000820L) != 0) {
                if (content != null) {
                    contentIsSeries = content.isSeries();
                }
                else {
                    contentIsSeries = false;
                }
                // These branch bits are set only on the local copy; the title accessibility
                // lookups below test them to fetch just the ID that will be used.
                if (contentIsSeries) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
            }
            else {
                contentIsSeries = false;
            }
            // Content type is read under the broad shared mask, because the episodes, related and
            // seasons writes all take it.
            if ((dirtyFlags & 0xff207c68L) != 0 && content != null) {
                contentType = content.getType();
            }
            else {
                contentType = null;
            }
            if ((dirtyFlags & 0x80400840L) != 0) {
                if (content != null) {
                    contentActors = content.getActors();
                }
                else {
                    contentActors = null;
                }
                if ((dirtyFlags & 0x80000800L) != 0) {
                    // The non-null bit 0x100000000 is what later allows actorsIsEmpty to be
                    // evaluated; with a null list the empty test is skipped, because actorsIsNull
                    // already hides the label.
                    actorsIsNull = contentActors == null;
                    if (actorsIsNull) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                else {
                    actorsIsNull = false;
                }
            }
            else {
                contentActors = null;
                actorsIsNull = false;
            }
            if ((dirtyFlags & 0x80008c00L) != 0 && content != null) {
                // A null template is passed when layout or its background is null; the result is
                // loaded into image below.
                contentImageByCode = content.getImageByCode(layoutImageTemplate);
            }
            else {
                contentImageByCode = null;
            }
        }
        else {
            contentDirectors = null;
            contentName = null;
            detailsDescriptionText = null;
            contentActors = null;
            contentType = null;
            contentImageByCode = null;
            contentDetailsDescription = null;
            contentContainerVisibility = 0;
            detailsDescriptionIsNull = false;
            directorsIsNull = false;
            contentIsSeries = false;
            actorsIsNull = false;
        }

        int seasonsContainerVisibility;
        // assetResponse null counts as not hiding, so the seasons container is VISIBLE;
        // shouldHideSeasons() true gives GONE.
        if ((dirtyFlags & 0x80040000L) != 0) {
            boolean assetResponseShouldHideSeasons;
            if (assetResponse != null) {
                assetResponseShouldHideSeasons = assetResponse.shouldHideSeasons();
            }
            else {
                assetResponseShouldHideSeasons = false;
            }
            if (assetResponseShouldHideSeasons) {
                    dirtyFlags |= 0x8000000000L;
            }
            else {
                    dirtyFlags |= 0x4000000000L;
            }
            seasonsContainerVisibility = assetResponseShouldHideSeasons ? View.GONE : View.VISIBLE;
        }
        else {
            seasonsContainerVisibility = 0;
        }

        boolean actorsIsEmpty;
        // Evaluated only when this pass found actors non-null, which is signalled by branch bit
        // 0x100000000.
        if ((dirtyFlags & 0x100000000L) != 0 && contentActors != null) {
            actorsIsEmpty = contentActors.isEmpty();
        }
        else {
            actorsIsEmpty = false;
        }
        // Only the ID for the matching branch is fetched: episode title for a series, asset title
        // otherwise.
        String selectedEpisodeTitleAccessibilityID = (dirtyFlags & 0x2000000000000L) != 0 && accessibilityIDs != null
                ? accessibilityIDs.getSelectedEpisodeTitle() : null;
        String assetTitleAccessibilityID = (dirtyFlags & 0x1000000000000L) != 0 && accessibilityIDs != null
                ? accessibilityIDs.getAssetTitle() : null;
        boolean detailsDescriptionIsEmpty;
        if ((dirtyFlags & 0x400000000L) != 0 && contentDetailsDescription != null) {
            detailsDescriptionIsEmpty = contentDetailsDescription.isEmpty();
        }
        else {
            detailsDescriptionIsEmpty = false;
        }
        boolean directorsIsEmpty = (dirtyFlags & 0x10000000000L) != 0 && contentDirectors != null ? contentDirectors.isEmpty() : false;

        int directorsVisibility;
        int actorsVisibility;
        int descriptionVisibility;
        // A label is hidden when its source is null or empty. For example, actors = [] gives GONE,
        // directors = ["A"] gives VISIBLE, and a description of "" gives GONE.
        if ((dirtyFlags & 0x80000800L) != 0) {
            boolean hideActors = actorsIsNull || actorsIsEmpty;
            boolean hideDescription = detailsDescriptionIsNull || detailsDescriptionIsEmpty;
            boolean hideDirectors = directorsIsNull || directorsIsEmpty;
            if (hideActors) {
                    dirtyFlags |= 0x80000000000L;
            }
            else {
                    dirtyFlags |= 0x40000000000L;
            }
            if (hideDescription) {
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
            directorsVisibility = hideDirectors ? View.GONE : View.VISIBLE;
            actorsVisibility = hideActors ? View.GONE : View.VISIBLE;
            descriptionVisibility = hideDescription ? View.GONE : View.VISIBLE;
        }
        else {
            actorsVisibility = 0;
            descriptionVisibility = 0;
            directorsVisibility = 0;
        }
        // For a series the title carries the selected-episode title ID, otherwise the asset title
        // ID; when the guard fails it is null, and the write below is skipped.
        String titleAccessibilityID = (dirtyFlags & 0x80000820L) != 0
                ? (contentIsSeries ? selectedEpisodeTitleAccessibilityID : assetTitleAccessibilityID) : null;

        // View writes start here. Each one is guarded by the bits of the variables it reads, so a
        // single setter touches only the views that depend on it.
        if ((dirtyFlags & 0x80000800L) != 0) {
            this.actors.setVisibility(actorsVisibility);
            // descriptionTv and mboundView14 receive the same text and the same visibility.
            TextViewBindingAdapter.setText(this.descriptionTv, detailsDescriptionText);
            this.descriptionTv.setVisibility(descriptionVisibility);
            this.directors.setVisibility(directorsVisibility);
            this.mboundView1.setVisibility(contentContainerVisibility);
            TextViewBindingAdapter.setText(this.mboundView13, contentName);
            TextViewBindingAdapter.setText(this.mboundView14, detailsDescriptionText);
            this.mboundView14.setVisibility(descriptionVisibility);
            DetailsUtils.setDetailsMovieInfoContainerVisibility(this.movieInfoContainer, content);
            DetailsUtils.setDetailsSeasonInfoContainerVisibility(this.seasonInfoContainer, content);
            DetailsUtils.setSeasonNameLabel(this.seasonNumberTv, content);
            TextViewBindingAdapter.setText(this.titleTv, contentName);
            // The content description is set only when the build SDK level check passes.
            if (getBuildSdkInt() >= 4) {
                this.channelIv.setContentDescription(contentName);
            }
        }
        if ((dirtyFlags & 0x80400840L) != 0) {
            // Actors are rendered with the actor label and presenter, so a change to any of these
            // three, or to content, redraws the label.
            DetailsUtils.setPersonsWithColon(this.actors, contentActors, actor, presenter);
        }
        if ((dirtyFlags & 0x80000400L) != 0) {
            this.buttonsContainerLl.setVisibility(buttonsContainerLlVisibility);
        }
        if ((dirtyFlags & 0x80000020L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.descriptionTv.setContentDescription(descriptionAccessibilityID);
                this.image.setContentDescription(posterAccessibilityID);
                this.mboundView14.setContentDescription(descriptionAccessibilityID);
                this.seasonNumberAndEpisodeNumberTv.setContentDescription(selectedEpisodeNumberAccessibilityID);
                this.showAllEpisodesBt.setContentDescription(viewAllButtonAccessibilityID);
            }
            // The accessibility IDs are also handed to the rating include, which applies them when
            // it executes at the end of this pass.
            this.layoutRating.setAccessibilityIDs(accessibilityIDs);
        }
        if ((dirtyFlags & 0x800008c0L) != 0) {
            DetailsUtils.setPersonsWithColon(this.directors, contentDirectors, director, presenter);
        }
        // Episodes adapter: it gets screen blocks and content type from the shared stage, plus
        // entitlement, asset id and account info.
        if ((dirtyFlags & 0x9d201820L) != 0) {
            DetailsUtils.setEpisodesDetailsF(this.episodesRv, screenBlocks, videoFeaturesView, accessibilityIDs, contentType,
                    episodesClickListener, isEntitled, assetId, accountAssetInfoResponse);
        }
        // The icon-button adapter gets both button lists, because it takes the full buttons as
        // well as the icon buttons.
        if ((dirtyFlags & 0x88012c40L) != 0) {
            DetailsUtils.setProgressBarButtonsAdapter(this.fabsRecyclerView, iconButton, fullButton,
                    conditionalButtonsClickListener, layoutScreenType, detailsFragment, isEntitled, content, presenter);
        }
        // hideTrailer is used only here; changing it rebuilds the full-width buttons without
        // touching the container visibility.
        if ((dirtyFlags & 0x88112400L) != 0) {
            DetailsUtils.setFullButtonsAdapter(this.fullButtonsRecyclerView, fullButton, conditionalButtonsClickListener,
                    layoutScreenType, detailsFragment, isEntitled, hideTrailer);
        }
        if ((dirtyFlags & 0x80008c00L) != 0) {
            // The aspect ratio is 0 when layout or its image is null.
            DetailsUtils.loadImageWithResizeFullWidth(this.image, contentImageByCode, scaleType, layoutImageAspectRatio);
        }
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
        if ((dirtyFlags & 0x81000000L) != 0) {
            // Screen-driven views; mboundView3 and mboundView9 get the same info-layout properties
            // from screen.
            DetailsUtils.setEpisodeListContainerVisibility(this.mboundView20, screenBlocks);
            DetailsUtils.setEpisodesListTitle(this.mboundView21, screenBlocks);
            DetailsUtils.setSeasonsCarouselTitle(this.mboundView25, screenBlocks);
            DetailsUtils.setDetailsInfoLayoutProperties(this.mboundView3, screen);
            DetailsUtils.setDetailsInfoLayoutProperties(this.mboundView9, screen);
        }
        if ((dirtyFlags & 0x80040000L) != 0) {
            this.mboundView24.setVisibility(seasonsContainerVisibility);
        }
        if ((dirtyFlags & 0x80000040L) != 0) {
            // mboundView3 also gets its gradient, and this runs after the screen properties
            // whenever both blocks are due in one pass.
            DetailsUtils.setGradientBG(this.mboundView3, presenter);
        }
        if ((dirtyFlags & 0xb3000820L) != 0) {
            DetailsUtils.setRelatedOnly(this.relatedGridCarouselWidget, screen, videoFeaturesView, accessibilityIDs, contentType,
                    relatedClickListener, relatedLoadMoreListener);
        }
        if ((dirtyFlags & 0xc5006c68L) != 0) {
            DetailsUtils.setSeasons(this.seasonsRv, screenBlocks, accessibilityIDs, contentType, presenter, seasonsClickListener,
                    layout, seriesId, seasonId, detailsFragment, accountAssetInfoResponse);
        }
        if ((dirtyFlags & 0x80000200L) != 0) {
            TextViewBindingAdapter.setText(this.showAllEpisodesBt, showAllEpisodes);
        }
        if ((dirtyFlags & 0x80000100L) != 0) {
            this.showAllEpisodesBt.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x80000820L) != 0 && getBuildSdkInt() >= 4) {
            this.titleTv.setContentDescription(titleAccessibilityID);
        }
        // The included bindings execute last, so values pushed into layoutRating above are applied
        // in this same pass.
        executeBindingsOn(backgroundLayout);
        executeBindingsOn(layoutRating);
    }
    /**
     * Starts with all bits set, then the constructor's invalidateAll narrows it to 0x80000000.
     * Bits 0x1 and 0x2 belong to the includes, 0x8 to 0x40000000 to the variables, and 0x80000000
     * means full refresh.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
