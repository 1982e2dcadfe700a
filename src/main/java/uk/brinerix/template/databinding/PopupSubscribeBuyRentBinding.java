/*
 * Typed entry points for the popup_subscribe_buy_rent layout: inflate overloads create a fresh
 * view tree and bind overloads wrap an existing one, and both return a binding whose final fields
 * expose the close TextView and the RecyclerView. Overloads without a component argument supply
 * DataBindingUtil's default component and forward, so every path ends in inflateInternal or the
 * inherited bind with the same layout id.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PopupSubscribeBuyRentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView closePopupBt;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView subscribeBuyRentRv;

    /**
     * The concrete subclass calls this with views it has already located; _localFieldCount goes to
     * the parent unchanged.
     */
    protected PopupSubscribeBuyRentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView closePopupBt
        , androidx.recyclerview.widget.RecyclerView subscribeBuyRentRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closePopupBt = closePopupBt;
        this.subscribeBuyRentRv = subscribeBuyRentRv;
    }

    @NonNull
    public static PopupSubscribeBuyRentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupSubscribeBuyRentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<PopupSubscribeBuyRentBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.popup_subscribe_buy_rent, root, attachToRoot, component);
    }
    @NonNull
    public static PopupSubscribeBuyRentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Null parent and attachToRoot false: the returned root is detached and gets no layout
        // params from a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupSubscribeBuyRentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<PopupSubscribeBuyRentBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.popup_subscribe_buy_rent, null, false, component);
    }
    public static PopupSubscribeBuyRentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupSubscribeBuyRentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the inherited bind which binding to build for the view; the cast
        // narrows its result to this type.
        return (PopupSubscribeBuyRentBinding)bind(component, view, uk.brinerix.template.R.layout.popup_subscribe_buy_rent);
    }
}
