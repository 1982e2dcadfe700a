/*
 * Holds the offline screen's title and message text views and its try-again and downloads buttons.
 * The subclass constructor passes them in alphabetical order of field name, which is not the order
 * their slots are numbered in.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOfflineScreenBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button downloadsBt;
    @NonNull
    public final android.widget.TextView offlineMessageTv;
    @NonNull
    public final android.widget.TextView offlineTitleTv;
    @NonNull
    public final android.widget.Button tryAgainBt;

    protected ActivityOfflineScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button downloadsBt
        , android.widget.TextView offlineMessageTv
        , android.widget.TextView offlineTitleTv
        , android.widget.Button tryAgainBt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadsBt = downloadsBt;
        this.offlineMessageTv = offlineMessageTv;
        this.offlineTitleTv = offlineTitleTv;
        this.tryAgainBt = tryAgainBt;
    }
}
