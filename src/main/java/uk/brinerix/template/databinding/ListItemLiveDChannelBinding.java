/*
 * Gives typed access to the three child views of the list_item_live_d_channel layout, an image and
 * two text views, and offers static ways to get that access. The inflate variants build a new view
 * tree from the layout resource, and the bind variants wrap a tree that was already inflated from
 * it. Each public overload without a component argument fetches DataBindingUtil's default
 * component and forwards to its deprecated counterpart, which hands the layout id to
 * ViewDataBinding. A concrete subclass locates the views and calls the protected constructor, so
 * callers obtain instances only through these factories.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemLiveDChannelBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView channelLogoIv;
    @NonNull
    public final android.widget.TextView channelNameTv;
    @NonNull
    public final android.widget.TextView channelProgramTv;

    /**
     * Receives views the subclass has already found in the tree. _localFieldCount sizes
     * ViewDataBinding's tracking of observable fields, and the implementation passes 0.
     */
    protected ListItemLiveDChannelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView channelLogoIv
        , android.widget.TextView channelNameTv
        , android.widget.TextView channelProgramTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.channelLogoIv = channelLogoIv;
        this.channelNameTv = channelNameTv;
        this.channelProgramTv = channelProgramTv;
    }

    @NonNull
    public static ListItemLiveDChannelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemLiveDChannelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot keep their LayoutInflater meaning: root supplies layout params,
        // and with attachToRoot true the new tree is also added to root.
        return androidx.databinding.ViewDataBinding.<ListItemLiveDChannelBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_live_d_channel, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemLiveDChannelBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemLiveDChannelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root gets no layout
        // params from a container.
        return androidx.databinding.ViewDataBinding.<ListItemLiveDChannelBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_live_d_channel, null, false, component);
    }
    /**
     * Wraps a view already inflated from list_item_live_d_channel rather than inflating a new one,
     * using the default component so the caller never has to pass one.
     */
    public static ListItemLiveDChannelBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemLiveDChannelBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemLiveDChannelBinding)bind(component, view, uk.brinerix.template.R.layout.list_item_live_d_channel);
    }
}
