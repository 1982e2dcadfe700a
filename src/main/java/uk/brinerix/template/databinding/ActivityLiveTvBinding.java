package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Data binding base for activity_live_tv. The framework supplies the concrete subclass, and the
 * view fields are assigned once by its constructor.
 */
public abstract class ActivityLiveTvBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RelativeLayout contentLayoutRl;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final RelativeLayout loadingContainer;

  /**
   * A separate field from the binding's root view. Which view it refers to depends on the
   * subclass's constructor arguments.
   */
  @NonNull
  public final RelativeLayout rootRl;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass passes its observed-field count through to ViewDataBinding unchanged.
   */
  protected ActivityLiveTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, RelativeLayout contentLayoutRl, ImageView imageToolbar,
      RelativeLayout loadingContainer, RelativeLayout rootRl, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.contentLayoutRl = contentLayoutRl;
    this.imageToolbar = imageToolbar;
    this.loadingContainer = loadingContainer;
    this.rootRl = rootRl;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLiveTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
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
  public static ActivityLiveTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The framework inflates the layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityLiveTvBinding>inflateInternal(inflater, R.layout.activity_live_tv, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent and the default component.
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
  public static ActivityLiveTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveTvBinding>inflateInternal(inflater, R.layout.activity_live_tv, null, false, component);
  }

  /**
   * view must be the root inflated from activity_live_tv so the framework can find the matching
   * implementation.
   */
  public static ActivityLiveTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * android data binding framework.
   *
   * @deprecated This method is not meant to be called manually.
   */
  @Deprecated
  public static ActivityLiveTvBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework looks up the binding by layout id, and the cast relies on that lookup
    // returning this type.
    return (ActivityLiveTvBinding)bind(component, view, R.layout.activity_live_tv);
  }
}
