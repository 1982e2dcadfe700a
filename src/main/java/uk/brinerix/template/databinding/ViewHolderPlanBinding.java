/*
 * Provides the ways to create or attach a binding for the view_holder_plan layout, and exposes its
 * three text views as final public fields. The constructor receives those views already located by
 * the subclass and stores them. Each inflate and bind overload ends in ViewDataBinding with this
 * layout id, using the default component unless one is passed.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderPlanBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView headlineTv;
    @NonNull
    public final android.widget.TextView planNameTv;
    @NonNull
    public final android.widget.TextView priceTv;

    /**
     * The view parameters are ordered headline, plan name, price. Callers must pass them in that
     * order, whatever slot each came from.
     */
    protected ViewHolderPlanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView headlineTv
        , android.widget.TextView planNameTv
        , android.widget.TextView priceTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headlineTv = headlineTv;
        this.planNameTv = planNameTv;
        this.priceTv = priceTv;
    }

    @NonNull
    public static ViewHolderPlanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default component and calls the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHolderPlanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates view_holder_plan under root, attaching only when attachToRoot
        // is true, and returns the binding built for it.
        return androidx.databinding.ViewDataBinding.<ViewHolderPlanBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.view_holder_plan, root, attachToRoot, component);
    }
    @NonNull
    public static ViewHolderPlanBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHolderPlanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the result has no parent layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<ViewHolderPlanBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.view_holder_plan, null, false, component);
    }
    public static ViewHolderPlanBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHolderPlanBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of view_holder_plan for the cast to hold.
        return (ViewHolderPlanBinding)bind(component, view, uk.brinerix.template.R.layout.view_holder_plan);
    }
}
