/*
 * Concrete registration form binding with no variables of its own, whose work is tracking and
 * forwarding to the included layout_fields binding. Invalidation, pending-binding checks, the
 * lifecycle owner and execution are passed to fieldsContainer, and a whole-object change in it
 * sets dirty bit 0x1 here. executeBindings only clears the flags and runs the included binding.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.BR;
import uk.brinerix.template.R;

public class LayoutRegisterFormBindingImpl extends LayoutRegisterFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the included layout_fields binding at 1, and register_bt
        // mapped by id at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_fields"},
            new int[] {1},
            new int[] {R.layout.layout_fields});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.register_bt, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutRegisterFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutRegisterFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (uk.brinerix.template.databinding.LayoutFieldsBinding) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        // Registers the included binding so its changes reach onFieldChange under local id 0.
        setContainedBinding(this.fieldsContainer);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-update bit and also invalidates the included binding, so both
                // rebind on the next pass.
                mDirtyFlags = 0x2L;
        }
        fieldsContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even with no local bits
        // set.
        if (fieldsContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, yet every id reports true and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding shares the same lifecycle owner as this one.
        fieldsContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFieldsContainer((uk.brinerix.template.databinding.LayoutFieldsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFieldsContainer(uk.brinerix.template.databinding.LayoutFieldsBinding FieldsContainer, int fieldId) {
        // Only BR._all marks this binding dirty; other field ids return false.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(fieldsContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fieldsContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
