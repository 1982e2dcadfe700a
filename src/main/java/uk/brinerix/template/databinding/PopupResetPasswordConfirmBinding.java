/*
 * Abstract binding for the popup_reset_password_confirm layout, which exposes no views and no
 * variables. Instances come only from the static inflate and bind factories, which pass this
 * layout id to ViewDataBinding.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PopupResetPasswordConfirmBinding extends ViewDataBinding {

    protected PopupResetPasswordConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // No view arguments follow the count, because the layout declares no id-mapped views for
        // this class.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PopupResetPasswordConfirmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Defaults the component to DataBindingUtil's and forwards to the deprecated overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupResetPasswordConfirmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<PopupResetPasswordConfirmBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.popup_reset_password_confirm, root, attachToRoot, component);
    }
    @NonNull
    public static PopupResetPasswordConfirmBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupResetPasswordConfirmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Parent is null and attachToRoot false, so the returned root is detached.
        return androidx.databinding.ViewDataBinding.<PopupResetPasswordConfirmBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.popup_reset_password_confirm, null, false, component);
    }
    public static PopupResetPasswordConfirmBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupResetPasswordConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed with the view lets the base class build the binding for that root,
        // and the cast returns it as this type.
        return (PopupResetPasswordConfirmBinding)bind(component, view, uk.brinerix.template.R.layout.popup_reset_password_confirm);
    }
}
