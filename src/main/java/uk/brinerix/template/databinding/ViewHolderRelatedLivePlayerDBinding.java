/*
 * Provides the ways to create or attach a binding for the view_holder_related_live_player_d
 * layout, and exposes four views as final public fields: a progress bar, two text views and an
 * image view. The constructor receives them already located by the subclass and stores them. Every
 * inflate and bind overload calls a ViewDataBinding static with this layout id, using
 * DataBindingUtil's default component unless one is given. The result is returned under this
 * abstract type.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderRelatedLivePlayerDBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar programProgressPb;
    @NonNull
    public final android.widget.TextView programTv;
    @NonNull
    public final android.widget.ImageView thumbnailIv;
    @NonNull
    public final android.widget.TextView titleTv;

    /**
     * The parameter order is progress bar, program text, thumbnail, title, and callers must keep
     * it. Passing views in another order would put them in the wrong fields, or fail at runtime
     * where the types differ.
     */
    protected ViewHolderRelatedLivePlayerDBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar programProgressPb
        , android.widget.TextView programTv
        , android.widget.ImageView thumbnailIv
        , android.widget.TextView titleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.programProgressPb = programProgressPb;
        this.programTv = programTv;
        this.thumbnailIv = thumbnailIv;
        this.titleTv = titleTv;
    }

    @NonNull
    public static ViewHolderRelatedLivePlayerDBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default component and calls the deprecated overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHolderRelatedLivePlayerDBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root when attachToRoot is true. Otherwise root only supplies layout
        // parameters. Returns the binding built for the layout.
        return androidx.databinding.ViewDataBinding.<ViewHolderRelatedLivePlayerDBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.view_holder_related_live_player_d, root, attachToRoot, component);
    }
    @NonNull
    public static ViewHolderRelatedLivePlayerDBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHolderRelatedLivePlayerDBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attachment, the view comes back detached and without parent
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<ViewHolderRelatedLivePlayerDBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.view_holder_related_live_player_d, null, false, component);
    }
    public static ViewHolderRelatedLivePlayerDBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHolderRelatedLivePlayerDBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of view_holder_related_live_player_d for the cast to succeed.
        return (ViewHolderRelatedLivePlayerDBinding)bind(component, view, uk.brinerix.template.R.layout.view_holder_related_live_player_d);
    }
}
