/*
 * Binds one layout variant of a content-details screen: the constructor maps the inflated view
 * tree into a 23-slot array and hands those views, plus two included child bindings, to the base
 * type. Each setter stores its value, sets its own bit in the shared dirty-flag word, and requests
 * a rebind. executeBindings later clears that word under the lock and runs only the reads and view
 * updates whose masks match the dirty bits. Most of the work is handed to DetailsUtils helpers and
 * to the multipleInfoContainer child binding. The constructor's invalidateAll call makes the first
 * pass bind every view.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * Variable values live in fields of the base type; this class adds the four views that have no
 * base-type field, the static slot tables and the dirty-flag word.
 */
public class FragmentTemplateDetailsABindingSw600dpImpl extends FragmentTemplateDetailsABinding {

    /**
     * Describes which slots of the bindings array hold included layouts rather than plain views;
     * mapBindings reads it while walking the tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 23 must match the array length passed to mapBindings in the public
        // constructor; valid slots are 0 to 22.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Slot 0, the root RelativeLayout, includes background_layout, whose binding lands in slot
        // 18 and becomes backgroundLayout.
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {18},
            new int[] {R.layout.background_layout});
        // Slot 8, the LinearLayout kept as mboundView8, includes asset_details_multiple_info,
        // whose binding lands in slot 19 and becomes multipleInfoContainer.
        sIncludes.setIncludes(8, 
            new String[] {"asset_details_multiple_info"},
            new int[] {19},
            new int[] {R.layout.asset_details_multiple_info});
        // Views found by resource id rather than by binding tag, placed in slots 17, 20, 21 and
        // 22. The private constructor passes those slots to the base type. No expression in
        // executeBindings writes to slots 17, 20 or 22, while slot 21, imageLoader, is passed into
        // the image-loading calls.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.castMiniControllerLayout, 17);
        sViewsWithIds.put(R.id.landscape_image_container, 20);
        sViewsWithIds.put(R.id.image_loader, 21);
        sViewsWithIds.put(R.id.trailer_label_tv, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Title view for the seasons list: its text comes from the screen blocks and its visibility
     * comes from assetResponse.shouldHideSeasons().
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Title view for the episodes list; its text is set from the screen blocks whenever the screen
     * bit is dirty.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Host of the included multiple-info layout; it is kept only so its tag can be cleared, and no
     * expression writes to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    /**
     * Fills a 23-element array from the inflated tree using the two static tables, then delegates
     * to the private constructor that casts each slot to its view type.
     */
    public FragmentTemplateDetailsABindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentTemplateDetailsABindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, which are the two included bindings;
        // onFieldChange receives them as localFieldId 0 and 1. The slot order of the casts must
        // match the base constructor's parameter order.
        super(bindingComponent, root, 2
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ProgressBar) bindings[21]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[20]
            , (uk.brinerix.template.databinding.AssetDetailsMultipleInfoBinding) bindings[19]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (uk.brinerix.template.widgets.widgets.views.basic.GridCarousel) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.Button) bindings[15]
            );
        // Registers the included binding as a child of this one so the base type can track its
        // pending state and lifecycle.
        setContainedBinding(this.backgroundLayout);
        // Clears the tag that marked the view for mapBindings, so the view no longer carries that
        // marker once this binding owns it.
        this.buttonsContainerLl.setTag(null);
        this.detailsRl.setTag(null);
        this.episodesRv.setTag(null);
        this.fabsContainerLl.setTag(null);
        this.fabsRecyclerView.setTag(null);
        this.fullButtonsRecyclerView.setTag(null);
        this.landscapeImage.setTag(null);
        // The unnamed views are assigned here, after super returns, because they are fields of
        // this class and not of the base type.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        setContainedBinding(this.multipleInfoContainer);
        this.posterImage.setTag(null);
        this.posterImageContainerRl.setTag(null);
        this.relatedGridCarouselWidget.setTag(null);
        this.seasonsRv.setTag(null);
        this.trailerContainerLl.setTag(null);
        this.viewAllEpisodesBt.setTag(null);
        // Attaches this binding to the root view so the root can later be used to look up its
        // binding.
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings pass runs every branch; the
        // field initializer's all-ones value is overwritten here.
        invalidateAll();
    }

    /**
     * Writing 0x20000000 replaces any pending bits. Every mask tested in executeBindings includes
     * that bit, so the next pass reads all inputs and updates all views. Both child bindings are
     * invalidated too, since this word does not cover their state.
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

    /**
     * Returns true if this binding has any dirty bit set, or if either child still has work. The
     * flags are checked under the lock, while the children are asked outside it.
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
     * Dispatches a variable id to its typed setter and returns false for ids this layout does not
     * declare. The casts throw ClassCastException when the object has the wrong type.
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
        else if (169 == variableId) {
            // The (int) cast on an Object unboxes an Integer; a null value here throws
            // NullPointerException instead of binding zero.
            setRating((int) variable);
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
            setUsersThatHaveRated((int) variable);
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
            // An unknown id leaves every field and flag untouched, so the caller can try another
            // binding.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setter pattern shared by all variables: store the value, OR the variable's bit into
     * mDirtyFlags under the lock, notify observers of this binding, and then request a rebind. For
     * bit 0x4, executeBindings re-reads layout.screenType, because 0x21051084 includes 0x4, and
     * then calls setTrailerContainerVisibility under mask 0x20010004. So the trailer row is
     * recomputed with the current screen type.
     */
    @Override
    public void setHasTrailer(@Nullable java.lang.Boolean HasTrailer) {
        this.mHasTrailer = HasTrailer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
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
    /**
     * Bit 0x10 appears in only one mask, 0x20000010, so changing the rating only forwards it to
     * multipleInfoContainer.setRating. No layout, content or list work is redone.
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
     * Bit 0x10000 matches every layout-dependent read: screenType, image template and aspect
     * ratio, both button lists and their sizes. It then matches the apply blocks for
     * button-container visibility, the poster container, the fab and full-button adapters, the
     * trailer container, the images and the seasons list.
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
    /**
     * Bit 0x4000000 falls in mask 0x24030000, so a new scale type re-reads layout.image and
     * content.getImageByCode before both images are reloaded. This keeps the aspect ratio and URL
     * passed with the new scale type consistent.
     */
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

    /**
     * Passes the owner to both children, because the base call only covers this binding's own
     * observers.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
        multipleInfoContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed included binding reports a change; ids other than 0 and 1 return
     * false.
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
    /**
     * Only field id 0 sets bit 0x1. No mask in executeBindings includes bits 0x1 or 0x2, so these
     * bits only cause a pass whose effect comes from the trailing executeBindingsOn calls.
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
    private boolean onChangeMultipleInfoContainer(uk.brinerix.template.databinding.AssetDetailsMultipleInfoBinding MultipleInfoContainer, int fieldId) {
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
     * Runs on the rebind pass: it takes and clears the dirty bits, reads the derived values whose
     * inputs changed, and then pushes each result to views or helpers whose masks match. It
     * finishes by running the children.
     */
    @Override
    protected void executeBindings() {
        // Taking and zeroing the word in one locked step means a setter that runs after this point
        // leaves its bit set in mDirtyFlags. That value is bound again on the next pass, even if
        // this pass already picked it up from the field.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every branch in this pass sees the same value even
        // if a setter runs concurrently.
        java.lang.Boolean hasTrailer = mHasTrailer;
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

        // Defaults are used when a read is skipped or its source is null. A visibility int of 0
        // equals View.VISIBLE, and a null list counts as size 0 in the checks below.
        java.util.List<uk.brinerix.template.models.dto.AssetLayout.IconButton> layoutButtonsPositioningIconButton = null;
        java.lang.String layoutScreenType = null;
        java.lang.String layoutImageImageTemplate = null;
        java.lang.String accessibilityIDsPoster = null;
        java.lang.String contentImageByCode = null;
        java.util.List<uk.brinerix.template.models.dto.AssetLayout.FullButton> layoutButtonsPositioningFullButton = null;
        int layoutButtonsPositioningFullButtonSizeInt0ViewVISIBLEViewGONE = 0;
        int contentNullViewINVISIBLEViewVISIBLE = 0;
        java.lang.String contentType = null;
        int assetResponseShouldHideSeasonsViewGONEViewVISIBLE = 0;
        int layoutButtonsPositioningIconButtonSizeInt0ViewVISIBLEViewGONE = 0;
        java.util.List<uk.brinerix.template.models.dto.Blocks> screenBlocks = null;
        java.lang.String accessibilityIDsViewAllButton = null;
        boolean assetResponseShouldHideSeasons;
        boolean contentNull;
        float layoutImageAspectRatio = 0.0f;

        // Groups the reads of accessibilityIDs and screen; the inner masks narrow each read to the
        // bits that actually feed its outputs.
        if ((dirtyFlags & 0x3bef2268L) != 0) {
                if ((dirtyFlags & 0x20000020L) != 0) {

                        if (accessibilityIDs != null) {
                            // read accessibilityIDs.viewAllButton
                            accessibilityIDsViewAllButton = accessibilityIDs.getViewAllButton();
                            // read accessibilityIDs.poster
                            accessibilityIDsPoster = accessibilityIDs.getPoster();
                        }
                }
                // screen.getBlocks() is re-read for the screen bit and for the other inputs that
                // travel with screenBlocks into the episodes and seasons helpers.
                if ((dirtyFlags & 0x33af2268L) != 0) {

                        if (screen != null) {
                            // read screen.blocks
                            screenBlocks = screen.getBlocks();
                        }
                }
        }
        // Covers only the assetResponse bit and the invalidate bit; the result drives both the
        // seasons title and the seasons list.
        if ((dirtyFlags & 0x20000400L) != 0) {

                // read assetResponse.shouldHideSeasons()
                assetResponseShouldHideSeasons = assetResponse != null ? assetResponse.shouldHideSeasons() : false;
            if((dirtyFlags & 0x20000400L) != 0) {
                if(assetResponseShouldHideSeasons) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }

                // read assetResponse.shouldHideSeasons() ? View.GONE : View.VISIBLE
                assetResponseShouldHideSeasonsViewGONEViewVISIBLE = ((assetResponseShouldHideSeasons) ? (View.GONE) : (View.VISIBLE));
        }
        // Groups every read from layout; layout may be null, in which case screenType, image data
        // and button lists stay null or 0.
        if ((dirtyFlags & 0x35af10ecL) != 0) {
                if ((dirtyFlags & 0x21051084L) != 0) {

                        if (layout != null) {
                            // read layout.screenType
                            layoutScreenType = layout.getScreenType();
                        }
                }
                // Image template and aspect ratio are read together so the URL lookup and the
                // resize call below use the same layout.image.
                if ((dirtyFlags & 0x24030000L) != 0) {

                        if (layout != null) {
                            // read layout.image
                            uk.brinerix.template.models.dto.AssetLayout.Image layoutImage = layout.getImage();


                            if (layoutImage != null) {
                                // read layout.image.imageTemplate
                                layoutImageImageTemplate = layoutImage.getImageTemplate();
                                // read layout.image.aspectRatio
                                layoutImageAspectRatio = layoutImage.getAspectRatio();
                            }
                        }
                }
                // layoutButtonsPositioning is a block-local, so the full-button list and the
                // icon-button list below both come from the same snapshot of layout.
                if ((dirtyFlags & 0x21051080L) != 0) {
                        uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning layoutButtonsPositioning = null;

                        if (layout != null) {
                            // read layout.buttonsPositioning
                            layoutButtonsPositioning = layout.getButtonsPositioning();
                        }
                        if (layoutButtonsPositioning != null) {
                            // read layout.buttonsPositioning.fullButton
                            layoutButtonsPositioningFullButton = layoutButtonsPositioning.getFullButton();
                        }

                        if((dirtyFlags & 0x20010000L) != 0) {
                            // read (layout.buttonsPositioning.fullButton ?: empty).size() > 0
                            boolean layoutButtonsPositioningFullButtonSizeInt0 = (layoutButtonsPositioningFullButton != null ? layoutButtonsPositioningFullButton.size() : 0) > 0;
                            if(layoutButtonsPositioningFullButtonSizeInt0) {
                                        dirtyFlags |= 0x80000000L;
                            }
                            else {
                                        dirtyFlags |= 0x40000000L;
                            }

                            // read ((layout.buttonsPositioning.fullButton ?: empty).size() > 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                            layoutButtonsPositioningFullButtonSizeInt0ViewVISIBLEViewGONE = ((layoutButtonsPositioningFullButtonSizeInt0) ? ((int) View.VISIBLE) : ((int) View.GONE));
                        }

                        if ((dirtyFlags & 0x21050080L) != 0) {

                            if (layoutButtonsPositioning != null) {
                                // read layout.buttonsPositioning.iconButton
                                layoutButtonsPositioningIconButton = layoutButtonsPositioning.getIconButton();
                            }

                            // Same rule for icon buttons: a non-empty list shows fabsContainerLl,
                            // and a null or empty list hides it with GONE.
                            if((dirtyFlags & 0x20010000L) != 0) {
                                // read (layout.buttonsPositioning.iconButton ?: empty).size() > 0
                                boolean layoutButtonsPositioningIconButtonSizeInt0 = (layoutButtonsPositioningIconButton != null ? layoutButtonsPositioningIconButton.size() : 0) > 0;
                                if(layoutButtonsPositioningIconButtonSizeInt0) {
                                            dirtyFlags |= 0x2000000000L;
                                }
                                else {
                                            dirtyFlags |= 0x1000000000L;
                                }

                                // read ((layout.buttonsPositioning.iconButton ?: empty).size() > 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                                layoutButtonsPositioningIconButtonSizeInt0ViewVISIBLEViewGONE = ((layoutButtonsPositioningIconButtonSizeInt0) ? ((int) View.VISIBLE) : ((int) View.GONE));
                            }
                        }
                }
        }
        // Groups the reads from content; content may be null, which leaves the image URL and type
        // null.
        if ((dirtyFlags & 0x3fef2268L) != 0) {
                if ((dirtyFlags & 0x24030000L) != 0) {

                        // When layout or layout.image is null, the template passed here is null;
                        // how getImageByCode treats that is up to Contents.
                        if (content != null) {
                            // read content.getImageByCode(layoutImageImageTemplate)
                            contentImageByCode = content.getImageByCode(layoutImageImageTemplate);
                        }
                }
                // Uses INVISIBLE rather than GONE for null content, so the root container keeps
                // its measured space while it is hidden.
                if ((dirtyFlags & 0x20020000L) != 0) {

                    // read (content) == (null)
                    contentNull = (content) == (null);
                    if((dirtyFlags & 0x20020000L) != 0) {
                        if(contentNull) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }


                        // read ((content) == (null)) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE)
                        contentNullViewINVISIBLEViewVISIBLE = ((contentNull) ? ((int) View.INVISIBLE) : ((int) View.VISIBLE));
                }
                // content.getType() feeds the episodes, related and seasons helpers, and each of
                // their masks falls within this one.
                if ((dirtyFlags & 0x3bef2268L) != 0) {

                        if (content != null) {
                            // read content.type
                            contentType = content.getType();
                        }
                }
        }
        // The poster-container call uses layoutScreenType, which is read under 0x21051084; that
        // mask contains 0x20010000, so the value is current whenever this block runs.
        if ((dirtyFlags & 0x20010000L) != 0) {
            this.buttonsContainerLl.setVisibility(layoutButtonsPositioningFullButtonSizeInt0ViewVISIBLEViewGONE);
            this.fabsContainerLl.setVisibility(layoutButtonsPositioningIconButtonSizeInt0ViewVISIBLEViewGONE);
            uk.brinerix.template.mvp.details.DetailsUtils.setPosterImageContainerVisibility(this.posterImageContainerRl, layoutScreenType);
        }
        // The mask 0x23a22260 lies within the masks guarding screenBlocks and contentType. So
        // whenever the episodes list is rebuilt, both values have just been read. getDimension
        // returns the margin in pixels as a float.
        if ((dirtyFlags & 0x23a22260L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodesDetailsA(this.episodesRv, screenBlocks, videoFeaturesView, accessibilityIDs, this.episodesRv.getResources().getDimension(R.dimen.main_margin), contentType, episodesClickListener, isEntitled, accountAssetInfoResponse, isFirstTimeLoad, presenter);
        }
        if ((dirtyFlags & 0x21050080L) != 0) {
            // The icon-button list and screenType passed here were both read under masks that
            // contain 0x21050080.
            uk.brinerix.template.mvp.details.DetailsUtils.setFabButtonsAdapter(this.fabsRecyclerView, layoutButtonsPositioningIconButton, conditionalButtonsClickListener, layoutScreenType, detailsFragment, isEntitled);
        }
        if ((dirtyFlags & 0x21051080L) != 0) {
            // Differs from the fab call by also passing hideTrailer; mask 0x21051080 adds bit
            // 0x1000 for that value.
            uk.brinerix.template.mvp.details.DetailsUtils.setFullButtonsAdapter(this.fullButtonsRecyclerView, layoutButtonsPositioningFullButton, conditionalButtonsClickListener, layoutScreenType, detailsFragment, isEntitled, hideTrailer);
        }
        if ((dirtyFlags & 0x20000020L) != 0) {
            // content descriptions are only supported from API 4 on
            if(getBuildSdkInt() >= 4) {
                this.landscapeImage.setContentDescription(accessibilityIDsPoster);
                this.viewAllEpisodesBt.setContentDescription(accessibilityIDsViewAllButton);
            }
        // Sits outside the SDK check, so the child receives the IDs even when content descriptions
        // are skipped.
        this.multipleInfoContainer.setAccessibilityIDs(accessibilityIDs);
        }
        // Both image views load the same URL with the same scale type and aspect ratio, and share
        // imageLoader from slot 21. Only the call target and the extra arguments differ between
        // the two calls.
        if ((dirtyFlags & 0x24030000L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.loadImageWithResizeFullWidth(this.landscapeImage, contentImageByCode, this.imageLoader, scaleType, layoutImageAspectRatio);
            uk.brinerix.template.mvp.details.DetailsUtils.loadImageWithResize(this.posterImage, contentImageByCode, this.imageLoader, 0, 270, scaleType, layoutImageAspectRatio);
        }
        // Content goes to the child binding and also sets the root visibility; the child applies
        // it when executeBindingsOn runs at the end.
        if ((dirtyFlags & 0x20020000L) != 0) {
            this.mboundView1.setVisibility(contentNullViewINVISIBLEViewVISIBLE);
            this.multipleInfoContainer.setContent(content);
        }
        // Titles are derived from screenBlocks, which is read under a mask that contains
        // 0x20200000, so the block list is fresh here.
        if ((dirtyFlags & 0x20200000L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setSeasonsCarouselTitle(this.mboundView11, screenBlocks);
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodesListTitle(this.mboundView13, screenBlocks);
        this.multipleInfoContainer.setScreen(screen);
        }
        // The title and the list share one computed value, so they are always shown or hidden
        // together.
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
        if ((dirtyFlags & 0x20000010L) != 0) {
        this.multipleInfoContainer.setRating(rating);
        }
        if ((dirtyFlags & 0x20000100L) != 0) {
        this.multipleInfoContainer.setShowUsers(showUsers);
        }
        if ((dirtyFlags & 0x20000800L) != 0) {
        this.multipleInfoContainer.setUsersThatHaveRated(usersThatHaveRated);
        }
        // The related carousel reads the screen object itself rather than screenBlocks, and also
        // takes the two related listeners, bits 0x8000000 and 0x400000.
        if ((dirtyFlags & 0x2a620020L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setRelatedOnly(this.relatedGridCarouselWidget, screen, videoFeaturesView, accessibilityIDs, this.relatedGridCarouselWidget.getResources().getDimension(R.dimen.main_margin), contentType, relatedClickListener, relatedLoadMoreListener);
        }
        // This call has the widest set of inputs; a change to any of the 12 values passed, or to
        // the invalidate bit, rebuilds the seasons list.
        if ((dirtyFlags & 0x30af0068L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setSeasons(this.seasonsRv, screenBlocks, accessibilityIDs, this.seasonsRv.getResources().getDimension(R.dimen.main_margin), contentType, presenter, seasonsClickListener, layout, seriesId, seasonId, detailsFragment, accountAssetInfoResponse);
        }
        // The same listener handles the trailer container, through the helper, and the
        // view-all-episodes button directly.
        if ((dirtyFlags & 0x20004000L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setClickListener(this.trailerContainerLl, clickListener);
        this.viewAllEpisodesBt.setOnClickListener(clickListener);
        }
        // Mask 0x20010004 reacts to hasTrailer or layout; screenType is read under 0x21051084,
        // which covers both bits.
        if ((dirtyFlags & 0x20010004L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setTrailerContainerVisibility(this.trailerContainerLl, layoutScreenType, hasTrailer);
        }
        // TextViewBindingAdapter.setText is used instead of setText directly; a null
        // showAllEpisodes is passed through to the adapter as is.
        if ((dirtyFlags & 0x20008000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewAllEpisodesBt, showAllEpisodes);
        }
        // Children run last, so values pushed into multipleInfoContainer during this pass are
        // bound in the same frame rather than on a later rebind.
        executeBindingsOn(backgroundLayout);
        executeBindingsOn(multipleInfoContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
