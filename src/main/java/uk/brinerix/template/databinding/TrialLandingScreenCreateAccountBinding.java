/*
 * Entry points for the trial_landing_screen_create_account layout, whose binding carries no views
 * or variables. The inflate overloads build a new view tree and the bind overloads wrap one that
 * already exists; those lacking a component argument look up DataBindingUtil's default component
 * and forward to the deprecated forms, which all use the same layout id.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TrialLandingScreenCreateAccountBinding extends ViewDataBinding {

    /**
     * Protected, so instances come only from the static methods or a subclass.
     */
    protected TrialLandingScreenCreateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static TrialLandingScreenCreateAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TrialLandingScreenCreateAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Whether the inflated root joins root depends on attachToRoot; with a null root nothing
        // is attached.
        return androidx.databinding.ViewDataBinding.<TrialLandingScreenCreateAccountBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.trial_landing_screen_create_account, root, attachToRoot, component);
    }
    @NonNull
    public static TrialLandingScreenCreateAccountBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TrialLandingScreenCreateAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent here, so the result is detached and ignores parent layout params.
        return androidx.databinding.ViewDataBinding.<TrialLandingScreenCreateAccountBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.trial_landing_screen_create_account, null, false, component);
    }
    public static TrialLandingScreenCreateAccountBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TrialLandingScreenCreateAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the inherited bind pick the binding for an existing view.
        return (TrialLandingScreenCreateAccountBinding)bind(component, view, uk.brinerix.template.R.layout.trial_landing_screen_create_account);
    }
}
