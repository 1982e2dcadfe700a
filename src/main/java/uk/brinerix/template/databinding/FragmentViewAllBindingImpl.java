/*
 * Binds the view-all layout of four slots: a root relative layout at slot 0 that includes the
 * background layout as a child binding at slot 1, plus the title and block list found by id at
 * slots 2 and 3. The constructor maps the tree, registers the child and invalidates. The child's
 * whole-object changes set bit 0, and executeBindings clears the flags and runs the child's
 * pending work. No view here receives a value of its own.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.BR;
import uk.brinerix.template.R;

public class FragmentViewAllBindingImpl extends FragmentViewAllBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Slot 0, the root, holds the include, and its binding goes to slot 1.
        sIncludes.setIncludes(0,
            new String[] {"background_layout"},
            new int[] {1},
            new int[] {R.layout.background_layout});
        // The title and block list are reached by view id at slots 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.block_list_widget, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentViewAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentViewAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observed local field is the background child, matching case 0 in
        // onFieldChange. The casts take slots 1, 3 and 2 to fit the superclass parameter order.
        super(bindingComponent, root, 1
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[1]
            , (uk.brinerix.template.widgets.widgets.views.blockcontainers.BlockList) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Child rebind requests now go through this binding.
        setContainedBinding(this.backgroundLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the full-refresh flag. Because this is an assignment, any pending
                // child bit is dropped.
                mDirtyFlags = 0x2L;
        }
        // The child's own flags are separate, so it is invalidated directly.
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
        // The child is asked only when this binding's own flags read zero.
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The background child observes with the same owner as this binding.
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
        // Only a whole-object change of the child counts, setting bit 0. With bit 1 still pending,
        // the flags then read 0x3.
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
        // Zeroing under the lock lets a change during this pass set fresh bits and request another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
