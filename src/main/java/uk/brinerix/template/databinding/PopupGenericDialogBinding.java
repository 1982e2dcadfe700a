/*
 * Declares the typed handle for layout popup_generic_dialog. It holds three public buttons plus
 * title, description, cancel and confirm strings and one click listener as bindable properties.
 * The setters are abstract so the concrete binding can schedule view updates, and the getters
 * return the stored fields. The static inflate and bind overloads resolve the layout, and the
 * forms without a component pass DataBindingUtil's default component.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PopupGenericDialogBinding extends ViewDataBinding {
    /**
     * Button handles fixed at construction; the concrete binding toggles popupConfirmLarge's
     * visibility from whether cancel text exists.
     */
    @NonNull
    public final android.widget.Button popupCancel;
    @NonNull
    public final android.widget.Button popupConfirmLarge;
    @NonNull
    public final android.widget.Button popupConfirmSmall;
    /**
     * Backing fields written by the subclass setters and returned unchanged by the getters.
     */
    @Bindable
    protected java.lang.String mTitle;
    @Bindable
    protected java.lang.String mDescription;
    @Bindable
    protected java.lang.String mCancel;
    @Bindable
    protected java.lang.String mConfirm;
    /**
     * One listener serves all three buttons, so the handler has to tell them apart by the View it
     * receives.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    protected PopupGenericDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button popupCancel
        , android.widget.Button popupConfirmLarge
        , android.widget.Button popupConfirmSmall
    ) {
        // The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.popupCancel = popupCancel;
        this.popupConfirmLarge = popupConfirmLarge;
        this.popupConfirmSmall = popupConfirmSmall;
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

    public abstract void setCancel(@Nullable java.lang.String Cancel);
    @Nullable
    public java.lang.String getCancel() {
        return mCancel;
    }

    public abstract void setConfirm(@Nullable java.lang.String Confirm);
    @Nullable
    public java.lang.String getConfirm() {
        return mConfirm;
    }

    /**
     * A new listener reaches the buttons on the next rebind, and null clears it from each.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static PopupGenericDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component from DataBindingUtil, then defers to the deprecated
        // overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupGenericDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates popup_generic_dialog and returns the binding for its root.
        return androidx.databinding.ViewDataBinding.<PopupGenericDialogBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.popup_generic_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static PopupGenericDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupGenericDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attachment, the root comes back detached.
        return androidx.databinding.ViewDataBinding.<PopupGenericDialogBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.popup_generic_dialog, null, false, component);
    }
    public static PopupGenericDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupGenericDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class, and the cast assumes the view came from
        // popup_generic_dialog.
        return (PopupGenericDialogBinding)bind(component, view, uk.brinerix.template.R.layout.popup_generic_dialog);
    }
}
