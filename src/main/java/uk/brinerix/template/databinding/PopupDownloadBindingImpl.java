/*
 * Wires the popup_download views into the abstract binding. A static table maps each view id to a
 * slot, mapBindings fills a ten-slot array with the root and those views, and the private
 * constructor casts each slot to its type and passes it on. Nothing in the layout is bound to a
 * variable, so the dirty flag only marks the initial pass, and executeBindings just clears it.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PopupDownloadBindingImpl extends PopupDownloadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.background, 1);
        sViewsWithIds.put(uk.brinerix.template.R.id.download_popup_title, 2);
        sViewsWithIds.put(uk.brinerix.template.R.id.download_popup_subtitle, 3);
        sViewsWithIds.put(uk.brinerix.template.R.id.downloading_container, 4);
        sViewsWithIds.put(uk.brinerix.template.R.id.download_progress_pb, 5);
        sViewsWithIds.put(uk.brinerix.template.R.id.download_percentage_tv, 6);
        sViewsWithIds.put(uk.brinerix.template.R.id.popup_cancel, 7);
        sViewsWithIds.put(uk.brinerix.template.R.id.popup_start_pause, 8);
        sViewsWithIds.put(uk.brinerix.template.R.id.popup_close, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PopupDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PopupDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, so slot 6 comes second for
        // downloadPercentageTv while slot 2 comes fourth for downloadPopupTitle. Adding a view
        // means extending the table, the array size and this list together.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that the root can be mapped back to it later.
        setRootTag(root);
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
