/*
 * Declares the views of the collection player-options popup layout (a title, a close control and a
 * RecyclerView of options) and the static factories that produce its binding. The non-deprecated
 * inflate and bind methods add DataBindingUtil's default component and forward to the deprecated
 * overloads, which pass the popup_player_options_group_collection_player_e layout id to
 * ViewDataBinding. The constructor stores each view once in a final field.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PopupPlayerOptionsGroupCollectionPlayerEBinding extends ViewDataBinding {
    /**
     * closePopupBt is a TextView, not a Button, so any click handling has to be set on it
     * explicitly.
     */
    @NonNull
    public final android.widget.TextView closePopupBt;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView playerOptionsRv;
    @NonNull
    public final android.widget.TextView title;

    protected PopupPlayerOptionsGroupCollectionPlayerEBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView closePopupBt
        , androidx.recyclerview.widget.RecyclerView playerOptionsRv
        , android.widget.TextView title
    ) {
        // The view arguments are stored as given; _localFieldCount goes to the base class for
        // observable-field tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.closePopupBt = closePopupBt;
        this.playerOptionsRv = playerOptionsRv;
        this.title = title;
    }

    @NonNull
    public static PopupPlayerOptionsGroupCollectionPlayerEBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupPlayerOptionsGroupCollectionPlayerEBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or only takes root's
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<PopupPlayerOptionsGroupCollectionPlayerEBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.popup_player_options_group_collection_player_e, root, attachToRoot, component);
    }
    @NonNull
    public static PopupPlayerOptionsGroupCollectionPlayerEBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupPlayerOptionsGroupCollectionPlayerEBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller places the view.
        return androidx.databinding.ViewDataBinding.<PopupPlayerOptionsGroupCollectionPlayerEBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.popup_player_options_group_collection_player_e, null, false, component);
    }
    public static PopupPlayerOptionsGroupCollectionPlayerEBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupPlayerOptionsGroupCollectionPlayerEBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout; the cast expects a binding for this layout.
        return (PopupPlayerOptionsGroupCollectionPlayerEBinding)bind(component, view, uk.brinerix.template.R.layout.popup_player_options_group_collection_player_e);
    }
}
