/*
 * Declares the popup_download_delete binding: two typed button handles plus five bindable values,
 * four strings and one click listener, which the layout draws from. Callers assign values through
 * the abstract setters, which a subclass implements to store the field, mark it dirty and schedule
 * a rebind; the getters here only read the stored fields. The static inflate and bind methods tie
 * the class to the popup_download_delete layout id and, by default, the library's default
 * component.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PopupDownloadDeleteBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button popupCancel;
    @NonNull
    public final android.widget.Button popupConfirm;
    /**
     * Each bindable field stays null until its setter runs, so a getter returns null before any
     * assignment; subclasses write these fields directly.
     */
    @Bindable
    protected java.lang.String mTitle;
    @Bindable
    protected java.lang.String mDescription;
    @Bindable
    protected java.lang.String mCancel;
    @Bindable
    protected java.lang.String mConfirm;
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    protected PopupDownloadDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button popupCancel
        , android.widget.Button popupConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.popupCancel = popupCancel;
        this.popupConfirm = popupConfirm;
    }

    /**
     * The subclass's implementation stores the value, flags it dirty and requests a rebind, so
     * assigning the field alone would not reach the views.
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
     * One listener serves both buttons of the popup, and it receives the clicked View as its
     * argument.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static PopupDownloadDeleteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component; attachToRoot decides whether the root is added to
        // the parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupDownloadDeleteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<PopupDownloadDeleteBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.popup_download_delete, root, attachToRoot, component);
    }
    @NonNull
    public static PopupDownloadDeleteBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupDownloadDeleteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and returns a detached root.
        return androidx.databinding.ViewDataBinding.<PopupDownloadDeleteBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.popup_download_delete, null, false, component);
    }
    public static PopupDownloadDeleteBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupDownloadDeleteBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopupDownloadDeleteBinding)bind(component, view, uk.brinerix.template.R.layout.popup_download_delete);
    }
}
