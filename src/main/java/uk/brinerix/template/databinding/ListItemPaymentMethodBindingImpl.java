/*
 * Binds one payment-method list row, a root LinearLayout with a single TextView whose text and
 * selected style come from two variables. Each setter stores its value, ORs a bit into mDirtyFlags
 * under the lock and asks for a rebind. executeBindings then snapshots and clears those bits and
 * touches only the view updates whose bits are set.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemPaymentMethodBindingImpl extends ListItemPaymentMethodBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the layout: slot 0 is the root LinearLayout and
        // slot 1 is the name TextView passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paymentMethodNameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is not a variable bit, but both masks in executeBindings (0x5 and 0x6)
                // include it, so a full invalidation redoes the style and the text.
                mDirtyFlags = 0x4L;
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
        if (114 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (234 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(234);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed inside the lock, so a setter called during the pass marks a
        // fresh bit for the next pass. Example: after only setText the copy is 0x2; 0x2 & 0x5 is
        // 0, so the style is skipped, while 0x2 & 0x6 is nonzero, so the text is set.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.String text = mText;
        if ((dirtyFlags & 0x5L) != 0) {

            // safeUnbox turns a null isSelected into false before the style is applied.
            uk.brinerix.template.mvp.paymentMethods.PaymentMethodsActivity.setTextStyle(this.paymentMethodNameTv, androidx.databinding.ViewDataBinding.safeUnbox(isSelected));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentMethodNameTv, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): text
    flag mapping end*/
}
