/*
 * Binds one conditional button into a three-slot tree: a root linear layout, an icon and a label,
 * all found by binding tag since no id map is given. setButton or setVariable stores the button,
 * sets bit 0 and requests a rebind. executeBindings then writes the icon through
 * ConditionalButtonsAdapter and the title into the label. Bit 1 stands for a full refresh and is
 * set by invalidateAll.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class FullButtonDetailsHLayoutBindingImpl extends FullButtonDetailsHLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map: every view comes from its binding tag, which the constructor then
        // clears.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FullButtonDetailsHLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FullButtonDetailsHLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.buttonIcon.setTag(null);
        this.buttonLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, the full-refresh flag.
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
        // Only variable id 29 is taken. Any other id returns false and changes nothing, and a
        // value of another type fails the cast.
        if (29 == variableId) {
            setButton((uk.brinerix.template.models.dto.AssetLayout.ConditionalButtonImpl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButton(@Nullable uk.brinerix.template.models.dto.AssetLayout.ConditionalButtonImpl Button) {
        this.mButton = Button;
        synchronized(this) {
            // Bit 0 joins any pending bits, so right after construction the flags read 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding hear about id 29 before the rebind is requested.
        notifyPropertyChanged(29);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        uk.brinerix.template.models.dto.AssetLayout.ConditionalButtonImpl button = mButton;

        // Mask 0x3 runs the update when either the button or a full refresh is pending. With flags
        // at 0, nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null button the icon is left as it was, while the label is still cleared to
            // null.
            if (button != null) {
                uk.brinerix.template.adapters.ConditionalButtonsAdapter.setIcon(this.buttonIcon, button);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonLabel, button != null ? button.getTitle() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): button
        flag 1 (0x2L): null
    flag mapping end*/
}
