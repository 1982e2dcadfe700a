/*
 * Declares the views of the player-options group popup layout (back and close controls, a title
 * and a RecyclerView of options) and the static factories for its binding. inflate and bind
 * without a component use DataBindingUtil's default component and forward to the deprecated
 * overloads, which pass the popup_player_options_group_player_e layout id to ViewDataBinding. The
 * constructor fills each final view field once.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PopupPlayerOptionsGroupPlayerEBinding extends ViewDataBinding {
    /**
     * backBt and closePopupBt are TextViews, so any click handling for them has to be set up
     * explicitly.
     */
    @NonNull
    public final android.widget.TextView backBt;
    @NonNull
    public final android.widget.TextView closePopupBt;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView playerOptionsRv;
    @NonNull
    public final android.widget.TextView title;

    protected PopupPlayerOptionsGroupPlayerEBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView backBt
        , android.widget.TextView closePopupBt
        , androidx.recyclerview.widget.RecyclerView playerOptionsRv
        , android.widget.TextView title
    ) {
        // _localFieldCount goes to the base class; the four views are kept as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.backBt = backBt;
        this.closePopupBt = closePopupBt;
        this.playerOptionsRv = playerOptionsRv;
        this.title = title;
    }

    @NonNull
    public static PopupPlayerOptionsGroupPlayerEBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupPlayerOptionsGroupPlayerEBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot chooses between adding the view to root and only using root's layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<PopupPlayerOptionsGroupPlayerEBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.popup_player_options_group_player_e, root, attachToRoot, component);
    }
    @NonNull
    public static PopupPlayerOptionsGroupPlayerEBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupPlayerOptionsGroupPlayerEBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, without a parent.
        return androidx.databinding.ViewDataBinding.<PopupPlayerOptionsGroupPlayerEBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.popup_player_options_group_player_e, null, false, component);
    }
    public static PopupPlayerOptionsGroupPlayerEBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupPlayerOptionsGroupPlayerEBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view of this layout; the cast expects this layout's binding.
        return (PopupPlayerOptionsGroupPlayerEBinding)bind(component, view, uk.brinerix.template.R.layout.popup_player_options_group_player_e);
    }
}
