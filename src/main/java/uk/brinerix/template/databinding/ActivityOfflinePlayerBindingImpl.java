/*
 * Binds the offline player layout. mapBindings gets 2 slots and no include table; the player view
 * is in slot 1, and the root is handled through the root argument rather than slot 0. There are no
 * variables or observed fields, so construction ends with a dirty flag of 0x1L that
 * executeBindings clears.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOfflinePlayerBindingImpl extends ActivityOfflinePlayerBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.player_view, 1);
    }

    public ActivityOfflinePlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // null stands in for the include table because this layout has no included bindings; 2 is
        // one more than the player view's slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ActivityOfflinePlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (uk.brinerix.multiplayerview.MultiPlayerView) bindings[1]
            );
        // The root's plain tag is cleared once its views have been mapped, before this binding is
        // stored on the root.
        root.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
