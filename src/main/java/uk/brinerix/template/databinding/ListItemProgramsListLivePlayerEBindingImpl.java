/*
 * Fills the live player programme list item binding and keeps the title and duration content
 * descriptions in step with the accessibility IDs object. setAccessibilityIDs, or setVariable with
 * id 2, stores the object, sets dirty bit 0x1 and schedules a rebind. invalidateAll instead sets
 * bit 0x2. executeBindings takes and clears the flags under the lock, then copies two strings from
 * the object onto the two views whenever either bit was set.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemProgramsListLivePlayerEBindingImpl extends ListItemProgramsListLivePlayerEBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the three views reached by id are listed. mapBindings fills slots 1 and 2
        // (programTitle and programDuration) from the binding tags on those views, giving 6 slots
        // with the root at 0.
        sViewsWithIds.put(uk.brinerix.template.R.id.content_container_rl, 3);
        sViewsWithIds.put(uk.brinerix.template.R.id.program_description_tv, 4);
        sViewsWithIds.put(uk.brinerix.template.R.id.progress_bar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemProgramsListLivePlayerEBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemProgramsListLivePlayerEBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow parameter order. The parent takes duration before title, so slot 2
        // is passed before slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Title and duration carried binding marker tags for mapBindings. Clearing them frees
        // their tags once the views are captured.
        this.programDuration.setTag(null);
        this.programTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything". It also replaces the all-ones field
                // initializer that ran after the super call.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 belongs to this layout. Any other id returns false so the caller can tell the
        // variable was not consumed.
        if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            // Bit 0x1 records that the IDs object changed. It is ORed in so a pending
            // invalidate-all bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable routes here, so observers of this binding learn which
        // property changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock. A setter running during the pass then sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs accessibilityIDs = mAccessibilityIDs;

        // The mask 0x3 covers both the object bit and the invalidate-all bit. For example, after
        // only setAccessibilityIDs, dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the descriptions are
        // refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null object leaves both content descriptions as they were. Nothing is cleared.
            if (accessibilityIDs != null) {
                this.programTitle.setContentDescription(accessibilityIDs.getRelatedTitle());
                this.programDuration.setContentDescription(accessibilityIDs.getRelatedTime());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accessibilityIDs
        flag 1 (0x2L): null
    flag mapping end*/
}
