/*
 * Takes eleven string variables for a login form layout and pushes ten of them into its views. The
 * constructor collects the layout's views into a fifteen-slot array, hands them to the base class
 * and calls invalidateAll so the first pass sets everything. Each setter except setClientWebsite
 * stores its value, sets one bit in mDirtyFlags under the instance lock, fires a property-change
 * notice and asks for a rebind. executeBindings later takes and clears those bits and updates only
 * the views whose mask matches, with bit 0x800 present in every mask.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;

public class LayoutLoginFormBindingImpl extends LayoutLoginFormBinding {

    /**
     * No layouts are included in this one, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag: providers_spinner goes to slot 13 and
     * logo_image to slot 14 of the bindings array, while the other slots come from tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.providers_spinner, 13);
        sViewsWithIds.put(R.id.logo_image, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutLoginFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size, covering the slots 0 to 14 that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutLoginFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange returns false; each cast relies on the slot holding the view type the
        // layout puts there.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        // Clears the tags that the layout used to mark bound views, now that the views have been
        // found.
        this.forgotPasswordLabelTv.setTag(null);
        this.loginBt.setTag(null);
        this.loginFacebookBt.setTag(null);
        this.loginTopLabelTv.setTag(null);
        this.loginTwitterBt.setTag(null);
        // Slot 0 is the root LinearLayout; the base class has no field for it, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noAccountLabelTv.setTag(null);
        this.passwordError.setTag(null);
        this.passwordTiet.setTag(null);
        this.passwordTil.setTag(null);
        this.usernameError.setTag(null);
        this.usernameTiet.setTag(null);
        this.usernameTil.setTag(null);
        // Links the binding to its root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last so every view reference is in place; it sets the full-update bit, so the first
        // executeBindings call fills every view even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x800 already appears in every mask in executeBindings, so
                // any single bits present are covered by it.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-update bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each numeric id selects one setter; a value that is not a String throws
        // ClassCastException in the cast, and an unknown id changes nothing and returns false.
        if (157 == variableId) {
            setPasswordText((String) variable);
        }
        else if (126 == variableId) {
            setLoginText((String) variable);
        }
        else if (156 == variableId) {
            setPasswordErrorText((String) variable);
        }
        else if (252 == variableId) {
            setUsernameText((String) variable);
        }
        else if (89 == variableId) {
            setForgotPasswordText((String) variable);
        }
        else if (127 == variableId) {
            setLoginWithFacebookText((String) variable);
        }
        else if (79 == variableId) {
            setEnterYourCredentialsText((String) variable);
        }
        else if (70 == variableId) {
            setDontHaveAccountText((String) variable);
        }
        else if (128 == variableId) {
            setLoginWithTwitterText((String) variable);
        }
        else if (45 == variableId) {
            setClientWebsite((String) variable);
        }
        else if (251 == variableId) {
            setUsernameErrorText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPasswordText(@Nullable String PasswordText) {
        // Every tracked setter keeps this order: store the field, mark its bit under the lock,
        // then notify and request a rebind, so the pass that follows reads the new value; this one
        // uses bit 0x1.
        this.mPasswordText = PasswordText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    @Override
    public void setLoginText(@Nullable String LoginText) {
        this.mLoginText = LoginText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setPasswordErrorText(@Nullable String PasswordErrorText) {
        this.mPasswordErrorText = PasswordErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setUsernameText(@Nullable String UsernameText) {
        this.mUsernameText = UsernameText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }
    @Override
    public void setForgotPasswordText(@Nullable String ForgotPasswordText) {
        this.mForgotPasswordText = ForgotPasswordText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setLoginWithFacebookText(@Nullable String LoginWithFacebookText) {
        this.mLoginWithFacebookText = LoginWithFacebookText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public void setEnterYourCredentialsText(@Nullable String EnterYourCredentialsText) {
        this.mEnterYourCredentialsText = EnterYourCredentialsText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setDontHaveAccountText(@Nullable String DontHaveAccountText) {
        this.mDontHaveAccountText = DontHaveAccountText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setLoginWithTwitterText(@Nullable String LoginWithTwitterText) {
        this.mLoginWithTwitterText = LoginWithTwitterText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public void setClientWebsite(@Nullable String ClientWebsite) {
        // Only stores the value: executeBindings reads no field for it, so no bit, notice or
        // rebind follows.
        this.mClientWebsite = ClientWebsite;
    }
    @Override
    public void setUsernameErrorText(@Nullable String UsernameErrorText) {
        this.mUsernameErrorText = UsernameErrorText;
        synchronized(this) {
            // Bit 0x400 is tested together with 0x800 as mask 0xc00 in executeBindings.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that runs during this pass
            // sets its bit again for the next pass instead of having it wiped here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies let every view in this pass work from the values read at its start.
        java.lang.String passwordText = mPasswordText;
        java.lang.String loginText = mLoginText;
        java.lang.String passwordErrorText = mPasswordErrorText;
        java.lang.String usernameText = mUsernameText;
        java.lang.String forgotPasswordText = mForgotPasswordText;
        java.lang.String loginWithFacebookText = mLoginWithFacebookText;
        java.lang.String enterYourCredentialsText = mEnterYourCredentialsText;
        java.lang.String dontHaveAccountText = mDontHaveAccountText;
        java.lang.String loginWithTwitterText = mLoginWithTwitterText;
        java.lang.String usernameErrorText = mUsernameErrorText;

        // Mask 0x810 is bit 4 plus the full-update bit. Example: after only setForgotPasswordText,
        // dirtyFlags is 0x10, 0x10 & 0x810 is 0x10, so this block runs while every other mask
        // gives zero.
        if ((dirtyFlags & 0x810L) != 0) {
            uk.brinerix.template.mvp.login.LoginActivity.setForgotPasswordText(this.forgotPasswordLabelTv, forgotPasswordText);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginBt, loginText);
            // The button margins are chosen from the same text, so they are recomputed whenever
            // the text changes.
            uk.brinerix.template.mvp.login.LoginUtils.setMarginsForLoginBtn(this.loginBt, loginText);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginFacebookBt, loginWithFacebookText);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginTopLabelTv, enterYourCredentialsText);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginTwitterBt, loginWithTwitterText);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            uk.brinerix.template.mvp.login.LoginActivity.setDontHaveAccountText(this.noAccountLabelTv, dontHaveAccountText);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordError, passwordErrorText);
        }
        // Mask 0x800 alone: this content description comes from a string resource, not a variable,
        // so it is set only on a full update such as the first pass.
        if ((dirtyFlags & 0x800L) != 0) {
            uk.brinerix.template.utils.DataBindingUtils.setShowPasswordContentDescription(this.passwordTiet, this.passwordTiet.getResources().getString(R.string.appium_sign_in_show_password));
        }
        if ((dirtyFlags & 0x801L) != 0) {
            // One password value drives three updates: the edit text margins, the layout hint and
            // the layout margins.
            uk.brinerix.template.mvp.login.LoginUtils.setMarginsForPassword(this.passwordTiet, passwordText);
            this.passwordTil.setHint(passwordText);
            uk.brinerix.template.mvp.login.LoginUtils.setMarginsForPasswordTiL(this.passwordTil, passwordText);
        }
        // 0xc00 is 0x400 for the username error text plus 0x800.
        if ((dirtyFlags & 0xc00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameError, usernameErrorText);
        }
        // The username value sets both the edit text margins and the layout hint.
        if ((dirtyFlags & 0x808L) != 0) {
            uk.brinerix.template.mvp.login.LoginUtils.setMarginsForUserName(this.usernameTiet, usernameText);
            this.usernameTil.setHint(usernameText);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x800
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): PasswordText
        flag 1 (0x2L): LoginText
        flag 2 (0x4L): PasswordErrorText
        flag 3 (0x8L): UsernameText
        flag 4 (0x10L): ForgotPasswordText
        flag 5 (0x20L): LoginWithFacebookText
        flag 6 (0x40L): EnterYourCredentialsText
        flag 7 (0x80L): DontHaveAccountText
        flag 8 (0x100L): LoginWithTwitterText
        flag 10 (0x400L): UsernameErrorText
        flag 11 (0x800L): null
    flag mapping end*/
}
