package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemSeasonCompactBinding extends ViewDataBinding {

    protected ListItemSeasonCompactBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ListItemSeasonCompactBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSeasonCompactBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemSeasonCompactBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_season_compact, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemSeasonCompactBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSeasonCompactBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemSeasonCompactBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_season_compact, null, false, component);
    }
    public static ListItemSeasonCompactBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemSeasonCompactBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemSeasonCompactBinding)bind(component, view, uk.brinerix.template.R.layout.list_item_season_compact);
    }
}
