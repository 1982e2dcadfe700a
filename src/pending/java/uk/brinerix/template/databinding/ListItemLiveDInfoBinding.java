package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemLiveDInfoBinding extends ViewDataBinding {

    protected ListItemLiveDInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ListItemLiveDInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemLiveDInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemLiveDInfoBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_live_d_info, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemLiveDInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemLiveDInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemLiveDInfoBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_live_d_info, null, false, component);
    }
    public static ListItemLiveDInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemLiveDInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemLiveDInfoBinding)bind(component, view, uk.brinerix.template.R.layout.list_item_live_d_info);
    }
}
