/*
 * Concrete binding for a LinearLayout root that holds an info TextView and an included rating bar.
 * mapBindings fills three slots, with the included binding at slot 2. The constructor registers
 * that child as contained and as observed field 0, so changes it reports come back through
 * onFieldChange. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to the child, which keeps the two bindings in step.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.BR;
import uk.brinerix.template.R;

public class AssetDetailsIMultipleInfoBindingImpl extends AssetDetailsIMultipleInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the TextView at 1 and the include at 2. setIncludes(0, ...)
        // states that the include sits under the view in slot 0 and that its binding goes in slot
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_rating_bar"},
            new int[] {2},
            new int[] {R.layout.layout_rating_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.multiple_info_tv, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AssetDetailsIMultipleInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AssetDetailsIMultipleInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, which layoutRating uses as local field 0.
        super(bindingComponent, root, 1
            , (uk.brinerix.template.databinding.LayoutRatingBarBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Links the child to this binding, so a rebind the child requests is routed through this
        // one.
        setContainedBinding(this.layoutRating);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit in the flag map. The child is invalidated
                // separately because it keeps its own flags.
                mDirtyFlags = 0x2L;
        }
        layoutRating.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because executeBindings also runs the
        // child.
        if (layoutRating.hasPendingBindings()) {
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
        layoutRating.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutRating((uk.brinerix.template.databinding.LayoutRatingBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutRating(uk.brinerix.template.databinding.LayoutRatingBarBinding LayoutRating, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1, and the method returns true. A change
        // to a single property of the child returns false here.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass, so the included layout updates
        // whenever the parent executes.
        executeBindingsOn(layoutRating);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutRating
        flag 1 (0x2L): null
    flag mapping end*/
}
