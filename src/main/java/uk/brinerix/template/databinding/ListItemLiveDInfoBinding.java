/*
 * Gives typed access to the program name text, progress bar and time text in the
 * list_item_live_d_info layout. Static inflate methods create that tree from the layout resource,
 * and static bind methods attach to a tree that already exists. The overloads without a component
 * look up DataBindingUtil's default component and delegate to the deprecated versions. Those
 * versions pass the layout id to ViewDataBinding, which creates the concrete subclass that fills
 * these fields.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemLiveDInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView programNameTv;
    @NonNull
    public final android.widget.ProgressBar programProgressPb;
    @NonNull
    public final android.widget.TextView programTimeTv;

    protected ListItemLiveDInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView programNameTv
        , android.widget.ProgressBar programProgressPb
        , android.widget.TextView programTimeTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.programNameTv = programNameTv;
        this.programProgressPb = programProgressPb;
        this.programTimeTv = programTimeTv;
    }

    @NonNull
    public static ListItemLiveDInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemLiveDInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params, and the caller must add the
        // returned root view to root itself.
        return androidx.databinding.ViewDataBinding.<ListItemLiveDInfoBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_live_d_info, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemLiveDInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemLiveDInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Both parent and attachment are fixed to null and false, so the tree stands alone until
        // the caller places it.
        return androidx.databinding.ViewDataBinding.<ListItemLiveDInfoBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_live_d_info, null, false, component);
    }
    /**
     * Wraps an existing view instead of inflating a new one. The view must come from
     * list_item_live_d_info for the casts into the three fields to hold.
     */
    public static ListItemLiveDInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemLiveDInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemLiveDInfoBinding)bind(component, view, uk.brinerix.template.R.layout.list_item_live_d_info);
    }
}
