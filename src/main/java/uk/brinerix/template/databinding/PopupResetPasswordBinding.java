/*
 * Abstract binding for the popup_reset_password layout. It exposes the close control, three
 * TextInputLayout and TextInputEditText pairs for the token, password and confirmation, a loading
 * container and a submit button. Six bindable strings hold the title, body text, the three input
 * hints and the submit label. Setters are abstract so that implementations can mark dirty bits and
 * schedule a rebind, while getters read the fields back directly. Static inflate and bind
 * factories resolve this layout id through ViewDataBinding, which yields one of the concrete
 * subclasses.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PopupResetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView closePopupBt;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText confirmPasswordTiet;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout confirmPasswordTil;
    @NonNull
    public final android.widget.RelativeLayout loadingContainer;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText passwordTiet;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout passwordTil;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText resetTokenTiet;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout resetTokenTil;
    @NonNull
    public final android.widget.Button submitBt;
    /**
     * These protected fields are written by the subclass setters before the rebind is requested.
     * Assigning them directly marks nothing dirty, so the views would keep showing the old text.
     */
    @Bindable
    protected java.lang.String mResetPasswordTitle;
    @Bindable
    protected java.lang.String mResetPasswordText;
    @Bindable
    protected java.lang.String mRecoverToken;
    @Bindable
    protected java.lang.String mNewPasswordText;
    @Bindable
    protected java.lang.String mConfirmPasswordText;
    @Bindable
    protected java.lang.String mSubmitText;

    /**
     * View arguments arrive in alphabetical order of field name, not layout order. Subclasses must
     * cast each bindings slot to match this parameter list.
     */
    protected PopupResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView closePopupBt
        , com.google.android.material.textfield.TextInputEditText confirmPasswordTiet
        , com.google.android.material.textfield.TextInputLayout confirmPasswordTil
        , android.widget.RelativeLayout loadingContainer
        , com.google.android.material.textfield.TextInputEditText passwordTiet
        , com.google.android.material.textfield.TextInputLayout passwordTil
        , com.google.android.material.textfield.TextInputEditText resetTokenTiet
        , com.google.android.material.textfield.TextInputLayout resetTokenTil
        , android.widget.Button submitBt
    ) {
        // The layout has no observable fields, and the subclasses pass 0 here.
        super(_bindingComponent, _root, _localFieldCount);
        this.closePopupBt = closePopupBt;
        this.confirmPasswordTiet = confirmPasswordTiet;
        this.confirmPasswordTil = confirmPasswordTil;
        this.loadingContainer = loadingContainer;
        this.passwordTiet = passwordTiet;
        this.passwordTil = passwordTil;
        this.resetTokenTiet = resetTokenTiet;
        this.resetTokenTil = resetTokenTil;
        this.submitBt = submitBt;
    }

    /**
     * Implementations store the value, including null, set its dirty bit, notify listeners and
     * request a rebind; the new text reaches the view only on the next executeBindings.
     */
    public abstract void setResetPasswordTitle(@Nullable java.lang.String ResetPasswordTitle);
    @Nullable
    public java.lang.String getResetPasswordTitle() {
        // Returns the stored value even if the view has not yet been refreshed with it.
        return mResetPasswordTitle;
    }

    public abstract void setResetPasswordText(@Nullable java.lang.String ResetPasswordText);
    @Nullable
    public java.lang.String getResetPasswordText() {
        return mResetPasswordText;
    }

    /**
     * In the implementations, this value becomes the hint of resetTokenTil rather than the text of
     * the token field, so it never sets what the user typed.
     */
    public abstract void setRecoverToken(@Nullable java.lang.String RecoverToken);
    @Nullable
    public java.lang.String getRecoverToken() {
        return mRecoverToken;
    }

    /**
     * Implementations apply it as the hint of passwordTil.
     */
    public abstract void setNewPasswordText(@Nullable java.lang.String NewPasswordText);
    @Nullable
    public java.lang.String getNewPasswordText() {
        return mNewPasswordText;
    }

    /**
     * Implementations apply it as the hint of confirmPasswordTil.
     */
    public abstract void setConfirmPasswordText(@Nullable java.lang.String ConfirmPasswordText);
    @Nullable
    public java.lang.String getConfirmPasswordText() {
        return mConfirmPasswordText;
    }

    /**
     * Implementations apply it as submitBt's text.
     */
    public abstract void setSubmitText(@Nullable java.lang.String SubmitText);
    @Nullable
    public java.lang.String getSubmitText() {
        return mSubmitText;
    }

    @NonNull
    public static PopupResetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and delegates to the deprecated overload that
        // takes one explicitly.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupResetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<PopupResetPasswordBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.popup_reset_password, root, attachToRoot, component);
    }
    @NonNull
    public static PopupResetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupResetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached and nothing is attached by
        // this call.
        return androidx.databinding.ViewDataBinding.<PopupResetPasswordBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.popup_reset_password, null, false, component);
    }
    public static PopupResetPasswordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout for the layout-id lookup and the cast to
        // produce a PopupResetPasswordBinding.
        return (PopupResetPasswordBinding)bind(component, view, uk.brinerix.template.R.layout.popup_reset_password);
    }
}
