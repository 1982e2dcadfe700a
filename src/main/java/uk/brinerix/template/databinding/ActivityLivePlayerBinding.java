package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import uk.brinerix.template.R;

/**
 * Data binding base for activity_live_player. The framework creates the concrete subclass, and
 * these public final view fields are set once in the constructor.
 */
public abstract class ActivityLivePlayerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass tracks. It is passed
   * straight to ViewDataBinding.
   */
  protected ActivityLivePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout contentContainer, ImageView imageToolbar,
      RelativeLayout loadingContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentContainer = contentContainer;
    this.imageToolbar = imageToolbar;
    this.loadingContainer = loadingContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLivePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * android data binding framework.
   *
   * @deprecated This method is not meant to be called manually.
   */
  @NonNull
  @Deprecated
  public static ActivityLivePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike view binding, attaching to root is left to the framework's inflate, which receives
    // attachToRoot unchanged.
    return ViewDataBinding.<ActivityLivePlayerBinding>inflateInternal(inflater, R.layout.activity_live_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLivePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * android data binding framework.
   *
   * @deprecated This method is not meant to be called manually.
   */
  @NonNull
  @Deprecated
  public static ActivityLivePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLivePlayerBinding>inflateInternal(inflater, R.layout.activity_live_player, null, false, component);
  }

  /**
   * The view must be the root of an activity_live_player layout. Otherwise the framework cannot
   * match it to this binding.
   */
  public static ActivityLivePlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * android data binding framework.
   *
   * @deprecated This method is not meant to be called manually.
   */
  @Deprecated
  public static ActivityLivePlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the framework pick the matching generated implementation. The cast
    // assumes that it does.
    return (ActivityLivePlayerBinding)bind(component, view, R.layout.activity_live_player);
  }
}
