/*
 * Gives callers a binding for the view_holder_channel_programming_item layout, either by inflating
 * that layout or by attaching to an already inflated view of it. The overloads all reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The shorter forms
 * supply DataBindingUtil's default component. The concrete subclass comes back typed as this
 * class, which exposes no view fields.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderChannelProgrammingItemBinding extends ViewDataBinding {

    protected ViewHolderChannelProgrammingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // Forwards the local observable count chosen by the subclass.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewHolderChannelProgrammingItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHolderChannelProgrammingItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through; a null root means the view is returned without a
        // parent.
        return androidx.databinding.ViewDataBinding.<ViewHolderChannelProgrammingItemBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.view_holder_channel_programming_item, root, attachToRoot, component);
    }
    @NonNull
    public static ViewHolderChannelProgrammingItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHolderChannelProgrammingItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and with attachToRoot false, so the caller must place the
        // returned view in a hierarchy.
        return androidx.databinding.ViewDataBinding.<ViewHolderChannelProgrammingItemBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.view_holder_channel_programming_item, null, false, component);
    }
    public static ViewHolderChannelProgrammingItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHolderChannelProgrammingItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the general binding that the base bind returns for this layout id; a view
        // inflated from a different layout would make the cast throw.
        return (ViewHolderChannelProgrammingItemBinding)bind(component, view, uk.brinerix.template.R.layout.view_holder_channel_programming_item);
    }
}
