/*
 * Binds the splash screen layout, which has no data variables. The static block maps five view ids
 * to slots, mapBindings fills a six-slot array with the root at slot 0, and the private
 * constructor casts each slot into its field. Because there are no expressions, the dirty flag
 * only records that a rebind was requested. executeBindings just clears it, and setVariable and
 * onFieldChange change nothing.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySplashScreenBindingImpl extends ActivitySplashScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout declares no included layouts, so no IncludedLayouts table is built.
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor. For example, R.id.error_tv
        // goes to slot 4, which becomes errorTv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.splash_iv, 1);
        sViewsWithIds.put(uk.brinerix.template.R.id.loading_pb, 2);
        sViewsWithIds.put(uk.brinerix.template.R.id.error_layout, 3);
        sViewsWithIds.put(uk.brinerix.template.R.id.error_tv, 4);
        sViewsWithIds.put(uk.brinerix.template.R.id.retry_bt, 5);
    }
    public ActivitySplashScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySplashScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        splashRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Field initializers run right after super(...) returns, so this call from the constructor
        // replaces the all-ones initial value with 0x1L before any rebind.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
