package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemProgressBarButtonDetailsIBinding extends ViewDataBinding {
    /**
     * Callers update these views directly, since no variable or expression in this binding writes
     * to them.
     */
    @NonNull
    public final android.widget.TextView buttonIcon;
    @NonNull
    public final android.widget.TextView buttonLabel;
    @NonNull
    public final android.widget.ProgressBar downloadProgressbar;
    @NonNull
    public final android.widget.ProgressBar progressBar;

    /**
     * The subclass passes views in label-before-progress-bar order. This does not match their slot
     * numbers in its id table.
     */
    protected ListItemProgressBarButtonDetailsIBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView buttonIcon
        , android.widget.TextView buttonLabel
        , android.widget.ProgressBar downloadProgressbar
        , android.widget.ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonIcon = buttonIcon;
        this.buttonLabel = buttonLabel;
        this.downloadProgressbar = downloadProgressbar;
        this.progressBar = progressBar;
    }

    /**
     * The parent gives layout parameters, and the view is added to it only if attachToRoot is
     * true.
     */
    @NonNull
    public static ListItemProgressBarButtonDetailsIBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemProgressBarButtonDetailsIBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemProgressBarButtonDetailsIBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_progress_bar_button_details_i, root, attachToRoot, component);
    }
    /**
     * Inflates detached with no parent, so the returned root must be added by the caller.
     */
    @NonNull
    public static ListItemProgressBarButtonDetailsIBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemProgressBarButtonDetailsIBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemProgressBarButtonDetailsIBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_progress_bar_button_details_i, null, false, component);
    }
    /**
     * Attaches a binding to a view already inflated from this layout.
     */
    public static ListItemProgressBarButtonDetailsIBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemProgressBarButtonDetailsIBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemProgressBarButtonDetailsIBinding)bind(component, view, uk.brinerix.template.R.layout.list_item_progress_bar_button_details_i);
    }
}
