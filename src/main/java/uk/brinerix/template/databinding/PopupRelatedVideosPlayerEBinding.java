/*
 * Abstract view binding for the popup_related_videos_player_e layout that holds its close text
 * view, related-videos RecyclerView and title as final, non-null fields. Callers get an instance
 * only through the static inflate and bind factories, which pass that layout id to
 * ViewDataBinding. The concrete subclass hands the located views to the constructor. It declares
 * no bindable variables, so it holds view references and nothing else.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PopupRelatedVideosPlayerEBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView closePopupBt;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView relatedVideosRv;
    @NonNull
    public final android.widget.TextView title;

    /**
     * Only subclasses call this, after locating the three views in the inflated tree; the field
     * count is passed on to ViewDataBinding unchanged.
     */
    protected PopupRelatedVideosPlayerEBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView closePopupBt
        , androidx.recyclerview.widget.RecyclerView relatedVideosRv
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closePopupBt = closePopupBt;
        this.relatedVideosRv = relatedVideosRv;
        this.title = title;
    }

    @NonNull
    public static PopupRelatedVideosPlayerEBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and delegates to the deprecated
        // four-argument overload, so both paths inflate the same layout.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupRelatedVideosPlayerEBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<PopupRelatedVideosPlayerEBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.popup_related_videos_player_e, root, attachToRoot, component);
    }
    @NonNull
    public static PopupRelatedVideosPlayerEBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupRelatedVideosPlayerEBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the popup's root comes back detached, and
        // placing it in a window or container is left to the caller.
        return androidx.databinding.ViewDataBinding.<PopupRelatedVideosPlayerEBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.popup_related_videos_player_e, null, false, component);
    }
    public static PopupRelatedVideosPlayerEBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupRelatedVideosPlayerEBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id along with the view lets the base class build the binding for that
        // layout; the cast narrows the result to this type.
        return (PopupRelatedVideosPlayerEBinding)bind(component, view, uk.brinerix.template.R.layout.popup_related_videos_player_e);
    }
}
