/*
 * Implements the static-page binding: two bindable variables, the staticItem text and the
 * accessibility description, feed one TextView, and an included background layout is run as a
 * child binding. Setters store a value, set its bit in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears the flags under the lock and updates only the
 * properties whose inputs changed. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to backgroundLayout, so parent and child stay in step.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.BR;
import uk.brinerix.template.R;

public class ActivityStaticBindingImpl extends ActivityStaticBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total. The root is slot 0, the include takes slot 2, and the four ids
        // below take slots 3 to 6. Slot 1, the text view, is located by mapBindings from the
        // layout's tags rather than from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"background_layout"},
            new int[] {2},
            new int[] {R.layout.background_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.image_toolbar, 5);
        sViewsWithIds.put(R.id.loading, 6);
    }

    public ActivityStaticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityStaticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. Observed field 0 is backgroundLayout, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Links backgroundLayout to this binding as its container before the first invalidateAll
        // runs.
        setContainedBinding(this.backgroundLayout);
        this.staticRl.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L is the flag for all expressions. Both masks in executeBindings (0xc and
                // 0xa) contain 0x8, so the text and the content description both refresh; the
                // child is invalidated as well.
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
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are clear.
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 218 are the same ones the matching setters pass to notifyPropertyChanged. Any
        // other id returns false and the value is ignored. A value of the wrong type fails the
        // cast with ClassCastException.
        if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.StaticActivityAccessibilityIDs) variable);
        }
        else if (218 == variableId) {
            setStaticItem((uk.brinerix.template.models.dto.StaticResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.StaticActivityAccessibilityIDs AccessibilityIDs) {
        // The value is stored first, then bit 0x2 is marked dirty. notifyPropertyChanged alerts
        // listeners on property 2, and requestRebind schedules executeBindings.
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setStaticItem(@Nullable uk.brinerix.template.models.dto.StaticResponse StaticItem) {
        this.mStaticItem = StaticItem;
        synchronized(this) {
            // Bit 0x4 lies only in the 0xc mask, so this change refreshes the text but leaves the
            // content description untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down keeps the included layout observing with the same lifecycle as
        // this binding.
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
        // Only a whole-object change (BR._all) marks the include dirty with 0x1L. Other field ids
        // return false. 0x1 lies in neither executeBindings mask, so it updates neither text
        // property.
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
        // Copying and clearing under the lock means a setter running during this method sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.brinerix.template.models.appiumAccessibilityIDs.StaticActivityAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        uk.brinerix.template.models.dto.StaticResponse staticItem = mStaticItem;

        // 0xc is staticItem (0x4) plus invalidate-all (0x8). For example, after only
        // setAccessibilityIDs the flags are 0x2, and 0x2 & 0xc is 0, so the text is not reset.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, staticItem != null ? staticItem.getText() : null);
        }

        // 0xa is accessibilityIDs (0x2) plus invalidate-all (0x8). A null accessibilityIDs passes
        // null as the content description.
        if ((dirtyFlags & 0xaL) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.text.setContentDescription(accessibilityIDs != null ? accessibilityIDs.getDescription() : null);
            }
        }
        // Runs the included layout's pending bindings in the same pass, after this binding's own
        // views are updated.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundLayout
        flag 1 (0x2L): accessibilityIDs
        flag 2 (0x4L): staticItem
        flag 3 (0x8L): null
    flag mapping end*/
}
