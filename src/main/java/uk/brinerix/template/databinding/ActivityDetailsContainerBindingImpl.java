/*
 * Binds the details layout: a root RelativeLayout holding a LinearLayout, two nested bindings
 * (background and offline message) and several views found by id. The constructor maps a nine-slot
 * array, registers both nested bindings as tracked fields 0 and 1, and invalidates. Each later
 * pass clears this binding's dirty mask and then runs the two nested bindings. The Contents
 * variable is stored, but nothing in the pass reads it.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.BR;
import uk.brinerix.template.R;

public class ActivityDetailsContainerBindingImpl extends ActivityDetailsContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes background_layout into slot 2, and slot 1, the inner
        // LinearLayout, includes offline_error_message into slot 7. The ids fill slots 3 to 6 and
        // 8, which makes nine slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"background_layout"},
            new int[] {2},
            new int[] {R.layout.background_layout});
        sIncludes.setIncludes(1,
            new String[] {"offline_error_message"},
            new int[] {7},
            new int[] {R.layout.offline_error_message});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.image_toolbar, 5);
        sViewsWithIds.put(R.id.details_container, 6);
        sViewsWithIds.put(R.id.loading_container, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityDetailsContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDetailsContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 2 gives backgroundLayout local field 0 and offlineContainer local field 1,
        // which matches the onFieldChange switch.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (uk.brinerix.template.databinding.OfflineErrorMessageBinding) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        setContainedBinding(this.backgroundLayout);
        // detailsRl is the root from slot 0, so its layout tag is cleared here, just as
        // mboundView1's is.
        this.detailsRl.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.offlineContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 flags this binding, and bits 0x1 and 0x2 are kept for the two nested
                // bindings.
                mDirtyFlags = 0x4L;
        }
        backgroundLayout.invalidateAll();
        offlineContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested bindings are checked in order, and the first one with pending work makes the
        // answer true.
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        if (offlineContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 52 is accepted and passed to setContent; any other id returns false, so
        // the caller knows the value was not applied.
        if (52 == variableId) {
            setContent((uk.brinerix.template.models.dto.Contents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, so setting
        // the content alone does not schedule a pass.
        this.mContent = Content;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both nested bindings get the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
        offlineContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
            case 1 :
                return onChangeOfflineContainer((uk.brinerix.template.databinding.OfflineErrorMessageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // Only a whole-binding change marks bit 0x1; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOfflineContainer(uk.brinerix.template.databinding.OfflineErrorMessageBinding OfflineContainer, int fieldId) {
        // The same rule applies to the offline message, using bit 0x2.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is cleared under the lock before the nested bindings run, so a change they
            // report during the pass sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // The background runs first, then the offline message.
        executeBindingsOn(backgroundLayout);
        executeBindingsOn(offlineContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundLayout
        flag 1 (0x2L): offlineContainer
        flag 2 (0x4L): null
    flag mapping end*/
}
