/*
 * Declares the views of the recovery-password message popup layout (title, description and a close
 * button) and the static factories for its binding. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which give the
 * popup_recovery_password_message layout id to ViewDataBinding. The constructor sets each final
 * view field once.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PopupRecoveryPasswordMessageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.widget.Button popupClose;
    @NonNull
    public final android.widget.TextView title;

    protected PopupRecoveryPasswordMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView description
        , android.widget.Button popupClose
        , android.widget.TextView title
    ) {
        // _localFieldCount goes to the base class; the three views are stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.popupClose = popupClose;
        this.title = title;
    }

    @NonNull
    public static PopupRecoveryPasswordMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupRecoveryPasswordMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot chooses whether the view joins root or only takes its layout parameters.
        return androidx.databinding.ViewDataBinding.<PopupRecoveryPasswordMessageBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.popup_recovery_password_message, root, attachToRoot, component);
    }
    @NonNull
    public static PopupRecoveryPasswordMessageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupRecoveryPasswordMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, leaving placement to the caller.
        return androidx.databinding.ViewDataBinding.<PopupRecoveryPasswordMessageBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.popup_recovery_password_message, null, false, component);
    }
    public static PopupRecoveryPasswordMessageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupRecoveryPasswordMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout; the cast expects its binding.
        return (PopupRecoveryPasswordMessageBinding)bind(component, view, uk.brinerix.template.R.layout.popup_recovery_password_message);
    }
}
