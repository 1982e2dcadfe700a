/*
 * Holds the group title and selected entry TextViews of list_item_options_group_player_e and
 * supplies static ways to obtain a binding for that layout. The overloads without a component fill
 * in DataBindingUtil's default component and delegate to the deprecated overloads, which hand the
 * layout id to ViewDataBinding, so the returned object is the concrete subclass built for this
 * layout.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemOptionsGroupPlayerEBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView groupTitleTv;

    @NonNull
    public final android.widget.TextView selectedEntryTv;


    /**
     * Subclasses pass in views they already found by id; the public final fields give callers
     * direct access without findViewById.
     */
    protected ListItemOptionsGroupPlayerEBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView groupTitleTv,
        android.widget.TextView selectedEntryTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupTitleTv = groupTitleTv;
        this.selectedEntryTv = selectedEntryTv;
    }

    @NonNull
    public static ListItemOptionsGroupPlayerEBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemOptionsGroupPlayerEBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root; with false root only supplies layout
        // params, as in LayoutInflater.
        return androidx.databinding.ViewDataBinding.<ListItemOptionsGroupPlayerEBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_options_group_player_e, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemOptionsGroupPlayerEBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemOptionsGroupPlayerEBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemOptionsGroupPlayerEBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_options_group_player_e, null, false, component);
    }
    public static ListItemOptionsGroupPlayerEBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemOptionsGroupPlayerEBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps a view tree already inflated from this layout rather than inflating a new one; the
        // result is cast to this type.
        return (ListItemOptionsGroupPlayerEBinding)bind(component, view, uk.brinerix.template.R.layout.list_item_options_group_player_e);
    }
}
