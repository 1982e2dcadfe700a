/*
 * Concrete binding for fab_button_layout. Construction maps the tree into a four-slot array,
 * passes slots 1 to 3 to the base fields and keeps the FrameLayout root from slot 0. It then calls
 * invalidateAll to flag and schedule one pass. executeBindings only clears that flag, since the
 * layout defines no variables.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class FabButtonLayoutBindingImpl extends FabButtonLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The root is slot 0; then button_image is 1, button_icon 2 and button_label 3.
        sViewsWithIds.put(R.id.button_image, 1);
        sViewsWithIds.put(R.id.button_icon, 2);
        sViewsWithIds.put(R.id.button_label, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FabButtonLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The base class expects icon, image, label, so slot 2 comes first, then slot 1, then slot 3.
     * For example, button_image sits in slot 1 but is the second argument.
     */
    private FabButtonLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones value from the field initializer with 0x1 and
        // requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
