/*
 * Binds the content item's name to the popup's title text view, the only value here that reaches a
 * view. setContent stores the item, sets bit 0x1 under the lock, notifies listeners and requests a
 * rebind. executeBindings then consumes the flags and, when the content bit or the full-refresh
 * bit 0x2 is set, reads getName and writes it. The screen and load-more listener setters only
 * store their values, so changing them neither notifies listeners nor schedules a pass.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PopupLivePlayerDRelatedBindingImpl extends PopupLivePlayerDRelatedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Neither the close text nor the RecyclerView carries a bound value, so both are placed by
        // id, in slots 2 and 3 of the four-slot array.
        sViewsWithIds.put(uk.brinerix.template.R.id.close_popup_bt, 2);
        sViewsWithIds.put(uk.brinerix.template.R.id.related_recycler_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public PopupLivePlayerDRelatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopupLivePlayerDRelatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 must hold a TextView and slot 3 a RecyclerView for these casts to succeed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // The LinearLayout in slot 0 and the text view in slot 1 are the views cleared of their
        // locating tags.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and the single mask 0x3 includes it.
                mDirtyFlags = 0x2L;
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
        // The screen and listener ids are accepted here and return true, but their setters change
        // no view.
        if (52 == variableId) {
            setContent((uk.brinerix.template.models.dto.Contents) variable);
        }
        else if (191 == variableId) {
            setScreen((uk.brinerix.template.models.dto.AssetScreen) variable);
        }
        else if (175 == variableId) {
            setRelatedLoadMoreListener((uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        this.mContent = Content;
        synchronized(this) {
            // Example: setContent on an idle binding makes the flags 0x1, which matches mask 0x3,
            // so the next pass rewrites the name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setScreen(@Nullable uk.brinerix.template.models.dto.AssetScreen Screen) {
        this.mScreen = Screen;
    }

    @Override
    public void setRelatedLoadMoreListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener RelatedLoadMoreListener) {
        this.mRelatedLoadMoreListener = RelatedLoadMoreListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags inside the lock lets a setContent call during this pass set bit
            // 0x1 again and cause another pass.
            mDirtyFlags = 0;
        }
        uk.brinerix.template.models.dto.Contents content = mContent;

        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String contentName = null;
            // A null content gives a null name, which is still passed to setText instead of
            // leaving the old text in place.
            if (content != null) {
                // getName is read only during a pass and the item is not observed, so a new name
                // on the same object shows only after another rebind is requested.
                contentName = content.getName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, contentName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
