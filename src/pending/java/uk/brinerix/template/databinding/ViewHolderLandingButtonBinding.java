package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderLandingButtonBinding extends ViewDataBinding {

    protected ViewHolderLandingButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewHolderLandingButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHolderLandingButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewHolderLandingButtonBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.view_holder_landing_button, root, attachToRoot, component);
    }
    @NonNull
    public static ViewHolderLandingButtonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHolderLandingButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewHolderLandingButtonBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.view_holder_landing_button, null, false, component);
    }
    public static ViewHolderLandingButtonBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHolderLandingButtonBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewHolderLandingButtonBinding)bind(component, view, uk.brinerix.template.R.layout.view_holder_landing_button);
    }
}
