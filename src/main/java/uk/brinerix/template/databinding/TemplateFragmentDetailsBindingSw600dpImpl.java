/*
 * Binds a media-details screen made of posters, buttons, seasons, episodes, related items and
 * trailer containers to about thirty variables, and hands most view work to static DetailsUtils
 * helpers. Most setters store a value, set one bit in mDirtyFlags, notify the property and request
 * a rebind. executeBindings then takes and clears those bits and recomputes only the derived
 * values whose masks overlap them. It pushes those values into views and finally runs the two
 * included child bindings. The constructor ends with invalidateAll, so the first pass runs every
 * block.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.details.ConditionalButtonClickListener;
import uk.brinerix.template.mvp.details.DetailsPresenter;
import uk.brinerix.template.mvp.details.DetailsUtils;
import uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener;
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel;

/**
 * Each setter owns one bit of mDirtyFlags, from 0x4 up to 0x10000000; bits 0x1 and 0x2 belong to
 * the included layouts, and 0x20000000 means a full invalidation.
 */
public class TemplateFragmentDetailsBindingSw600dpImpl extends TemplateFragmentDetailsBinding  {

    /**
     * Describes which views pull in another layout, so that mapBindings can build their child
     * bindings into fixed slots of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, mapped to their slot in the bindings
     * array so that the parent constructor can receive them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 25 is the size of the bindings array; it must match the count passed to mapBindings
        // in the public constructor, or slot indexes such as 24 would be out of range.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The view at slot 0, the root RelativeLayout, includes the background layout, whose
        // binding lands in slot 21, which the constructor casts to BackgroundLayoutBinding.
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {21},
            new int[] {R.layout.background_layout});
        // The LinearLayout at slot 10 includes the multiple-info layout, whose binding lands in
        // slot 22, which the constructor casts to AssetDetailsMultipleInfoBinding.
        sIncludes.setIncludes(10, 
            new String[] {"asset_details_multiple_info"},
            new int[] {22},
            new int[] {R.layout.asset_details_multiple_info});
        // Slots 20, 23 and 24 come from these ids; the constructor passes them to the parent as a
        // plain View and two TextViews and gives them no binding logic here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.castMiniControllerLayout, 20);
        sViewsWithIds.put(R.id.trailer_landscape_label_tv, 23);
        sViewsWithIds.put(R.id.trailer_label_tv, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * The seasons carousel title; executeBindings sets its text from the screen blocks and hides
     * it with the seasons list when the asset response asks for that.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    /**
     * The episodes list title, filled from the screen blocks whenever the screen changes.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Together with mboundView15, this layout gets the same layout properties from the screen in
     * each pass where the screen is dirty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 0x20000000; it is read and written only inside synchronized
     * blocks.
     */
    private long mDirtyFlags = -1L;

    /**
     * Walks the inflated view tree once through mapBindings and collects the views and included
     * bindings into a 25-slot array, which the private constructor then unpacks by index.
     */
    public TemplateFragmentDetailsBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Index order matters: each cast assumes the slot numbers laid out by sIncludes, sViewsWithIds
     * and the layout's own tags, so a mismatch fails with a ClassCastException here.
     */
    private TemplateFragmentDetailsBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields the parent tracks; it matches the two cases, 0 and
        // 1, handled in onFieldChange for the two included bindings.
        super(bindingComponent, root, 2
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[20]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[2]
            , (uk.brinerix.template.databinding.AssetDetailsMultipleInfoBinding) bindings[22]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (uk.brinerix.template.widgets.widgets.views.basic.GridCarousel) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.Button) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            );
        // Registers the included binding as a child, so that its changes reach onFieldChange with
        // local id 0.
        setContainedBinding(this.backgroundLayout);
        // Clearing the tags that mapBindings used to find these views leaves the tag free once
        // binding is set up.
        this.buttonsContainerLl.setTag(null);
        this.detailsRl.setTag(null);
        this.episodesRv.setTag(null);
        this.fabsContainerLl.setTag(null);
        this.fabsRecyclerView.setTag(null);
        this.fullButtonsRecyclerView.setTag(null);
        this.landscapeImage.setTag(null);
        // Views without a public field are kept privately here because only executeBindings uses
        // them, as targets for visibility, titles and layout properties.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setContainedBinding(this.multipleInfoContainer);
        this.posterImage.setTag(null);
        this.posterImageContainerRl.setTag(null);
        this.relatedGridCarouselWidget.setTag(null);
        this.seasonsRv.setTag(null);
        this.showAllEpisodesBt.setTag(null);
        this.trailerContainerLandscapeLl.setTag(null);
        this.trailerContainerLl.setTag(null);
        // Tags the root with this binding so that the library can later find the binding from the
        // view.
        setRootTag(root);
        // Must come last: it marks everything dirty and cascades to both included bindings, and it
        // needs all the fields above to be assigned.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this binding and both included bindings on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because every mask tested in
                // executeBindings contains 0x20000000, so this single bit selects every block.
                mDirtyFlags = 0x20000000L;
        }
        // The included bindings keep their own dirty state, so they are invalidated explicitly;
        // otherwise executeBindingsOn would find nothing to do in them.
        this.backgroundLayout.invalidateAll();
        this.multipleInfoContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work if this binding has any dirty bit or either included binding has pending
     * bindings; the lock covers only the read of mDirtyFlags.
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
     * Routes a variable by its numeric id to the typed setter; a value of the wrong type fails
     * with a ClassCastException in the cast. The return value tells the caller whether this layout
     * knows the id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (96 == variableId) {
            setHasTrailer((Boolean) variable);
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
            setShowUsers((Boolean) variable);
        }
        else if (18 == variableId) {
            setAssetResponse((uk.brinerix.template.models.dto.AssetResponse) variable);
        }
        else if (253 == variableId) {
            // The setter takes a primitive int, so a null passed for id 253 fails when the Integer
            // is unboxed.
            setUsersThatHaveRated((Integer) variable);
        }
        else if (97 == variableId) {
            setHideTrailer((Boolean) variable);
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
            // Unknown ids are reported as not set instead of throwing, so callers can offer a
            // variable that this layout does not declare.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setters with a dirty bit all follow the same order: store the field, set the bit under the
     * lock, notify observers, then request a rebind, so the pass that follows sees both the value
     * and its bit.
     */
    @Override
    public void setHasTrailer(@Nullable Boolean HasTrailer) {
        this.mHasTrailer = HasTrailer;
        // The bit is set under the same lock that executeBindings uses to take and clear the
        // flags, so a set that runs during a pass is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Uses the same numeric id that setVariable matches, 96 here, so observers of this binding
        // learn which property changed.
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setSeasonsClickListener(@Nullable SeasonsAdapter.OnSeasonItemClickListener SeasonsClickListener) {
        this.mSeasonsClickListener = SeasonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }
    @Override
    public void setAccessibilityIDs(@Nullable DetailsAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable DetailsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    @Override
    public void setConditionalButtonsClickListener(@Nullable ConditionalButtonClickListener ConditionalButtonsClickListener) {
        this.mConditionalButtonsClickListener = ConditionalButtonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Only stores the value: no bit is set and no rebind is requested, and executeBindings never
     * reads it, so it has no effect on the views here.
     */
    @Override
    public void setShowUsers(@Nullable Boolean ShowUsers) {
        this.mShowUsers = ShowUsers;
    }
    @Override
    public void setAssetResponse(@Nullable AssetResponse AssetResponse) {
        this.mAssetResponse = AssetResponse;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Like setShowUsers, this only stores the value; executeBindings does not read it.
     */
    @Override
    public void setUsersThatHaveRated(int UsersThatHaveRated) {
        this.mUsersThatHaveRated = UsersThatHaveRated;
    }
    @Override
    public void setHideTrailer(@Nullable Boolean HideTrailer) {
        this.mHideTrailer = HideTrailer;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setEpisodesClickListener(@Nullable EpisodesAdapter.OnEpisodeItemClickListener EpisodesClickListener) {
        this.mEpisodesClickListener = EpisodesClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    /**
     * Director and actor are only stored; nothing in executeBindings reads them.
     */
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
    /**
     * Bit 0x10000 feeds the most blocks: screen type, image, aspect ratio, both button lists and
     * their container visibility, the poster container, trailer visibility and seasons.
     */
    @Override
    public void setLayout(@Nullable AssetLayout Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    /**
     * Bit 0x20000 drives the root content visibility, the image lookup by code, the content type
     * used by episodes, related items and seasons, and the content of the multiple-info container.
     */
    @Override
    public void setContent(@Nullable Contents Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setDetailsFragment(@Nullable DetailsBaseFragment DetailsFragment) {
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
     * Bit 0x200000 re-reads the screen blocks and refreshes the titles, layout properties,
     * episodes, related items, seasons and the screen of the included container.
     */
    @Override
    public void setScreen(@Nullable AssetScreen Screen) {
        this.mScreen = Screen;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }
    @Override
    public void setRelatedLoadMoreListener(@Nullable OnLoadMoreListener RelatedLoadMoreListener) {
        this.mRelatedLoadMoreListener = RelatedLoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    @Override
    public void setAccountAssetInfoResponse(@Nullable AccountAssetInfoResponse AccountAssetInfoResponse) {
        this.mAccountAssetInfoResponse = AccountAssetInfoResponse;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIsEntitled(@Nullable Boolean IsEntitled) {
        this.mIsEntitled = IsEntitled;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setVideoFeaturesView(@Nullable VideoFeaturesView VideoFeaturesView) {
        this.mVideoFeaturesView = VideoFeaturesView;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }
    /**
     * Example: with only 0x4000000 dirty, the 0x24030000 path reloads the image code and both
     * images, while the button, aspect-ratio and content-type blocks are skipped because their
     * masks lack this bit.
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
    public void setRelatedClickListener(@Nullable OnItemClickedListener RelatedClickListener) {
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
     * Passes the same lifecycle owner to both included bindings, so that any LiveData they observe
     * follows the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.backgroundLayout.setLifecycleOwner(lifecycleOwner);
        this.multipleInfoContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps the local field id given to setContainedBinding back to its included binding; any other
     * id reports no change.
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
     * Only fieldId 0, the whole-object change, marks bit 0x1; returning true lets the library
     * schedule a rebind. The bit gates no block in executeBindings, but it keeps mDirtyFlags
     * non-zero until the next pass runs the included bindings.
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
     * Same rule as for the background layout, using bit 0x2 for the multiple-info container.
     */
    private boolean onChangeMultipleInfoContainer(uk.brinerix.template.databinding.AssetDetailsMultipleInfoBinding MultipleInfoContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three stages: it computes derived values for dirty masks, applies them to views for
     * dirty masks, then executes the included bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means that a setter called during this pass
        // marks a fresh bit instead of being cleared by this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so each block of this pass sees one consistent value
        // even if a setter runs concurrently.
        java.lang.Boolean hasTrailer = mHasTrailer;
        uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener seasonsClickListener = mSeasonsClickListener;
        uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        uk.brinerix.template.mvp.details.DetailsPresenter presenter = mPresenter;
        uk.brinerix.template.mvp.details.ConditionalButtonClickListener conditionalButtonsClickListener = mConditionalButtonsClickListener;
        uk.brinerix.template.models.dto.AssetResponse assetResponse = mAssetResponse;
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
        // The defaults are used when a source object is null: null strings and lists, false flags,
        // a 0f aspect ratio and visibility 0, which equals View.VISIBLE.
        List screenGetBlocks = null;
        java.lang.String accessibilityIDsGetPoster = null;
        boolean assetResponseShouldHideSeasons = false;
        int assetResponseShouldHideSeasonsViewGONEViewVISIBLE = 0;
        java.lang.String layoutScreenType = null;
        uk.brinerix.template.models.dto.AssetLayout.Image layoutImage = null;
        java.lang.String layoutImageImageTemplate = null;
        float layoutImageGetAspectRatio = 0f;
        uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning layoutButtonsPositioning = null;
        java.util.List<uk.brinerix.template.models.dto.AssetLayout.FullButton> layoutButtonsPositioningFullButton = null;
        boolean hasFullButtons = false;
        int fullButtonsVisibility = 0;
        java.util.List<uk.brinerix.template.models.dto.AssetLayout.IconButton> layoutButtonsPositioningIconButton = null;
        boolean hasIconButtons = false;
        int iconButtonsVisibility = 0;
        java.lang.String contentGetImageByCode = null;
        boolean contentJavaLangObjectNull = false;
        int contentVisibility = 0;
        java.lang.String contentGetType = null;

        // The poster description is read only when the accessibility IDs changed or on a full
        // invalidation; a null accessibilityIDs leaves it null.
        if ((dirtyFlags & 0x3aef0038L) != 0) {
            if ((dirtyFlags & 0x20000010L) != 0) {
                if (accessibilityIDs != null) {
                    // read accessibilityIDs.poster
                    accessibilityIDsGetPoster = accessibilityIDs.getPoster();
                }
            }
        }
        // With a null assetResponse, shouldHideSeasons stays false, so the seasons title and list
        // default to VISIBLE.
        if ((dirtyFlags & 0x20000100L) != 0) {
            if (assetResponse != null) {
                // read assetResponse.shouldHideSeasons()
                assetResponseShouldHideSeasons = assetResponse.shouldHideSeasons();
            }
            if ((dirtyFlags & 0x20000100L) != 0) {
                if (assetResponseShouldHideSeasons) {
                    dirtyFlags |= 0x800000000L;
                }
                else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            // Example: shouldHideSeasons() returning true gives View.GONE for both the title at
            // mboundView13 and seasonsRv; false gives View.VISIBLE.
            assetResponseShouldHideSeasonsViewGONEViewVISIBLE = assetResponseShouldHideSeasons ? View.GONE : View.VISIBLE;
        }
        // This mask is the union of every bit that uses a layout-derived value, so layout parts
        // are read only when some consumer of them is dirty.
        if ((dirtyFlags & 0x35af047cL) != 0) {
            // Screen type is needed by the fab and full-button adapters, the poster container and
            // the trailer visibility, which is why the mask also includes the hasTrailer bit 0x4.
            if ((dirtyFlags & 0x21050444L) != 0) {
                if (layout != null) {
                    // read layout.screenType
                    layoutScreenType = layout.getScreenType();
                }
            }
            // The image template is resolved whenever the layout, content or scale type changes,
            // because the image URL depends on the template and content together.
            if ((dirtyFlags & 0x24030000L) != 0) {
                if (layout != null) {
                    // read layout.image
                    layoutImage = layout.getImage();
                }
                if (layoutImage != null) {
                    // read layout.image.imageTemplate
                    layoutImageImageTemplate = layoutImage.getImageTemplate();
                }
                // The aspect ratio is read only when the layout itself changed, because only that
                // case reapplies it to the poster.
                if ((dirtyFlags & 0x20010000L) != 0) {
                    if (layoutImage != null) {
                        // read layout.image.aspectRatio
                        layoutImageGetAspectRatio = layoutImage.getAspectRatio();
                    }
                }
            }
            // A null layout or a null buttons positioning leaves the full-button list null, which
            // the visibility step treats as empty.
            if ((dirtyFlags & 0x21050440L) != 0) {
                if (layout != null) {
                    // read layout.buttonsPositioning
                    layoutButtonsPositioning = layout.getButtonsPositioning();
                }
                if (layoutButtonsPositioning != null) {
                    // read layout.buttonsPositioning.fullButton
                    layoutButtonsPositioningFullButton = layoutButtonsPositioning.getFullButton();
                }
                if ((dirtyFlags & 0x20010000L) != 0) {
                    // Example: a null list counts as size 0, giving false and GONE; a list of two
                    // buttons gives true and VISIBLE.
                    hasFullButtons = (layoutButtonsPositioningFullButton != null ? layoutButtonsPositioningFullButton.size() : 0) > 0;
                    if ((dirtyFlags & 0x20010000L) != 0) {
                        if (hasFullButtons) {
                            dirtyFlags |= 0x80000000L;
                        }
                        else {
                            dirtyFlags |= 0x40000000L;
                        }
                    }
                    fullButtonsVisibility = hasFullButtons ? View.VISIBLE : View.GONE;
                }
                // The icon-button list feeds the fab adapter, so it is re-read when the listener,
                // fragment, entitlement or layout changes.
                if ((dirtyFlags & 0x21050040L) != 0) {
                    if (layoutButtonsPositioning != null) {
                        // read layout.buttonsPositioning.iconButton
                        layoutButtonsPositioningIconButton = layoutButtonsPositioning.getIconButton();
                    }
                    // Icon-button visibility, like full-button visibility, is recomputed only when
                    // the layout changed, because only that case applies it to fabsContainerLl.
                    if ((dirtyFlags & 0x20010000L) != 0) {
                        hasIconButtons = (layoutButtonsPositioningIconButton != null ? layoutButtonsPositioningIconButton.size() : 0) > 0;
                        if ((dirtyFlags & 0x20010000L) != 0) {
                            if (hasIconButtons) {
                                dirtyFlags |= 0x2000000000L;
                            }
                            else {
                                dirtyFlags |= 0x1000000000L;
                            }
                        }
                        iconButtonsVisibility = hasIconButtons ? View.VISIBLE : View.GONE;
                    }
                }
            }
        }
        // Groups every content-derived read: the image by code, the null check for visibility and
        // the content type.
        if ((dirtyFlags & 0x3fef0838L) != 0) {
            if ((dirtyFlags & 0x24030000L) != 0) {
                // Looks the image up by the template from layout.image, so with a null layout or
                // image the code passed is null.
                if (content != null) {
                    // read content.getImageByCode(layout.image.imageTemplate)
                    contentGetImageByCode = content.getImageByCode(layoutImageImageTemplate);
                }
            }
            if ((dirtyFlags & 0x20020000L) != 0) {
                // A missing content hides the root content area with INVISIBLE rather than GONE,
                // so it keeps its space in the layout.
                contentJavaLangObjectNull = content == null;
                if ((dirtyFlags & 0x20020000L) != 0) {
                    if (contentJavaLangObjectNull) {
                        dirtyFlags |= 0x200000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                contentVisibility = contentJavaLangObjectNull ? View.INVISIBLE : View.VISIBLE;
            }
            // Content type is passed to the episodes, related and seasons helpers, so it is
            // re-read whenever any of their inputs is dirty.
            if ((dirtyFlags & 0x3bef0838L) != 0) {
                if (content != null) {
                    // read content.type
                    contentGetType = content.getType();
                }
            }
        }
        // The blocks list is shared by the episodes, seasons and title helpers; a null screen
        // passes a null list to them.
        if ((dirtyFlags & 0x3bef0838L) != 0) {
            if ((dirtyFlags & 0x33af0838L) != 0) {
                if (screen != null) {
                    // read screen.blocks
                    screenGetBlocks = screen.getBlocks();
                }
            }
        }

        // Applied only on a layout change or a full invalidation, since these four values come
        // from the layout alone.
        if ((dirtyFlags & 0x20010000L) != 0) {
            this.buttonsContainerLl.setVisibility(fullButtonsVisibility);
            this.fabsContainerLl.setVisibility(iconButtonsVisibility);
            uk.brinerix.template.mvp.details.DetailsUtils.setPosterImageAspectRatio(this.posterImage, layoutImageGetAspectRatio);
            uk.brinerix.template.mvp.details.DetailsUtils.setPosterImageContainerVisibility(this.posterImageContainerRl, layoutScreenType);
        }
        // Rebuilds the episodes list whenever the screen, content, listener, entitlement, account
        // info or video features view changes.
        if ((dirtyFlags & 0x23a20800L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodes(this.episodesRv, screenGetBlocks, videoFeaturesView, contentGetType, episodesClickListener, isEntitled, accountAssetInfoResponse);
        }
        // The fab adapter is reset when its list, listener, screen type, fragment or entitlement
        // changes.
        if ((dirtyFlags & 0x21050040L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setFabButtonsAdapter(this.fabsRecyclerView, layoutButtonsPositioningIconButton, conditionalButtonsClickListener, layoutScreenType, detailsFragment, isEntitled);
        }
        // The full-button adapter also takes hideTrailer, so its mask adds bit 0x400 to those of
        // the fab adapter.
        if ((dirtyFlags & 0x21050440L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setFullButtonsAdapter(this.fullButtonsRecyclerView, layoutButtonsPositioningFullButton, conditionalButtonsClickListener, layoutScreenType, detailsFragment, isEntitled, hideTrailer);
        }
        // The accessibility IDs go both to the landscape image description and to the included
        // container.
        if ((dirtyFlags & 0x20000010L) != 0) {
            // The content description is applied only when the build SDK level is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.landscapeImage.setContentDescription(accessibilityIDsGetPoster);
            }
            this.multipleInfoContainer.setAccessibilityIDs(accessibilityIDs);
        }
        // Both images load from the same image code and scale type; a null code from the earlier
        // step is passed through unchanged.
        if ((dirtyFlags & 0x24030000L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.loadImageWithResizeFullWidth(this.landscapeImage, contentGetImageByCode, scaleType);
            uk.brinerix.template.mvp.details.DetailsUtils.loadImageWithResize(this.posterImage, contentGetImageByCode, 0, 270, scaleType);
        }
        // Content visibility and the included container's content are updated together, so the
        // container never shows content that the root area hides.
        if ((dirtyFlags & 0x20020000L) != 0) {
            this.mboundView1.setVisibility(contentVisibility);
            this.multipleInfoContainer.setContent(content);
        }
        // Titles and layout properties depend only on the screen, so this block runs on a screen
        // change or a full invalidation.
        if ((dirtyFlags & 0x20200000L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setSeasonsCarouselTitle(this.mboundView13, screenGetBlocks);
            uk.brinerix.template.mvp.details.DetailsUtils.setDetailsInfoLayoutProperties(this.mboundView15, screen);
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodesListTitle(this.mboundView16, screenGetBlocks);
            uk.brinerix.template.mvp.details.DetailsUtils.setDetailsInfoLayoutProperties(this.mboundView6, screen);
            this.multipleInfoContainer.setScreen(screen);
        }
        // The seasons title and list share one visibility, so they are hidden or shown together.
        if ((dirtyFlags & 0x20000100L) != 0) {
            this.mboundView13.setVisibility(assetResponseShouldHideSeasonsViewGONEViewVISIBLE);
            this.seasonsRv.setVisibility(assetResponseShouldHideSeasonsViewGONEViewVISIBLE);
        }
        // The touch listener goes only to the included container, which handles it in its own
        // pass.
        if ((dirtyFlags & 0x20100000L) != 0) {
            this.multipleInfoContainer.setTouchListener(touchListener);
        }
        // The presenter is forwarded to the included container here and also used by setSeasons
        // below.
        if ((dirtyFlags & 0x20000020L) != 0) {
            this.multipleInfoContainer.setPresenter(presenter);
        }
        // The related carousel is rebuilt when the screen, content, accessibility IDs, video
        // features view or either related listener changes.
        if ((dirtyFlags & 0x2a620010L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setRelatedOnly(this.relatedGridCarouselWidget, screen, videoFeaturesView, accessibilityIDs, contentGetType, relatedClickListener, relatedLoadMoreListener);
        }
        // setSeasons has the widest set of inputs, eleven arguments, so its mask covers nearly
        // every variable bit from 0x8 up to 0x10000000.
        if ((dirtyFlags & 0x30af0038L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setSeasons(this.seasonsRv, screenGetBlocks, accessibilityIDs, contentGetType, presenter, seasonsClickListener, layout, seriesId, seasonId, detailsFragment, accountAssetInfoResponse);
        }
        // Sets the show-all text through the standard TextView adapter.
        if ((dirtyFlags & 0x20008000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showAllEpisodesBt, showAllEpisodes);
        }
        // One click listener is shared by the show-all button and both trailer containers, so
        // changing it rebinds all three.
        if ((dirtyFlags & 0x20004000L) != 0) {
            this.showAllEpisodesBt.setOnClickListener(clickListener);
            uk.brinerix.template.mvp.details.DetailsUtils.setClickListener(this.trailerContainerLandscapeLl, clickListener);
            uk.brinerix.template.mvp.details.DetailsUtils.setClickListener(this.trailerContainerLl, clickListener);
        }
        // Trailer visibility depends on the screen type and hasTrailer, so a change to either the
        // layout or hasTrailer triggers this block.
        if ((dirtyFlags & 0x20010004L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setTrailerContainerLandscapeVisibility(this.trailerContainerLandscapeLl, layoutScreenType, hasTrailer);
            uk.brinerix.template.mvp.details.DetailsUtils.setTrailerContainerVisibility(this.trailerContainerLl, layoutScreenType, hasTrailer);
        }
        // The included bindings run last, after this pass has pushed the accessibility IDs,
        // content, screen, touch listener and presenter into the container.
        executeBindingsOn(backgroundLayout);
        executeBindingsOn(multipleInfoContainer);
    }
}
