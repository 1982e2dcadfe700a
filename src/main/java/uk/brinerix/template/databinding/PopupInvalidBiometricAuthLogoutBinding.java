/*
 * Typed handle for the popup_invalid_biometric_auth_logout layout. It exposes the close text and
 * the submit button found in the layout, plus three bindable strings: title, description and
 * submit label. Getters read the protected fields directly, while the abstract setters let a
 * concrete binding record each value and refresh the matching view. The static inflate and bind
 * overloads build or wrap an instance of the layout and return it typed as this class.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PopupInvalidBiometricAuthLogoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView closePopupBt;
    @NonNull
    public final android.widget.Button submit;
    @Bindable
    protected java.lang.String mTitle;
    @Bindable
    protected java.lang.String mDescription;
    /**
     * Text for the submit button; the setter accepts null.
     */
    @Bindable
    protected java.lang.String mSubmitLabel;

    protected PopupInvalidBiometricAuthLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView closePopupBt
        , android.widget.Button submit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closePopupBt = closePopupBt;
        this.submit = submit;
    }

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

    public abstract void setSubmitLabel(@Nullable java.lang.String SubmitLabel);
    @Nullable
    public java.lang.String getSubmitLabel() {
        return mSubmitLabel;
    }

    @NonNull
    public static PopupInvalidBiometricAuthLogoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupInvalidBiometricAuthLogoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<PopupInvalidBiometricAuthLogoutBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.popup_invalid_biometric_auth_logout, root, attachToRoot, component);
    }
    @NonNull
    public static PopupInvalidBiometricAuthLogoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupInvalidBiometricAuthLogoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<PopupInvalidBiometricAuthLogoutBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.popup_invalid_biometric_auth_logout, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component, instead of
     * inflating a new one.
     */
    public static PopupInvalidBiometricAuthLogoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupInvalidBiometricAuthLogoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopupInvalidBiometricAuthLogoutBinding)bind(component, view, uk.brinerix.template.R.layout.popup_invalid_biometric_auth_logout);
    }
}
