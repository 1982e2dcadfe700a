/*
 * Concrete PopupResetPasswordBinding built from a twelve-slot view array that mapBindings fills
 * from the inflated tree. Each of the six string setters stores its value, ORs in its own dirty
 * bit and requests a rebind. executeBindings then takes and clears the flags under the lock and
 * updates only the views whose mask matches. Bit 0x40 stands for a full invalidation and is part
 * of every mask, so the constructor's invalidateAll refreshes all six bound views once.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PopupResetPasswordBindingImpl extends PopupResetPasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 11 belong to views referenced only by id. Slots 0 to 6, the root, the two
        // text views, the three input layouts and the submit button, are located by mapBindings
        // without entries here.
        sViewsWithIds.put(uk.brinerix.template.R.id.close_popup_bt, 7);
        sViewsWithIds.put(uk.brinerix.template.R.id.reset_token_tiet, 8);
        sViewsWithIds.put(uk.brinerix.template.R.id.password_tiet, 9);
        sViewsWithIds.put(uk.brinerix.template.R.id.confirm_password_tiet, 10);
        sViewsWithIds.put(uk.brinerix.template.R.id.loading_container, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public PopupResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers slots 0 through 11, one per view the binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PopupResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot use: 3, 4 and 5 are the token, password and confirm input layouts, 6 the submit
        // button, 7 the close control, 8 to 10 the matching edit texts and 11 the loading
        // container.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.Button) bindings[6]
            );
        // The tags of the root and of every view that executeBindings writes to are cleared here;
        // the id-only views keep theirs.
        this.confirmPasswordTil.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.passwordTil.setTag(null);
        this.resetTokenTil.setTag(null);
        this.submitBt.setTag(null);
        setRootTag(root);
        // Runs last, once every final field is assigned, because it schedules the first
        // executeBindings, which dereferences those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value replaces rather than ORs the flags, leaving only bit 6 set. Since
                // every mask below includes 0x40, the next pass rewrites all six views even though
                // no single variable bit is set.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a variable bit or the full-refresh bit 0x40, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known id is routed to its typed setter, and any other id leaves variableSet false
        // so the caller can tell it was ignored. A non-String value for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (183 == variableId) {
            setResetPasswordTitle((java.lang.String) variable);
        }
        else if (182 == variableId) {
            setResetPasswordText((java.lang.String) variable);
        }
        else if (171 == variableId) {
            setRecoverToken((java.lang.String) variable);
        }
        else if (143 == variableId) {
            setNewPasswordText((java.lang.String) variable);
        }
        else if (50 == variableId) {
            setConfirmPasswordText((java.lang.String) variable);
        }
        else if (222 == variableId) {
            setSubmitText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResetPasswordTitle(@Nullable java.lang.String ResetPasswordTitle) {
        // The field is written before the dirty bit is set. A pass that sees bit 0x1 therefore
        // also reads the new title.
        this.mResetPasswordTitle = ResetPasswordTitle;
        synchronized(this) {
            // Bit 0x1 is ORed in under the same lock that executeBindings uses when it clears the
            // flags, so a set that races a running pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding are told that property 183 changed, and then the
        // view update is scheduled.
        notifyPropertyChanged(183);
        super.requestRebind();
    }

    @Override
    public void setResetPasswordText(@Nullable java.lang.String ResetPasswordText) {
        // Same order as the title setter; bit 0x2 selects only the body text view.
        this.mResetPasswordText = ResetPasswordText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    public void setRecoverToken(@Nullable java.lang.String RecoverToken) {
        // Stored value feeds resetTokenTil's hint; bit 0x4 is the only one set.
        this.mRecoverToken = RecoverToken;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    public void setNewPasswordText(@Nullable java.lang.String NewPasswordText) {
        // Bit 0x8 ties this value to passwordTil's hint.
        this.mNewPasswordText = NewPasswordText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    public void setConfirmPasswordText(@Nullable java.lang.String ConfirmPasswordText) {
        // Bit 0x10 ties this value to confirmPasswordTil's hint.
        this.mConfirmPasswordText = ConfirmPasswordText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setSubmitText(@Nullable java.lang.String SubmitText) {
        // Bit 0x20 ties this value to the submit button's label.
        this.mSubmitText = SubmitText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(222);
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
            // Copying and zeroing under the lock means a setter called while this pass runs sets a
            // fresh bit and triggers another pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags are cleared, so each view gets the latest stored value
        // even if it changed between the setter and this pass.
        java.lang.String resetPasswordTitle = mResetPasswordTitle;
        java.lang.String resetPasswordText = mResetPasswordText;
        java.lang.String recoverToken = mRecoverToken;
        java.lang.String newPasswordText = mNewPasswordText;
        java.lang.String confirmPasswordText = mConfirmPasswordText;
        java.lang.String submitText = mSubmitText;

        // Each mask pairs one variable bit with the full-refresh bit 0x40. Example: after only
        // setRecoverToken, dirtyFlags is 0x4; 0x4 & 0x41 is 0, so the title is skipped, while 0x4
        // & 0x44 is 0x4, so only the token hint is updated.
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, resetPasswordTitle);
        }

        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, resetPasswordText);
        }

        if ((dirtyFlags & 0x44L) != 0) {
            // The value becomes the floating hint of the TextInputLayout, not text inside the edit
            // field.
            this.resetTokenTil.setHint(recoverToken);
        }

        if ((dirtyFlags & 0x48L) != 0) {
            this.passwordTil.setHint(newPasswordText);
        }

        if ((dirtyFlags & 0x50L) != 0) {
            this.confirmPasswordTil.setHint(confirmPasswordText);
        }

        if ((dirtyFlags & 0x60L) != 0) {
            // The button's label goes through the same TextView adapter as the two text views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitBt, submitText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resetPasswordTitle
        flag 1 (0x2L): resetPasswordText
        flag 2 (0x4L): recoverToken
        flag 3 (0x8L): newPasswordText
        flag 4 (0x10L): confirmPasswordText
        flag 5 (0x20L): submitText
        flag 6 (0x40L): null
    flag mapping end*/
}
