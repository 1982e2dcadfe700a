/*
 * Abstract binding for the subscription plans layout. The loading container, plan list and toolbar
 * are final non-null fields, filled once by the constructor after ViewDataBinding is set up.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySelectSubscriptionPlansActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout loadingContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView plansRv;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Parameters come in this order even though the concrete binding reads them from slots 3, 2
     * and 1.
     */
    protected ActivitySelectSubscriptionPlansActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout loadingContainer
        , androidx.recyclerview.widget.RecyclerView plansRv
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingContainer = loadingContainer;
        this.plansRv = plansRv;
        this.toolbar = toolbar;
    }
}
