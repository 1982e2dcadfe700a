/*
 * Binds a details screen layout to its variables. Each setter stores a value, ORs one bit into
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits and pushes
 * only the affected values into views, mostly through DetailsUtils helpers. The background and
 * rating bar layouts are included as child bindings: this class forwards invalidation, lifecycle
 * owner, pending-state checks and execution to them, and copies rating, user count, touch listener
 * and accessibility IDs into the rating child. setVariable maps numeric variable ids onto the
 * typed setters, and every method that touches mDirtyFlags does so inside synchronized(this).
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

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
import uk.brinerix.template.mvp.details.widgets.CustomSpinner;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener;
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel;

/**
 * The root RelativeLayout is slot 0 of a 21-slot array that mapBindings fills. Bound views,
 * included bindings and id-only views are all read from that array by position.
 */
public class FragmentTemplateDetailsGBindingImpl extends FragmentTemplateDetailsGBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Tells mapBindings which slots hold included layouts: the view at slot 0 includes
        // background_layout into slot 18, and the view at slot 3 includes layout_rating_bar into
        // slot 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {18},
            new int[] {R.layout.background_layout});
        sIncludes.setIncludes(3, 
            new String[] {"layout_rating_bar"},
            new int[] {19},
            new int[] {R.layout.layout_rating_bar});
        // Views located by id rather than by binding tag go to fixed slots: the cast
        // mini-controller container to 17 and the info container to 20. Both are handed to the
        // parent constructor, and executeBindings writes neither.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.castMiniControllerLayout, 17);
        sViewsWithIds.put(R.id.info_container_rl, 20);
    }
    /**
     * Text views without an id, held here because the parent binding has no field for them: slot
     * 13 receives the episodes list title, and slot 4 receives the content name and its
     * accessibility description.
     */
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView4;

    /**
     * mapBindings walks the root view once and fills the 21-slot array, which the private
     * constructor then casts into typed fields.
     */
    public FragmentTemplateDetailsGBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentTemplateDetailsGBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 sizes the table of observed local fields. onFieldChange routes local id 0 to the
        // background binding and id 1 to the rating binding.
        super(bindingComponent, root, 2
            , (BackgroundLayoutBinding) bindings[18]
            , (LinearLayout) bindings[10]
            , (View) bindings[17]
            , (ImageView) bindings[9]
            , (TextView) bindings[8]
            , (RelativeLayout) bindings[0]
            , null
            , (LinearLayout) bindings[12]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[11]
            , (ImageView) bindings[1]
            , (View) bindings[20]
            , (LayoutRatingBarBinding) bindings[19]
            , (GridCarousel) bindings[16]
            , (ConstraintLayout) bindings[2]
            , (CustomSpinner) bindings[6]
            , (Button) bindings[15]
            , (RelativeLayout) bindings[5]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[7]
            );
        // Links the included binding to this one so that changes inside it are reported back here.
        setContainedBinding(this.backgroundLayout);
        // Each bound view carried a marker tag so mapBindings could find it. Clearing the tag once
        // the view is stored leaves it unset for other code.
        this.buttonsContainerLl.setTag(null);
        this.channelIv.setTag(null);
        this.descriptionTv.setTag(null);
        this.detailsRl.setTag(null);
        this.episodesContainerRl.setTag(null);
        this.episodesRv.setTag(null);
        this.fullButtonsRecyclerView.setTag(null);
        this.image.setTag(null);
        setContainedBinding(this.layoutRating);
        // The two id-less text views are taken straight from the array, since the parent class has
        // no typed field for them.
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.relatedGridCarouselWidget.setTag(null);
        this.scrollChild.setTag(null);
        this.seasonSpinner.setTag(null);
        this.showAllEpisodesBt.setTag(null);
        this.spinnerContainer.setTag(null);
        this.titleContainerLl.setTag(null);
        this.titleTv.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view, then queues
        // the first full binding pass through invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags instead of ORing into them. Bit 0x40000000 belongs to no
                // setter and is part of every mask that executeBindings tests, so the next pass
                // refreshes every view. For example, 0x40000000 & 0x40000020 is non-zero, so the
                // rating is reapplied even though setRating was never called.
                mDirtyFlags = 0x40000000L;
        }
        // The children are invalidated too, because their own flags decide what executeBindingsOn
        // redraws at the end of this binding's pass.
        backgroundLayout.invalidateAll();
        layoutRating.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's flags or either child's flags are non-zero. Its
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
        // Dispatches a numeric variable id to its typed setter and returns false for ids this
        // layout does not handle. The casts throw ClassCastException when a value's type does not
        // match its id. Rating, assetId and usersThatHaveRated are unboxed into int setters, so
        // passing null for them throws NullPointerException.
        boolean variableSet = true;
        if (61 == variableId) {
            setDetailsBaseFragment((DetailsBaseFragment) variable);
        }
        else if (96 == variableId) {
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

    @Override
    public void setDetailsBaseFragment(@Nullable DetailsBaseFragment DetailsBaseFragment) {
        this.mDetailsBaseFragment = DetailsBaseFragment;
    }
    @Override
    public void setHasTrailer(@Nullable Boolean HasTrailer) {
        this.mHasTrailer = HasTrailer;
    }
    @Override
    public void setSeasonsClickListener(@Nullable SeasonsAdapter.OnSeasonItemClickListener SeasonsClickListener) {
        this.mSeasonsClickListener = SeasonsClickListener;
    }
    @Override
    public void setRating(int Rating) {
        this.mRating = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    @Override
    public void setAccessibilityIDs(@Nullable DetailsAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable DetailsPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setShowAllEpisodes(@Nullable String ShowAllEpisodes) {
        this.mShowAllEpisodes = ShowAllEpisodes;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }
    @Override
    public void setLayout(@Nullable AssetLayout Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable Contents Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setAssetId(int AssetId) {
        this.mAssetId = AssetId;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setDetailsFragment(@Nullable DetailsBaseFragment DetailsFragment) {
        this.mDetailsFragment = DetailsFragment;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setSeriesId(@Nullable String SeriesId) {
        this.mSeriesId = SeriesId;
    }
    @Override
    public void setScaleType(@Nullable String ScaleType) {
        this.mScaleType = ScaleType;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setConditionalButtonsClickListener(@Nullable ConditionalButtonClickListener ConditionalButtonsClickListener) {
        this.mConditionalButtonsClickListener = ConditionalButtonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setShowUsers(@Nullable Boolean ShowUsers) {
        this.mShowUsers = ShowUsers;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    @Override
    public void setAssetResponse(@Nullable AssetResponse AssetResponse) {
        this.mAssetResponse = AssetResponse;
    }
    @Override
    public void setUsersThatHaveRated(int UsersThatHaveRated) {
        this.mUsersThatHaveRated = UsersThatHaveRated;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }
    @Override
    public void setHideTrailer(@Nullable Boolean HideTrailer) {
        this.mHideTrailer = HideTrailer;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setEpisodesClickListener(@Nullable EpisodesAdapter.OnEpisodeItemClickListener EpisodesClickListener) {
        this.mEpisodesClickListener = EpisodesClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setTouchListener(@Nullable View.OnTouchListener TouchListener) {
        this.mTouchListener = TouchListener;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }
    @Override
    public void setScreen(@Nullable AssetScreen Screen) {
        this.mScreen = Screen;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }
    @Override
    public void setRelatedLoadMoreListener(@Nullable OnLoadMoreListener RelatedLoadMoreListener) {
        this.mRelatedLoadMoreListener = RelatedLoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    @Override
    public void setAccountAssetInfoResponse(@Nullable AccountAssetInfoResponse AccountAssetInfoResponse) {
        this.mAccountAssetInfoResponse = AccountAssetInfoResponse;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIsEntitled(@Nullable Boolean IsEntitled) {
        this.mIsEntitled = IsEntitled;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setVideoFeaturesView(@Nullable VideoFeaturesView VideoFeaturesView) {
        this.mVideoFeaturesView = VideoFeaturesView;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }
    @Override
    public void setRelatedClickListener(@Nullable OnItemClickedListener RelatedClickListener) {
        this.mRelatedClickListener = RelatedClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setSeasonId(@Nullable String SeasonId) {
        this.mSeasonId = SeasonId;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
        layoutRating.setLifecycleOwner(lifecycleOwner);
    }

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
     * Only fieldId 0 counts as a change, and it ORs bit 0x1. No mask in executeBindings tests bit
     * 0x1, so the child's own redraw comes from executeBindingsOn at the end of the pass.
     */
    private boolean onChangeBackgroundLayout(BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the rating child, using bit 0x2.
     */
    private boolean onChangeLayoutRating(LayoutRatingBarBinding LayoutRating, int fieldId) {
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
        // The flags are snapshotted and cleared under the lock, so a setter that runs during this
        // pass leaves its bit set for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, and the rest of the pass uses only these locals.
        int rating = mRating;
        DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        View.OnClickListener clickListener = mClickListener;
        String showAllEpisodes = mShowAllEpisodes;
        AssetLayout layout = mLayout;
        Contents content = mContent;
        int assetId = mAssetId;
        DetailsBaseFragment detailsFragment = mDetailsFragment;
        String scaleType = mScaleType;
        ConditionalButtonClickListener conditionalButtonsClickListener = mConditionalButtonsClickListener;
        Boolean showUsers = mShowUsers;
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
        String accessibilityIDsSelectedEpisodeTitle;
        String accessibilityIDsSeasonsListContainer;
        String accessibilityIDsPoster;
        String accessibilityIDsDescription;
        String accessibilityIDsAssetTitle;
        List<Blocks> screenBlocks;

        // Mask 0x7ba01840 is the union of every later step that uses the accessibility IDs or the
        // screen blocks. Whenever such a step runs, its inputs have therefore been read rather
        // than left null.
        if ((dirtyFlags & 0x7ba01840L) != 0) {
            // The five ID strings are fetched only when the IDs changed or a full refresh is
            // pending, which is also the only case in which they are applied. A null IDs object
            // yields null descriptions.
            if ((dirtyFlags & 0x40000040L) != 0 && accessibilityIDs != null) {
                accessibilityIDsSelectedEpisodeTitle = accessibilityIDs.getSelectedEpisodeTitle();
                accessibilityIDsSeasonsListContainer = accessibilityIDs.getSeasonsListContainer();
                accessibilityIDsPoster = accessibilityIDs.getPoster();
                accessibilityIDsDescription = accessibilityIDs.getDescription();
                accessibilityIDsAssetTitle = accessibilityIDs.getAssetTitle();
            }
            else {
                accessibilityIDsSelectedEpisodeTitle = null;
                accessibilityIDsSeasonsListContainer = null;
                accessibilityIDsPoster = null;
                accessibilityIDsDescription = null;
                accessibilityIDsAssetTitle = null;
            }
            // The blocks are needed by the episodes list, the seasons spinner and the episodes
            // title, and this mask joins exactly those three. A null screen passes null blocks to
            // the helpers.
            if ((dirtyFlags & 0x6aa01840L) != 0 && screen != null) {
                screenBlocks = screen.getBlocks();
            }
            else {
                screenBlocks = null;
            }
        }
        else {
            accessibilityIDsSelectedEpisodeTitle = null;
            accessibilityIDsSeasonsListContainer = null;
            accessibilityIDsPoster = null;
            accessibilityIDsDescription = null;
            accessibilityIDsAssetTitle = null;
            screenBlocks = null;
        }

        // Defaults: the buttons container starts visible, and the padding stays 0 unless the
        // content-type step below sets it.
        float descriptionTvPaddingTop = 0.0F;
        boolean buttonsContainerLlVisible = true;
        int buttonsContainerLlVisibility = View.VISIBLE;
        List<AssetLayout.FullButton> layoutButtonsPositioningFullButton;
        List<AssetLayout.IconButton> layoutButtonsPositioningIconButton;
        boolean hasFullButtons;
        float layoutImageAspectRatio;
        String layoutImageImageTemplate;
        String layoutScreenType;

        // Layout-derived values: the outer mask joins the buttons mask 0x44112400 and the image
        // mask 0x40008c00, and each inner block runs only for its own mask.
        if ((dirtyFlags & 0x4411ac00L) != 0) {
            if ((dirtyFlags & 0x44112400L) != 0) {
                AssetLayout.ButtonsPositioning layoutButtonsPositioning;
                if (layout != null) {
                    layoutScreenType = layout.getScreenType();
                    layoutButtonsPositioning = layout.getButtonsPositioning();
                }
                else {
                    layoutScreenType = null;
                    layoutButtonsPositioning = null;
                }
                // A missing layout or a missing ButtonsPositioning makes both button lists null.
                if (layoutButtonsPositioning != null) {
                    layoutButtonsPositioningFullButton = layoutButtonsPositioning.getFullButton();
                    layoutButtonsPositioningIconButton = layoutButtonsPositioning.getIconButton();
                }
                else {
                    layoutButtonsPositioningIconButton = null;
                    layoutButtonsPositioningFullButton = null;
                }
                if ((dirtyFlags & 0x40000400L) != 0) {
                    // A null list and an empty list are treated alike. The outcome is recorded in
                    // a high bit of the local dirtyFlags: 0x400000000 when full buttons exist, and
                    // 0x200000000 when they do not. The icon-button test below reads the latter
                    // bit.
                    hasFullButtons = (layoutButtonsPositioningFullButton != null ? layoutButtonsPositioningFullButton.size() : 0) > 0;
                    if ((dirtyFlags & 0x40000400L) != 0) {
                        if (hasFullButtons) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                    }
                }
                else {
                    hasFullButtons = false;
                }
            }
            else {
                layoutScreenType = null;
                layoutButtonsPositioningIconButton = null;
                layoutButtonsPositioningFullButton = null;
                hasFullButtons = false;
            }
            if ((dirtyFlags & 0x40008c00L) != 0) {
                AssetLayout.Image layoutImage;
                if (layout != null) {
                    layoutImage = layout.getImage();
                }
                else {
                    layoutImage = null;
                }
                // Without an image spec, the template is null and the aspect ratio is 0, and both
                // are passed on to the image loader unchanged.
                if (layoutImage != null) {
                    layoutImageImageTemplate = layoutImage.getImageTemplate();
                    layoutImageAspectRatio = layoutImage.getAspectRatio();
                }
                else {
                    layoutImageImageTemplate = null;
                    layoutImageAspectRatio = 0.0F;
                }
            }
            else {
                layoutImageImageTemplate = null;
                layoutImageAspectRatio = 0.0F;
            }
        }
        else {
            layoutImageImageTemplate = null;
            layoutButtonsPositioningIconButton = null;
            layoutButtonsPositioningFullButton = null;
            layoutScreenType = null;
            layoutImageAspectRatio = 0.0F;
            hasFullButtons = false;
        }

        String contentType;
        int scrollChildVisibility;
        String detailsDescriptionString;
        int spinnerContainerVisibility;
        String contentImageByCode;
        String contentName;

        // Content-derived values: mask 0x7ba09c40 joins every later step that uses content or its
        // type, including the image loader with its scale-type and layout bits.
        if ((dirtyFlags & 0x7ba09c40L) != 0) {
            // The image URL is chosen from content by the layout's image template. That template
            // is computed above under the same mask 0x40008c00, so the two values are always
            // current together.
            contentImageByCode = (dirtyFlags & 0x40008c00L) != 0 && content != null ? content.getImageByCode(layoutImageImageTemplate) : null;
            if ((dirtyFlags & 0x40000800L) != 0) {
                boolean contentIsNull = content == null;
                if ((dirtyFlags & 0x40000800L) != 0) {
                    dirtyFlags |= contentIsNull ? 0x100000000L : 0x80000000L;
                }
                boolean contentIsSeries;
                String contentDetailsDescription;
                if (content != null) {
                    contentName = content.getName();
                    contentIsSeries = content.isSeries();
                    contentDetailsDescription = content.getDetailsDescription();
                }
                else {
                    contentName = null;
                    contentDetailsDescription = null;
                    contentIsSeries = false;
                }
                if ((dirtyFlags & 0x40000800L) != 0) {
                    dirtyFlags |= contentIsSeries ? 0x1000000000L : 0x800000000L;
                }
                // Null content hides the scroll child with INVISIBLE, which keeps its space. A
                // series shows the season spinner container, and any other content removes it with
                // GONE.
                scrollChildVisibility = contentIsNull ? View.INVISIBLE : View.VISIBLE;
                spinnerContainerVisibility = contentIsSeries ? View.VISIBLE : View.GONE;
                detailsDescriptionString = String.valueOf(contentDetailsDescription);
            }
            else {
                contentName = null;
                detailsDescriptionString = null;
                // Zero equals View.VISIBLE, but these values are applied only under mask
                // 0x40000800, and in that case the branch above has already set them.
                scrollChildVisibility = 0;
                spinnerContainerVisibility = 0;
            }
            // The type is read for any content-related change, because the episodes, related,
            // seasons and image helpers all take it.
            contentType = content != null ? content.getType() : null;
            if ((dirtyFlags & 0x40000800L) != 0) {
                boolean contentTypeIsMovies;
                if (contentType != null) {
                    // A type equal to "movies" gets the x-large top padding above the description.
                    // Every other type, including null, gets the half margin.
                    contentTypeIsMovies = contentType.equals("movies");
                }
                else {
                    contentTypeIsMovies = false;
                }
                if ((dirtyFlags & 0x40000800L) != 0) {
                    dirtyFlags |= contentTypeIsMovies ? 0x10000000000L : 0x8000000000L;
                }
                if (contentTypeIsMovies) {
                    descriptionTvPaddingTop = descriptionTv.getResources().getDimension(R.dimen.details_margin_x_large);
                }
                else {
                    descriptionTvPaddingTop = descriptionTv.getResources().getDimension(R.dimen.details_margin_half);
                }
            }
        }
        else {
            contentType = null;
            contentName = null;
            detailsDescriptionString = null;
            contentImageByCode = null;
            spinnerContainerVisibility = 0;
            scrollChildVisibility = 0;
            descriptionTvPaddingTop = 0.0F;
        }

        // icon buttons only count when there are no full buttons
        boolean hasIconButtons = (dirtyFlags & 0x200000000L) != 0
                && (layoutButtonsPositioningIconButton != null ? layoutButtonsPositioningIconButton.size() : 0) > 0;
        // Worked cases: two full buttons keep the container visible. No full buttons but three
        // icon buttons also keep it visible. Neither list having items sets the container to GONE.
        if ((dirtyFlags & 0x40000400L) != 0) {
            if (!hasFullButtons) {
                buttonsContainerLlVisible = hasIconButtons;
            }
            if ((dirtyFlags & 0x40000400L) != 0) {
                dirtyFlags |= buttonsContainerLlVisible ? 0x4000000000L : 0x2000000000L;
            }
            if (!buttonsContainerLlVisible) {
                buttonsContainerLlVisibility = View.GONE;
            }
        }

        // The view writes follow. Each is guarded by the mask of the inputs it uses, and
        // 0x40000000 is in every mask, so a full refresh applies all of them.
        if ((dirtyFlags & 0x40000400L) != 0) {
            this.buttonsContainerLl.setVisibility(buttonsContainerLlVisibility);
        }
        if ((dirtyFlags & 0x40000800L) != 0) {
            // setContentDescription exists from platform level 4, hence the guard. The channel
            // image reuses the content name as its description.
            if (getBuildSdkInt() >= 4) {
                this.channelIv.setContentDescription(contentName);
            }
            ViewBindingAdapter.setPaddingTop(this.descriptionTv, descriptionTvPaddingTop);
            TextViewBindingAdapter.setText(this.descriptionTv, detailsDescriptionString);
            // The episodes container's alignment is set from the content type alone.
            DetailsUtils.setTabDetailsGMovieComponentAlignment(this.episodesContainerRl, contentType);
            TextViewBindingAdapter.setText(this.mboundView4, contentName);
            this.scrollChild.setVisibility(scrollChildVisibility);
            this.spinnerContainer.setVisibility(spinnerContainerVisibility);
        }
        // Besides the five descriptions, the rating child receives the whole IDs object.
        if ((dirtyFlags & 0x40000040L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.descriptionTv.setContentDescription(accessibilityIDsDescription);
                this.image.setContentDescription(accessibilityIDsPoster);
                this.mboundView4.setContentDescription(accessibilityIDsAssetTitle);
                this.seasonSpinner.setContentDescription(accessibilityIDsSeasonsListContainer);
                this.titleTv.setContentDescription(accessibilityIDsSelectedEpisodeTitle);
            }
            this.layoutRating.setAccessibilityIDs(accessibilityIDs);
        }
        // Mask 0x4aa01840 holds one bit per argument: screen, video features view, accessibility
        // IDs, content, episodes click listener, asset id and account asset info.
        if ((dirtyFlags & 0x4aa01840L) != 0) {
            DetailsUtils.setEpisodesDetailsG(this.episodesRv, screenBlocks, videoFeaturesView, accessibilityIDs,
                    episodesRv.getResources().getDimension(R.dimen.details_margin), contentType, episodesClickListener,
                    assetId, accountAssetInfoResponse);
        }
        // The mask bits correspond to the layout, detailsFragment, the conditional-buttons
        // listener, hideTrailer and isEntitled. The helper receives both button lists and the
        // screen type.
        if ((dirtyFlags & 0x44112400L) != 0) {
            DetailsUtils.setFullButtonsAdapter(this.fullButtonsRecyclerView, layoutButtonsPositioningFullButton, conditionalButtonsClickListener,
                    layoutButtonsPositioningIconButton, layoutScreenType, detailsFragment, isEntitled, hideTrailer);
        }
        // Re-runs when content, layout or scale type changes, since the URL, aspect ratio and
        // scale type come from those three.
        if ((dirtyFlags & 0x40008c00L) != 0) {
            DetailsUtils.loadImageWithResizeFullWidthDetailsG(this.image, contentImageByCode, scaleType, contentType, layoutImageAspectRatio);
        }
        // Each of the rating child's four inputs has its own bit, so changing one of them does not
        // resend the others.
        if ((dirtyFlags & 0x40400000L) != 0) {
            this.layoutRating.setTouchListener(touchListener);
        }
        if ((dirtyFlags & 0x40000020L) != 0) {
            this.layoutRating.setRating(rating);
        }
        if ((dirtyFlags & 0x40080000L) != 0) {
            this.layoutRating.setUsersThatHaveRated(usersThatHaveRated);
        }
        if ((dirtyFlags & 0x40020000L) != 0) {
            this.layoutRating.setShowUsers(showUsers);
        }
        if ((dirtyFlags & 0x40800000L) != 0) {
            // The episodes title depends only on the screen bit, because the blocks it reads come
            // from the screen.
            DetailsUtils.setEpisodesListTitle(this.mboundView13, screenBlocks);
        }
        // The related carousel takes the whole screen rather than its blocks. Its mask adds both
        // related listeners, the video features view, the accessibility IDs and content.
        if ((dirtyFlags & 0x59800840L) != 0) {
            DetailsUtils.setRelatedOnlyDetailsG(this.relatedGridCarouselWidget, screen, videoFeaturesView,
                    accessibilityIDs, relatedGridCarouselWidget.getResources().getDimension(R.dimen.details_margin),
                    contentType, relatedClickListener, relatedLoadMoreListener);
        }
        // The button's text and its click listener have independent bits, 0x200 and 0x100, so each
        // is reset only when its own value changes.
        if ((dirtyFlags & 0x40000200L) != 0) {
            TextViewBindingAdapter.setText(this.showAllEpisodesBt, showAllEpisodes);
        }
        if ((dirtyFlags & 0x40000100L) != 0) {
            this.showAllEpisodesBt.setOnClickListener(clickListener);
        }
        // The seasons spinner re-runs when the screen, content, accessibility IDs, selected
        // seasonId or account asset info changes.
        if ((dirtyFlags & 0x62800840L) != 0) {
            DetailsUtils.setSeasonsPhoneSpinnerAdapter(this.spinnerContainer, screenBlocks, accessibilityIDs, contentType, seasonId,
                    accountAssetInfoResponse);
        }
        // The included layouts execute their own pending bindings last, after values such as the
        // rating have been pushed into them, so they draw in the same pass.
        executeBindingsOn(backgroundLayout);
        executeBindingsOn(layoutRating);
    }

    /**
     * Starts with all bits set, and the constructor's invalidateAll immediately narrows it to the
     * single full-refresh bit 0x40000000. Apart from this initial value, bits above 0x40000000
     * appear only in the local copy inside executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
