/*
 * Entry points for the offline_text_layout layout, which exposes no views and no variables, so its
 * binding is useful only for getRoot(). The non-deprecated inflate and bind overloads add
 * DataBindingUtil's default component and forward to the deprecated ones. Those pass this layout's
 * id to ViewDataBinding.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class OfflineTextLayoutBinding extends ViewDataBinding {

    protected OfflineTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The local field count goes to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static OfflineTextLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The new view is added to root only when attachToRoot is true and root is non-null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OfflineTextLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<OfflineTextLayoutBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.offline_text_layout, root, attachToRoot, component);
    }
    @NonNull
    public static OfflineTextLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates the view detached, with no parent for the layout's own parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OfflineTextLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<OfflineTextLayoutBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.offline_text_layout, null, false, component);
    }
    public static OfflineTextLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OfflineTextLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from this layout; the result is cast to this type.
        return (OfflineTextLayoutBinding)bind(component, view, uk.brinerix.template.R.layout.offline_text_layout);
    }
}
