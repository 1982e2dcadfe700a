/*
 * Declares the typed handle for the popup_generic_error_player_e layout. It exposes the two views
 * found by id and holds the five bindable values a caller sets. It also supplies static factories
 * that inflate the layout or wrap an existing one. The getters only read the protected fields. The
 * abstract setters are where a concrete subclass records a new value and schedules the views to
 * refresh, so callers should change state through the setters, not the fields.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PopupGenericErrorPlayerEBinding extends ViewDataBinding {
    /**
     * Found through the close_popup_bt id with no value bound to it, so its text and visibility
     * stay as the layout defines them.
     */
    @NonNull
    public final android.widget.TextView closePopupBt;
    /**
     * Button whose visibility follows mCloseVisibility each time bindings run.
     */
    @NonNull
    public final android.widget.Button popupClose;
    /**
     * Drives the title text view; a null or empty title hides that view.
     */
    @Bindable
    protected java.lang.String mTitle;
    @Bindable
    protected java.lang.String mDescription;
    /**
     * Label for the action button; a null or empty label hides the button.
     */
    @Bindable
    protected java.lang.String mAction;
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
    /**
     * Passed straight to View.setVisibility, so it should be View.VISIBLE, View.INVISIBLE or
     * View.GONE. Until it is set it holds the int default 0, which is View.VISIBLE.
     */
    @Bindable
    protected int mCloseVisibility;

    protected PopupGenericErrorPlayerEBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView closePopupBt
        , android.widget.Button popupClose
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closePopupBt = closePopupBt;
        this.popupClose = popupClose;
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

    public abstract void setAction(@Nullable java.lang.String Action);
    @Nullable
    public java.lang.String getAction() {
        return mAction;
    }

    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setCloseVisibility(int CloseVisibility);
    public int getCloseVisibility() {
        return mCloseVisibility;
    }

    @NonNull
    public static PopupGenericErrorPlayerEBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupGenericErrorPlayerEBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<PopupGenericErrorPlayerEBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.popup_generic_error_player_e, root, attachToRoot, component);
    }
    @NonNull
    public static PopupGenericErrorPlayerEBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupGenericErrorPlayerEBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<PopupGenericErrorPlayerEBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.popup_generic_error_player_e, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one, and returns
     * it cast to this type.
     */
    public static PopupGenericErrorPlayerEBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupGenericErrorPlayerEBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopupGenericErrorPlayerEBinding)bind(component, view, uk.brinerix.template.R.layout.popup_generic_error_player_e);
    }
}
