/*
 * Data binding base for the API picker screen, exposing a title TextView, a LinearLayout
 * container, an error TextView and a ProgressBar. It defines no inflate or bind helpers. The
 * subclass constructor sets each field once.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentApiPickerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView apiPickerTitleTv;
    @NonNull
    public final android.widget.LinearLayout apisContainer;
    @NonNull
    public final android.widget.TextView errorTv;
    @NonNull
    public final android.widget.ProgressBar loadingPb;

    /**
     * Views are passed in alphabetical field order. Because apiPickerTitleTv and errorTv share a
     * type, a swap would compile but bind the wrong views.
     */
    protected FragmentApiPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView apiPickerTitleTv
        , android.widget.LinearLayout apisContainer
        , android.widget.TextView errorTv
        , android.widget.ProgressBar loadingPb
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.apiPickerTitleTv = apiPickerTitleTv;
        this.apisContainer = apisContainer;
        this.errorTv = errorTv;
        this.loadingPb = loadingPb;
    }
}
