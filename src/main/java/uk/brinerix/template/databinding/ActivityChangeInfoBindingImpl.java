/*
 * Binds the change-info layout, whose root LinearLayout includes the profile form as a nested
 * binding. The constructor maps a four-slot array, registers the form as tracked field 0 and
 * invalidates. Invalidation, pending checks, the lifecycle owner and each pass are all handed down
 * to profileForm, and a whole-binding change reported by the form sets bit 0x1 here.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.BR;
import uk.brinerix.template.R;

public class ActivityChangeInfoBindingImpl extends ActivityChangeInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes layout_profile_form into slot 1, and the two ids take slots 2
        // and 3, so there are four slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_profile_form"},
            new int[] {1},
            new int[] {R.layout.layout_profile_form});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading_pb, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChangeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityChangeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1 reserves local field 0 for profileForm, which is the index onFieldChange
        // switches on.
        super(bindingComponent, root, 1
            , (uk.brinerix.template.databinding.LayoutProfileFormBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Links the form to this binding so that its change reports arrive through onFieldChange.
        setContainedBinding(this.profileForm);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 flags this binding itself, and bit 0x1 stays free for form changes.
                mDirtyFlags = 0x2L;
        }
        profileForm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the form counts as pending here, even when this binding's own mask is
        // clear.
        if (profileForm.hasPendingBindings()) {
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
        profileForm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfileForm((uk.brinerix.template.databinding.LayoutProfileFormBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileForm(uk.brinerix.template.databinding.LayoutProfileFormBinding ProfileForm, int fieldId) {
        // Only a whole-binding change from the form sets bit 0x1 and returns true; any other field
        // id leaves the mask untouched.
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
        // The mask is zeroed before the form runs, so a change the form reports during its pass is
        // kept for the next pass.
        executeBindingsOn(profileForm);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileForm
        flag 1 (0x2L): null
    flag mapping end*/
}
