/*
 * Declares the typed view handle for layout popup_forgot_password: five public view fields and
 * five nullable string properties that the concrete binding pushes into views. Callers get an
 * instance through inflate or bind, then set title, description, email label, email error and
 * submit label through the abstract setters. The getters read the stored fields back directly. The
 * inflate overloads without a component pass the default component to the deprecated overloads,
 * which resolve the layout through inflateInternal.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PopupForgotPasswordBinding extends ViewDataBinding {
    /**
     * View handles taken by the subclass from the mapped bindings array and fixed for the
     * binding's lifetime.
     */
    @NonNull
    public final android.widget.TextView closePopupBt;
    @NonNull
    public final android.widget.TextView emailError;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText emailTiet;
    @NonNull
    public final android.widget.RelativeLayout loadingContainer;
    @NonNull
    public final android.widget.Button submit;
    /**
     * Backing fields for the bindable strings; subclasses write them in the setters, and the
     * getters below return them without locking.
     */
    @Bindable
    protected java.lang.String mTitle;
    @Bindable
    protected java.lang.String mDescription;
    @Bindable
    protected java.lang.String mEmailLabel;
    @Bindable
    protected java.lang.String mEmailError;
    @Bindable
    protected java.lang.String mSubmitLabel;

    /**
     * The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
     */
    protected PopupForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView closePopupBt
        , android.widget.TextView emailError
        , com.google.android.material.textfield.TextInputEditText emailTiet
        , android.widget.RelativeLayout loadingContainer
        , android.widget.Button submit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closePopupBt = closePopupBt;
        this.emailError = emailError;
        this.emailTiet = emailTiet;
        this.loadingContainer = loadingContainer;
        this.submit = submit;
    }

    /**
     * Abstract so the concrete binding can flag the change and schedule a view update as well as
     * store the value.
     */
    public abstract void setTitle(@Nullable java.lang.String Title);
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    public abstract void setDescription(@Nullable java.lang.String Description);
    @Nullable
    public java.lang.String getDescription() {
        return mDescription;
    }

    public abstract void setEmailLabel(@Nullable java.lang.String EmailLabel);
    @Nullable
    public java.lang.String getEmailLabel() {
        return mEmailLabel;
    }

    public abstract void setEmailError(@Nullable java.lang.String EmailError);
    @Nullable
    public java.lang.String getEmailError() {
        return mEmailError;
    }

    public abstract void setSubmitLabel(@Nullable java.lang.String SubmitLabel);
    @Nullable
    public java.lang.String getSubmitLabel() {
        return mSubmitLabel;
    }

    @NonNull
    public static PopupForgotPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot keeps LayoutInflater's meaning: true adds the inflated root to root, and
        // false only borrows root's layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupForgotPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates popup_forgot_password and returns the binding created for its
        // root view.
        return androidx.databinding.ViewDataBinding.<PopupForgotPasswordBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.popup_forgot_password, root, attachToRoot, component);
    }
    @NonNull
    public static PopupForgotPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupForgotPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached root without parent layout
        // params.
        return androidx.databinding.ViewDataBinding.<PopupForgotPasswordBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.popup_forgot_password, null, false, component);
    }
    public static PopupForgotPasswordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class is built, and the cast assumes the view was
        // inflated from popup_forgot_password.
        return (PopupForgotPasswordBinding)bind(component, view, uk.brinerix.template.R.layout.popup_forgot_password);
    }
}
