/*
 * Gives typed access to four views of a downloads screen: an empty-state label, the list, a
 * loading container and the toolbar. There are no bindable variables and no static inflate or bind
 * helpers, so instances come from the subclass.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDownloadsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView downloadsEmptyTv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView downloadsRv;
    @NonNull
    public final android.widget.RelativeLayout loadingContainer;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Stores the views the subclass located. It adds no listeners or values.
     */
    protected ActivityDownloadsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView downloadsEmptyTv
        , androidx.recyclerview.widget.RecyclerView downloadsRv
        , android.widget.RelativeLayout loadingContainer
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadsEmptyTv = downloadsEmptyTv;
        this.downloadsRv = downloadsRv;
        this.loadingContainer = loadingContainer;
        this.toolbar = toolbar;
    }
}
