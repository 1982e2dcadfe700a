/*
 * Provides the ways to create or attach a binding for the
 * view_holder_overlapping_asset_description layout, which declares no public view fields. The
 * three- and one-argument inflate and the one-argument bind add the default component and call
 * their deprecated siblings. Those hand the layout id to ViewDataBinding, which builds the
 * concrete binding, and it is returned under this abstract type.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderOverlappingAssetDescriptionBinding extends ViewDataBinding {

    protected ViewHolderOverlappingAssetDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The subclass passes the number of observable fields to watch, and the base class sizes
        // its listener slots from it.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewHolderOverlappingAssetDescriptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so the result is the same as the
        // deprecated overload with that value.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHolderOverlappingAssetDescriptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and the caller must add the
        // view itself. With true, the inflated tree is added to root.
        return androidx.databinding.ViewDataBinding.<ViewHolderOverlappingAssetDescriptionBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.view_holder_overlapping_asset_description, root, attachToRoot, component);
    }
    @NonNull
    public static ViewHolderOverlappingAssetDescriptionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHolderOverlappingAssetDescriptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view has no parent layout parameters and
        // is not attached anywhere.
        return androidx.databinding.ViewDataBinding.<ViewHolderOverlappingAssetDescriptionBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.view_holder_overlapping_asset_description, null, false, component);
    }
    public static ViewHolderOverlappingAssetDescriptionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHolderOverlappingAssetDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of this layout; the cast relies on the library
        // returning the binding class registered for this layout id.
        return (ViewHolderOverlappingAssetDescriptionBinding)bind(component, view, uk.brinerix.template.R.layout.view_holder_overlapping_asset_description);
    }
}
