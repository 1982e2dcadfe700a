/*
 * Abstract binding for the popup_star_rating layout, holding its cancel and confirm buttons, title
 * text view and RatingBar as final, non-null fields. The static inflate and bind factories resolve
 * this layout id through ViewDataBinding and return the concrete subclass. That subclass passes
 * the located views to the protected constructor, and there are no bindable variables.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PopupStarRatingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button popupCancel;
    @NonNull
    public final android.widget.Button popupConfirm;
    @NonNull
    public final android.widget.TextView ratePopupTitle;
    @NonNull
    public final android.widget.RatingBar ratingBar;

    /**
     * Views arrive in alphabetical order of field name. A subclass must cast its mapped slots to
     * match this order.
     */
    protected PopupStarRatingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button popupCancel
        , android.widget.Button popupConfirm
        , android.widget.TextView ratePopupTitle
        , android.widget.RatingBar ratingBar
    ) {
        // The field count goes straight to ViewDataBinding; the four views are then stored in
        // fields that never change.
        super(_bindingComponent, _root, _localFieldCount);
        this.popupCancel = popupCancel;
        this.popupConfirm = popupConfirm;
        this.ratePopupTitle = ratePopupTitle;
        this.ratingBar = ratingBar;
    }

    @NonNull
    public static PopupStarRatingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the deprecated
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupStarRatingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<PopupStarRatingBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.popup_star_rating, root, attachToRoot, component);
    }
    @NonNull
    public static PopupStarRatingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupStarRatingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller gets a detached root to place
        // itself.
        return androidx.databinding.ViewDataBinding.<PopupStarRatingBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.popup_star_rating, null, false, component);
    }
    public static PopupStarRatingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupStarRatingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to build for this root view, and the
        // cast narrows it to PopupStarRatingBinding.
        return (PopupStarRatingBinding)bind(component, view, uk.brinerix.template.R.layout.popup_star_rating);
    }
}
