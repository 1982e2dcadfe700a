/*
 * Data binding base for background_layout, which exposes one ImageView. The inflate overloads
 * inflate the layout through the data binding library with the default component. bind wraps a
 * view that is already inflated. Either way the caller gets the concrete subtype without naming
 * it.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * Full-screen background image, behind the content of the screens that include it.
 */
public abstract class BackgroundLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundIv;

  protected BackgroundLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundIv = backgroundIv;
  }

  /**
   * The layout id fixes which resource is inflated. root only supplies layout params, and the view
   * is attached only when attachToRoot is true.
   */
  @NonNull
  public static BackgroundLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BackgroundLayoutBinding>inflateInternal(inflater, R.layout.background_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BackgroundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must come from background_layout, because the result is cast to this type.
   */
  public static BackgroundLayoutBinding bind(@NonNull View view) {
    return (BackgroundLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.background_layout);
  }
}
