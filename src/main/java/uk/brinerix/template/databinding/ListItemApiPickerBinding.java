/*
 * Holds the API name and URL text views of an API picker list item as final public fields, set
 * once by the subclass from its mapped view array.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemApiPickerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView apiNameTv;
    @NonNull
    public final android.widget.TextView apiUrlTv;

    protected ListItemApiPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView apiNameTv
        , android.widget.TextView apiUrlTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.apiNameTv = apiNameTv;
        this.apiUrlTv = apiUrlTv;
    }
}
