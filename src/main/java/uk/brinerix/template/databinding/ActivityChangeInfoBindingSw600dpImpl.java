/*
 * Builds the larger-screen change-info binding through the default binding's public constructor,
 * so it inherits the slot mapping, the nested form and the dirty handling unchanged.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The Sw600dp variant of the layout holds the same views, so it binds as the default one.
 */
public class ActivityChangeInfoBindingSw600dpImpl extends ActivityChangeInfoBindingImpl {

    public ActivityChangeInfoBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
