/*
 * Abstract binding type for the list_item_guide_mobile layout; it declares no views or bound
 * values, only static factories. Convenience overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those overloads pass
 * the layout id to ViewDataBinding.inflateInternal or bind.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemGuideMobileBinding extends ViewDataBinding {

    protected ListItemGuideMobileBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ListItemGuideMobileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemGuideMobileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters, and attachToRoot decides whether the new row is also
        // added to it.
        return androidx.databinding.ViewDataBinding.<ListItemGuideMobileBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_guide_mobile, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemGuideMobileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemGuideMobileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the row comes back detached and without
        // the XML root's layout parameters.
        return androidx.databinding.ViewDataBinding.<ListItemGuideMobileBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_guide_mobile, null, false, component);
    }
    public static ListItemGuideMobileBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemGuideMobileBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the given view, and the
        // cast narrows the result to this type.
        return (ListItemGuideMobileBinding)bind(component, view, uk.brinerix.template.R.layout.list_item_guide_mobile);
    }
}
