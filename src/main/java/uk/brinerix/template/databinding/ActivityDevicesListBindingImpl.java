/*
 * Links the devices-list layout to its one string variable and to an included background layout,
 * and records what changed as bits in a mask. Setters and change callbacks set bits under a lock
 * and then request a rebind. executeBindings takes and clears the mask in one step and writes only
 * to views whose bits are set. The included binding is invalidated, observed and executed together
 * with this one, so pending work in either one counts as pending here.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.BR;
import uk.brinerix.template.R;

public class ActivityDevicesListBindingImpl extends ActivityDevicesListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots, indices 0 to 8. The include sits under the root at index 0 and is stored at
        // index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"background_layout"},
            new int[] {2},
            new int[] {R.layout.background_layout});
        // These views are found by id only. They carry no expression, so executeBindings never
        // writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.image_toolbar, 5);
        sViewsWithIds.put(R.id.title_tv, 6);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 7);
        sViewsWithIds.put(R.id.devices_rv, 8);
    }

    public ActivityDevicesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDevicesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, slot 1 is the label and slot 2 is the include. The 1 declares one
        // observed field, which onFieldChange maps to backgroundLayout as local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Links the include to this binding before the first pass is requested below.
        setContainedBinding(this.backgroundLayout);
        // Clears the tags the layout used so that mapBindings could locate these bound views.
        this.devicesRl.setTag(null);
        this.maxDevicesTopLabelTv.setTag(null);
        // Stores this binding on the root, so a later bind(view) on the same root can find it.
        setRootTag(root);
        // Replaces the field's all-ones starting value with the full-pass bit. That makes the
        // first pass set the label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x4 alone already passes the label's 0x6 test,
                // so earlier bits add nothing.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own mask, so it has to be invalidated on its own.
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the include counts.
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
        // This is the only id this layout accepts. Any other id returns false so the caller knows
        // the value was not taken, and a non-String value fails the cast.
        if (65 == variableId) {
            setDeviceListFull((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceListFull(@Nullable java.lang.String DeviceListFull) {
        // The field is written outside the lock; only the mask update is synchronized.
        this.mDeviceListFull = DeviceListFull;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers under id 65, the same id setVariable routes here.
        notifyPropertyChanged(65);
        super.requestRebind();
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
        // Only a whole-object change of the include sets bit 0x1. Any other field id is reported
        // as not handled.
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
        // The mask is copied and cleared under the same lock the setters use. A bit set after the
        // copy therefore survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceListFull = mDeviceListFull;

        // Example: after only setDeviceListFull, the mask is 0x2, and 0x2 & 0x6 is nonzero, so the
        // label is set. After only an include change, the mask is 0x1 and the label is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxDevicesTopLabelTv, deviceListFull);
        }
        // Runs the include's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundLayout
        flag 1 (0x2L): deviceListFull
        flag 2 (0x4L): null
    flag mapping end*/
}
