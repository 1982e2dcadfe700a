/*
 * Data binding base for the app code form, exposing an EditText for the code, a title TextView, an
 * error TextView, a ProgressBar and a submit Button. No inflate or bind helpers are defined here.
 * Every field is final and is assigned once in the constructor.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAppCodeFormBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText appCodeEt;
    @NonNull
    public final android.widget.TextView appCodeTitleTv;
    @NonNull
    public final android.widget.TextView errorTv;
    @NonNull
    public final android.widget.ProgressBar loadingPb;
    @NonNull
    public final android.widget.Button submitBt;

    /**
     * Views arrive in alphabetical field order. appCodeTitleTv and errorTv are both TextViews, so
     * passing them in swapped order would compile but bind the wrong views.
     */
    protected FragmentAppCodeFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText appCodeEt
        , android.widget.TextView appCodeTitleTv
        , android.widget.TextView errorTv
        , android.widget.ProgressBar loadingPb
        , android.widget.Button submitBt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCodeEt = appCodeEt;
        this.appCodeTitleTv = appCodeTitleTv;
        this.errorTv = errorTv;
        this.loadingPb = loadingPb;
        this.submitBt = submitBt;
    }
}
