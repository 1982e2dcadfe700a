/*
 * Connects the parental-PIN popup layout's views to five text values. Each setter stores its
 * string, sets its own bit in mDirtyFlags under the object's lock, notifies listeners with the
 * matching id and asks for a rebind. executeBindings later takes and clears those bits and writes
 * only the changed strings into their views. The constructor finds the views, clears their lookup
 * tags and calls invalidateAll, so the first pass fills every view even if no setter has run.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PopupParentalPinBindingImpl extends PopupParentalPinBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // pin_tiet is found by its id and lands in slot 6, after the tagged views in slots 0 to 5;
        // sIncludes is null because the layout includes no other layouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.pin_tiet, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView2;

    public PopupParentalPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 covers slots 0 to 6, which the private constructor then casts to their
        // view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopupParentalPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 6, 4 and 5 are passed up in the parent's parameter order; the 0 means no
        // observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag drops the marker mapBindings used to find this view; the same is done
        // for each tagged view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.pinErrorTv.setTag(null);
        this.popupCancel.setTag(null);
        this.popupConfirm.setTag(null);
        // setRootTag lets the root view be mapped back to this binding, and invalidateAll comes
        // last because the first pass writes to the view fields assigned above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is a bit no setter uses, and every mask in executeBindings includes it, so
                // this value refreshes all five views; assigning rather than OR-ing also drops any
                // bits set earlier.
                mDirtyFlags = 0x20L;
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
        // Ids are checked one by one against the setter ids; an unknown id is ignored and returns
        // false, and a value of the wrong type makes the cast throw ClassCastException.
        if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.ParentalControlPopupAccessibilityIDs) variable);
        }
        else if (34 == variableId) {
            setCancelText((java.lang.String) variable);
        }
        else if (51 == variableId) {
            setConfirmText((java.lang.String) variable);
        }
        else if (101 == variableId) {
            setInsertPinText((java.lang.String) variable);
        }
        else if (155 == variableId) {
            setParentalPinText((java.lang.String) variable);
        }
        else if (158 == variableId) {
            setPinErrorText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.ParentalControlPopupAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
    }

    @Override
    public void setCancelText(@Nullable java.lang.String CancelText) {
        this.mCancelText = CancelText;
        // The lock keeps this OR from racing with the read-and-clear in executeBindings, so a bit
        // set from another thread is either seen by the current pass or kept for the next.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change before requestRebind schedules the view update; every
        // setter below follows this store, flag, notify, rebind order with its own bit and id.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setConfirmText(@Nullable java.lang.String ConfirmText) {
        this.mConfirmText = ConfirmText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setInsertPinText(@Nullable java.lang.String InsertPinText) {
        this.mInsertPinText = InsertPinText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public void setParentalPinText(@Nullable java.lang.String ParentalPinText) {
        this.mParentalPinText = ParentalPinText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    public void setPinErrorText(@Nullable java.lang.String PinErrorText) {
        this.mPinErrorText = PinErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets its bit again and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cancelText = mCancelText;
        java.lang.String confirmText = mConfirmText;
        java.lang.String insertPinText = mInsertPinText;
        java.lang.String parentalPinText = mParentalPinText;
        java.lang.String pinErrorText = mPinErrorText;

        // Each test pairs one setter bit with 0x20: after only setPinErrorText the flags are 0x10,
        // so only the 0x30 test matches and only pinErrorTv changes, while after invalidateAll the
        // value 0x20 matches all five tests.
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, insertPinText);
        }

        if ((dirtyFlags & 0x28L) != 0) {
            // The PIN label goes to the TextInputLayout hint rather than to text, so it shows as
            // the field's label.
            this.mboundView2.setHint(parentalPinText);
        }

        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinErrorTv, pinErrorText);
        }

        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popupCancel, cancelText);
        }

        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popupConfirm, confirmText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cancelText
        flag 1 (0x2L): confirmText
        flag 2 (0x4L): insertPinText
        flag 3 (0x8L): parentalPinText
        flag 4 (0x10L): pinErrorText
        flag 5 (0x20L): null
    flag mapping end*/
}
