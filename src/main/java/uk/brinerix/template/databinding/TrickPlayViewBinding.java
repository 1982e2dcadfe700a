/*
 * Holds the two views of the trick_play_view layout, a card and the preview image inside it, and
 * gives callers a binding by inflating the layout or by wrapping an existing view. The view
 * references are taken from the subclass and fixed at construction. All inflate and bind overloads
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, using
 * DataBindingUtil's default component when none is given.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TrickPlayViewBinding extends ViewDataBinding {
    /**
     * The card view that is the layout's root; the subclass fills it from bindings slot 0.
     */
    @NonNull
    public final androidx.cardview.widget.CardView previewThumbnailCardView;
    /**
     * The preview image, which the subclass takes from bindings slot 1 after locating it by id.
     */
    @NonNull
    public final android.widget.ImageView previewThumbnailImage;

    protected TrickPlayViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView previewThumbnailCardView
        , android.widget.ImageView previewThumbnailImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Both fields are final and are set only here, so a binding always refers to the views it
        // was built with.
        this.previewThumbnailCardView = previewThumbnailCardView;
        this.previewThumbnailImage = previewThumbnailImage;
    }

    @NonNull
    public static TrickPlayViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TrickPlayViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null root leaves the inflated card unattached, regardless of attachToRoot.
        return androidx.databinding.ViewDataBinding.<TrickPlayViewBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.trick_play_view, root, attachToRoot, component);
    }
    @NonNull
    public static TrickPlayViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TrickPlayViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation, with a null parent and attachToRoot false; the caller attaches the
        // card.
        return androidx.databinding.ViewDataBinding.<TrickPlayViewBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.trick_play_view, null, false, component);
    }
    public static TrickPlayViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TrickPlayViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general binding for this layout id, and the cast narrows it to
        // this type.
        return (TrickPlayViewBinding)bind(component, view, uk.brinerix.template.R.layout.trick_play_view);
    }
}
