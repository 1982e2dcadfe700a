/*
 * Binds the payment method row layout, exposing its name TextView and two bindable values, a
 * selection flag and a display text. Callers push values through the abstract setters, which a
 * concrete subclass implements, and read them back through the getters, which return the protected
 * fields as last stored. The static factories inflate or bind list_item_payment_method, filling in
 * DataBindingUtil's default component when none is given.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemPaymentMethodBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView paymentMethodNameTv;
    /**
     * Boxed so it can be null when no selection state has been set; getIsSelected returns that
     * null as is.
     */
    @Bindable
    protected java.lang.Boolean mIsSelected;
    /**
     * Null until a text is set; read back through getText.
     */
    @Bindable
    protected java.lang.String mText;

    protected ListItemPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView paymentMethodNameTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paymentMethodNameTv = paymentMethodNameTv;
    }

    /**
     * The getter below only reads the field, so it reflects whatever the implementation of this
     * setter stored.
     */
    public abstract void setIsSelected(@Nullable java.lang.Boolean IsSelected);
    @Nullable
    public java.lang.Boolean getIsSelected() {
        return mIsSelected;
    }

    public abstract void setText(@Nullable java.lang.String Text);
    @Nullable
    public java.lang.String getText() {
        return mText;
    }

    @NonNull
    public static ListItemPaymentMethodBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemPaymentMethodBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same layout id as the other factories; with attachToRoot false the root only supplies
        // layout params.
        return androidx.databinding.ViewDataBinding.<ListItemPaymentMethodBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_payment_method, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemPaymentMethodBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemPaymentMethodBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemPaymentMethodBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_payment_method, null, false, component);
    }
    public static ListItemPaymentMethodBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemPaymentMethodBinding)bind(component, view, uk.brinerix.template.R.layout.list_item_payment_method);
    }
}
