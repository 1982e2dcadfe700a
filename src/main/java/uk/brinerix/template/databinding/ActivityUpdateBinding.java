/*
 * Gives typed access to the update prompt's title, hint and two buttons. ActivityUpdateBindingImpl
 * resolves them once and passes them to the protected constructor, after which the final fields
 * never change.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUpdateBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button goToStoreBt;
    @NonNull
    public final android.widget.TextView updateHintTv;
    @NonNull
    public final android.widget.Button updateLaterBt;
    @NonNull
    public final android.widget.TextView updateTitleTv;

    /**
     * Parameter order is alphabetical, not slot order: the Impl passes slots 3, 2, 4 and 1.
     */
    protected ActivityUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button goToStoreBt
        , android.widget.TextView updateHintTv
        , android.widget.Button updateLaterBt
        , android.widget.TextView updateTitleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goToStoreBt = goToStoreBt;
        this.updateHintTv = updateHintTv;
        this.updateLaterBt = updateLaterBt;
        this.updateTitleTv = updateTitleTv;
    }
}
