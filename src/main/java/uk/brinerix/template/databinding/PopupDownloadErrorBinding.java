/*
 * Declares the popup_download_error binding: four bindable values, three strings and a click
 * listener, with abstract setters that a subclass implements and getters that return the stored
 * fields. Unlike the delete popup, it exposes no view fields, so callers affect the layout only
 * through these values. The static inflate and bind methods resolve against the
 * popup_download_error layout id and, unless a component is given, the library's default
 * component.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PopupDownloadErrorBinding extends ViewDataBinding {
    /**
     * These fields stay null until their setters run; subclasses assign them and then flag them
     * dirty.
     */
    @Bindable
    protected java.lang.String mTitle;
    @Bindable
    protected java.lang.String mDescription;
    @Bindable
    protected java.lang.String mAction;
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    protected PopupDownloadErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract so that storing a value is paired with marking it dirty and requesting a rebind;
     * assigning the field alone would not update the views.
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

    public abstract void setAction(@Nullable java.lang.String Action);
    @Nullable
    public java.lang.String getAction() {
        return mAction;
    }

    /**
     * Only the action button uses this listener, and a button hidden because its action text is
     * empty never fires it.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static PopupDownloadErrorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupDownloadErrorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<PopupDownloadErrorBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.popup_download_error, root, attachToRoot, component);
    }
    @NonNull
    public static PopupDownloadErrorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupDownloadErrorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root comes back detached.
        return androidx.databinding.ViewDataBinding.<PopupDownloadErrorBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.popup_download_error, null, false, component);
    }
    public static PopupDownloadErrorBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupDownloadErrorBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopupDownloadErrorBinding)bind(component, view, uk.brinerix.template.R.layout.popup_download_error);
    }
}
