/*
 * Declares the binding for the popup_parental_pin layout: public references to a PIN error
 * TextView, a Material TextInputEditText for the PIN, and cancel and confirm Buttons, plus six
 * @Bindable values holding the popup's texts and a ParentalControlPopupAccessibilityIDs object.
 * Getters return the stored fields, while setters are abstract, so the concrete subclass decides
 * how a new value marks the views dirty and triggers a rebind. The static inflate and bind
 * overloads without a component fetch DataBindingUtil's default component and forward to the ones
 * that take it.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PopupParentalPinBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView pinErrorTv;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText pinTiet;
    @NonNull
    public final android.widget.Button popupCancel;
    @NonNull
    public final android.widget.Button popupConfirm;
    /**
     * Held as given, including null. getAccessibilityIDs returns this same reference.
     */
    @Bindable
    protected uk.brinerix.template.models.appiumAccessibilityIDs.ParentalControlPopupAccessibilityIDs mAccessibilityIDs;
    @Bindable
    protected java.lang.String mCancelText;
    @Bindable
    protected java.lang.String mConfirmText;
    @Bindable
    protected java.lang.String mInsertPinText;
    @Bindable
    protected java.lang.String mParentalPinText;
    @Bindable
    protected java.lang.String mPinErrorText;

    /**
     * The four views are passed in by a subclass, and the final fields keep them fixed for the
     * binding's life. The base constructor runs first with the component, root and observed-field
     * count.
     */
    protected PopupParentalPinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView pinErrorTv
        , com.google.android.material.textfield.TextInputEditText pinTiet
        , android.widget.Button popupCancel
        , android.widget.Button popupConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pinErrorTv = pinErrorTv;
        this.pinTiet = pinTiet;
        this.popupCancel = popupCancel;
        this.popupConfirm = popupConfirm;
    }

    /**
     * Abstract, so each subclass defines how a new value is stored and applied. The matching
     * getter just returns the field.
     */
    public abstract void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.ParentalControlPopupAccessibilityIDs AccessibilityIDs);
    @Nullable
    public uk.brinerix.template.models.appiumAccessibilityIDs.ParentalControlPopupAccessibilityIDs getAccessibilityIDs() {
        return mAccessibilityIDs;
    }

    public abstract void setCancelText(@Nullable java.lang.String CancelText);
    @Nullable
    public java.lang.String getCancelText() {
        return mCancelText;
    }

    public abstract void setConfirmText(@Nullable java.lang.String ConfirmText);
    @Nullable
    public java.lang.String getConfirmText() {
        return mConfirmText;
    }

    public abstract void setInsertPinText(@Nullable java.lang.String InsertPinText);
    @Nullable
    public java.lang.String getInsertPinText() {
        return mInsertPinText;
    }

    public abstract void setParentalPinText(@Nullable java.lang.String ParentalPinText);
    @Nullable
    public java.lang.String getParentalPinText() {
        return mParentalPinText;
    }

    public abstract void setPinErrorText(@Nullable java.lang.String PinErrorText);
    @Nullable
    public java.lang.String getPinErrorText() {
        return mPinErrorText;
    }

    @NonNull
    public static PopupParentalPinBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupParentalPinBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates popup_parental_pin. With attachToRoot false, root only supplies layout
        // parameters, and the view is returned unattached.
        return androidx.databinding.ViewDataBinding.<PopupParentalPinBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.popup_parental_pin, root, attachToRoot, component);
    }
    @NonNull
    public static PopupParentalPinBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupParentalPinBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root with false means the view is inflated detached and without parent layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<PopupParentalPinBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.popup_parental_pin, null, false, component);
    }
    public static PopupParentalPinBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupParentalPinBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the data binding library can build the binding for this view,
        // and the result is cast to this type.
        return (PopupParentalPinBinding)bind(component, view, uk.brinerix.template.R.layout.popup_parental_pin);
    }
}
