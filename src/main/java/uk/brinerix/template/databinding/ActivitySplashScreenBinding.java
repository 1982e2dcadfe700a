/*
 * Holds direct references to the six views of the splash screen layout, so callers reach them
 * without lookups. ActivitySplashScreenBindingImpl resolves the views once and hands them to the
 * protected constructor, and the final fields never change after that.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashScreenBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout errorLayout;
    @NonNull
    public final android.widget.TextView errorTv;
    @NonNull
    public final android.widget.ProgressBar loadingPb;
    @NonNull
    public final android.widget.Button retryBt;
    @NonNull
    public final android.widget.ImageView splashIv;
    @NonNull
    public final android.widget.FrameLayout splashRoot;

    /**
     * Called from the Impl's constructor. _localFieldCount goes straight to ViewDataBinding, and
     * the Impl passes 0 because it tracks no observable fields.
     */
    protected ActivitySplashScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout errorLayout
        , android.widget.TextView errorTv
        , android.widget.ProgressBar loadingPb
        , android.widget.Button retryBt
        , android.widget.ImageView splashIv
        , android.widget.FrameLayout splashRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorLayout = errorLayout;
        this.errorTv = errorTv;
        this.loadingPb = loadingPb;
        this.retryBt = retryBt;
        this.splashIv = splashIv;
        this.splashRoot = splashRoot;
    }
}
