/*
 * Exposes the entry title and selected-icon TextViews of list_item_options_entry_player_e and
 * offers static factories that either inflate that layout or wrap an already inflated view. Every
 * shortcut overload fills in DataBindingUtil's default component and funnels into
 * ViewDataBinding.inflateInternal or bind with the same layout id, so a concrete binding class is
 * what actually gets returned.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemOptionsEntryPlayerEBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView entryTitleTv;

    @NonNull
    public final android.widget.TextView selectedIconTv;


    /**
     * The views arrive already looked up by the subclass, so these fields are set once and never
     * change; _localFieldCount is how many observable fields the binding watches.
     */
    protected ListItemOptionsEntryPlayerEBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView entryTitleTv,
        android.widget.TextView selectedIconTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.entryTitleTv = entryTitleTv;
        this.selectedIconTv = selectedIconTv;
    }

    @NonNull
    public static ListItemOptionsEntryPlayerEBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemOptionsEntryPlayerEBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemOptionsEntryPlayerEBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_options_entry_player_e, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemOptionsEntryPlayerEBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemOptionsEntryPlayerEBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated standalone with no parent layout
        // params.
        return androidx.databinding.ViewDataBinding.<ListItemOptionsEntryPlayerEBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_options_entry_player_e, null, false, component);
    }
    public static ListItemOptionsEntryPlayerEBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemOptionsEntryPlayerEBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree inflated earlier from this layout instead of inflating a new one; the
        // cast relies on the layout id selecting this binding type.
        return (ListItemOptionsEntryPlayerEBinding)bind(component, view, uk.brinerix.template.R.layout.list_item_options_entry_player_e);
    }
}
