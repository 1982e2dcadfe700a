/*
 * Gives callers a binding for the trial_landing_screen_welcome_back layout, either by inflating it
 * or by attaching to a view already built from it. Each overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this single layout id. Overloads
 * without a component argument use DataBindingUtil's default component. The result is the concrete
 * subclass, returned as this abstract type.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TrialLandingScreenWelcomeBackBinding extends ViewDataBinding {

    protected TrialLandingScreenWelcomeBackBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // Passes the subclass's local observable count straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static TrialLandingScreenWelcomeBackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TrialLandingScreenWelcomeBackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both root and attachToRoot are passed on unchanged; a null root leaves the view
        // unattached.
        return androidx.databinding.ViewDataBinding.<TrialLandingScreenWelcomeBackBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.trial_landing_screen_welcome_back, root, attachToRoot, component);
    }
    @NonNull
    public static TrialLandingScreenWelcomeBackBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TrialLandingScreenWelcomeBackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so attaching the returned root is left
        // to the caller.
        return androidx.databinding.ViewDataBinding.<TrialLandingScreenWelcomeBackBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.trial_landing_screen_welcome_back, null, false, component);
    }
    public static TrialLandingScreenWelcomeBackBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TrialLandingScreenWelcomeBackBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the base result for this layout id; binding a view from another layout would
        // make this cast fail.
        return (TrialLandingScreenWelcomeBackBinding)bind(component, view, uk.brinerix.template.R.layout.trial_landing_screen_welcome_back);
    }
}
