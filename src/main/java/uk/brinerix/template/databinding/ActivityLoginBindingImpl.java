/*
 * Concrete binding for a layout that includes layout_login_form as a nested binding beside a
 * ProgressBar and a Toolbar. It owns the nested binding's lifecycle: invalidation, pending checks,
 * the lifecycle owner and executeBindings are all forwarded to loginForm. A change reported by
 * loginForm sets this binding's own dirty bit. Two bits are used, one for loginForm changes and
 * one for a full invalidation.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.BR;
import uk.brinerix.template.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has 4 slots, the same count later given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root view at index 0 holds the include tagged layout_login_form, whose binding lands
        // in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"layout_login_form"},
            new int[] {1},
            new int[] {R.layout.layout_login_form});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading_pb, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, which onFieldChange receives as id 0 for the included form.
        super(bindingComponent, root, 1
            , (uk.brinerix.template.databinding.LayoutLoginFormBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Registers loginForm as contained here, so its updates go through this binding.
        setContainedBinding(this.loginForm);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1 bit, which the full
                // invalidation covers anyway.
                mDirtyFlags = 0x2L;
        }
        loginForm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind inside the included form also counts as pending here.
        if (loginForm.hasPendingBindings()) {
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
        loginForm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginForm((uk.brinerix.template.databinding.LayoutLoginFormBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginForm(uk.brinerix.template.databinding.LayoutLoginFormBinding LoginForm, int fieldId) {
        // Only a whole-binding change of loginForm marks this one dirty; other field ids return
        // false. Example: with 0x2 pending, BR._all makes the flags 0x3.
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
        executeBindingsOn(loginForm);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginForm
        flag 1 (0x2L): null
    flag mapping end*/
}
