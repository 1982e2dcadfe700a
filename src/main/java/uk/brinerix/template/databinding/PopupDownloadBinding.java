/*
 * Holds typed, final handles for the views in the popup_download layout. The layout binds no
 * variables, so callers set texts, progress and click listeners on these views themselves. A
 * subclass locates each view and passes it to the protected constructor, which stores it once and
 * never replaces it. The static inflate and bind methods resolve against the popup_download layout
 * id and, unless a component is given, the library's default binding component.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PopupDownloadBinding extends ViewDataBinding {
    /**
     * Each field is assigned once from the view the subclass found and stays tied to that view for
     * the binding's lifetime.
     */
    @NonNull
    public final android.view.View background;
    @NonNull
    public final android.widget.TextView downloadPercentageTv;
    @NonNull
    public final android.widget.TextView downloadPopupSubtitle;
    @NonNull
    public final android.widget.TextView downloadPopupTitle;
    @NonNull
    public final android.widget.ProgressBar downloadProgressPb;
    @NonNull
    public final android.widget.LinearLayout downloadingContainer;
    @NonNull
    public final android.widget.Button popupCancel;
    @NonNull
    public final android.widget.Button popupClose;
    @NonNull
    public final android.widget.Button popupStartPause;

    /**
     * Takes the views in the order the fields are declared, not the order of their slots in the
     * layout. A subclass must match this order exactly: three parameters are TextViews and three
     * are Buttons, so a swap would still compile.
     */
    protected PopupDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View background
        , android.widget.TextView downloadPercentageTv
        , android.widget.TextView downloadPopupSubtitle
        , android.widget.TextView downloadPopupTitle
        , android.widget.ProgressBar downloadProgressPb
        , android.widget.LinearLayout downloadingContainer
        , android.widget.Button popupCancel
        , android.widget.Button popupClose
        , android.widget.Button popupStartPause
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.downloadPercentageTv = downloadPercentageTv;
        this.downloadPopupSubtitle = downloadPopupSubtitle;
        this.downloadPopupTitle = downloadPopupTitle;
        this.downloadProgressPb = downloadProgressPb;
        this.downloadingContainer = downloadingContainer;
        this.popupCancel = popupCancel;
        this.popupClose = popupClose;
        this.popupStartPause = popupStartPause;
    }

    @NonNull
    public static PopupDownloadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; passing attachToRoot true adds the inflated root
        // to the given parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupDownloadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<PopupDownloadBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.popup_download, root, attachToRoot, component);
    }
    @NonNull
    public static PopupDownloadBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupDownloadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: a null parent and false mean the caller adds the root to a hierarchy
        // later.
        return androidx.databinding.ViewDataBinding.<PopupDownloadBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.popup_download, null, false, component);
    }
    public static PopupDownloadBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupDownloadBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopupDownloadBinding)bind(component, view, uk.brinerix.template.R.layout.popup_download);
    }
}
