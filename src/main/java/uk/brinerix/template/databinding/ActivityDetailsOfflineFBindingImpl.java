/*
 * Links the offline details views to their variables through a dirty-bit scheme. Setters record in
 * mDirtyFlags which variable changed, then request a rebind. executeBindings reads and clears
 * those bits under the instance lock. It pushes the playlist item into six DetailsOfflineActivity
 * adapters and the title into a TextView, then lets the included background layout bind. The
 * constructor finds every view by slot index from the static tables and ends with invalidateAll,
 * so the first pass refreshes everything.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.BR;
import uk.brinerix.template.R;

public class ActivityDetailsOfflineFBindingImpl extends ActivityDetailsOfflineFBinding  {

    /**
     * Slot table for the include. The root at slot 0 holds background_layout, whose binding lands
     * in slot 8 of the 14-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[] {"background_layout"},
            new int[] {8},
            new int[] {R.layout.background_layout});
        // Views found by resource id get slots 9 to 13. Slots 1 to 7 are absent here; they are the
        // views the constructor reads as mboundView1 to mboundView7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.image_toolbar, 11);
        sViewsWithIds.put(R.id.details_data_layout, 12);
        sViewsWithIds.put(R.id.loading_container, 13);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ActivityDetailsOfflineFBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array from both static tables, and the private constructor
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDetailsOfflineFBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. The only one is id 0, the background
        // include handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        setContainedBinding(this.backgroundLayout);
        // Each captured view has its tag cleared, which leaves the tag free for other code.
        this.detailsRl.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // invalidateAll must come after every mboundView assignment, because the pass it schedules
        // reads all of those fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x8 sits in both masks that executeBindings tests, so
                // this one bit refreshes all seven views. For example, 0x8 & 0xc = 0x8 and 0x8 &
                // 0xa = 0x8, both non-zero.
                mDirtyFlags = 0x8L;
        }
        backgroundLayout.invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 153, 161 and 162 are accepted. Any other id returns false so the caller knows
        // nothing was set, and a value of the wrong type fails at the cast.
        if (153 == variableId) {
            setOtherContentTitle((java.lang.String) variable);
        }
        else if (161 == variableId) {
            setPlaylistItemData((uk.brinerix.multiplayerview.data.models.PlaylistItemData) variable);
        }
        else if (162 == variableId) {
            setPresenter((uk.brinerix.template.mvp.details.detailsOffline.DetailsOfflinePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOtherContentTitle(@Nullable java.lang.String OtherContentTitle) {
        this.mOtherContentTitle = OtherContentTitle;
        synchronized(this) {
            // Sets bit 0x2 only, so the next pass updates mboundView7 and leaves the six playlist
            // adapters alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Override
    public void setPlaylistItemData(@Nullable uk.brinerix.multiplayerview.data.models.PlaylistItemData PlaylistItemData) {
        this.mPlaylistItemData = PlaylistItemData;
        synchronized(this) {
            // Sets bit 0x4 only, so the next pass reruns the six DetailsOfflineActivity adapters
            // but not the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable uk.brinerix.template.mvp.details.detailsOffline.DetailsOfflinePresenter Presenter) {
        // Stores the presenter without a dirty bit or a rebind, because executeBindings never
        // reads it.
        this.mPresenter = Presenter;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // Only a whole-binding change of the include sets bit 0x1; other field ids return false.
        // That bit is in neither mask, so it makes the binding pending but updates none of this
        // layout's own views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs mid-pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String otherContentTitle = mOtherContentTitle;
        uk.brinerix.multiplayerview.data.models.PlaylistItemData playlistItemData = mPlaylistItemData;

        if ((dirtyFlags & 0xcL) != 0) {
            // If playlistItemData is null or not a Contents, every adapter receives null.
            uk.brinerix.template.mvp.details.detailsOffline.DetailsOfflineActivity.setSeasonEpisodeTitle(this.mboundView1, playlistItemData instanceof uk.brinerix.template.models.dto.Contents ? (uk.brinerix.template.models.dto.Contents) playlistItemData : null);
            uk.brinerix.template.mvp.details.detailsOffline.DetailsOfflineActivity.setNameText(this.mboundView2, playlistItemData instanceof uk.brinerix.template.models.dto.Contents ? (uk.brinerix.template.models.dto.Contents) playlistItemData : null);
            uk.brinerix.template.mvp.details.detailsOffline.DetailsOfflineActivity.setExpirationDate(this.mboundView3, playlistItemData instanceof uk.brinerix.template.models.dto.Contents ? (uk.brinerix.template.models.dto.Contents) playlistItemData : null);
            uk.brinerix.template.mvp.details.detailsOffline.DetailsOfflineActivity.setProgressBarButtonsAdapter(this.mboundView4, playlistItemData instanceof uk.brinerix.template.models.dto.Contents ? (uk.brinerix.template.models.dto.Contents) playlistItemData : null);
            uk.brinerix.template.mvp.details.detailsOffline.DetailsOfflineActivity.setDescriptionText(this.mboundView5, playlistItemData instanceof uk.brinerix.template.models.dto.Contents ? (uk.brinerix.template.models.dto.Contents) playlistItemData : null);
            uk.brinerix.template.mvp.details.detailsOffline.DetailsOfflineActivity.setConditionalButtonsAdapter(this.mboundView6, playlistItemData instanceof uk.brinerix.template.models.dto.Contents ? (uk.brinerix.template.models.dto.Contents) playlistItemData : null);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, otherContentTitle);
        }
        // Runs on every pass, whatever the bits, so the included layout applies its own pending
        // bindings.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundLayout
        flag 1 (0x2L): otherContentTitle
        flag 2 (0x4L): playlistItemData
        flag 3 (0x8L): null
    flag mapping end*/
}
