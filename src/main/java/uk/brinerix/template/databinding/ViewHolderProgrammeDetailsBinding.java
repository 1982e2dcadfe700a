/*
 * Provides the ways to create or attach a binding for the view_holder_programme_details layout,
 * which has no view fields here. All inflate and bind overloads resolve to ViewDataBinding statics
 * with this layout id. The shorter ones supply the default component from DataBindingUtil. The
 * concrete binding the library builds is returned under this abstract type.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderProgrammeDetailsBinding extends ViewDataBinding {

    protected ViewHolderProgrammeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The base class keeps as many observable slots as the subclass declares.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewHolderProgrammeDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and calls the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHolderProgrammeDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only provides layout parameters and the caller adds the
        // view later. When it is true, the view is added to root.
        return androidx.databinding.ViewDataBinding.<ViewHolderProgrammeDetailsBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.view_holder_programme_details, root, attachToRoot, component);
    }
    @NonNull
    public static ViewHolderProgrammeDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHolderProgrammeDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: there is no parent, so no parent layout parameters are applied.
        return androidx.databinding.ViewDataBinding.<ViewHolderProgrammeDetailsBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.view_holder_programme_details, null, false, component);
    }
    public static ViewHolderProgrammeDetailsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHolderProgrammeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on view being the root of view_holder_programme_details, because the
        // library picks the binding class from that id.
        return (ViewHolderProgrammeDetailsBinding)bind(component, view, uk.brinerix.template.R.layout.view_holder_programme_details);
    }
}
