/*
 * Exposes the cast image and cast state views of layout_cast. The layout has no bindable
 * variables, so callers inflate or bind it and then set the image and text directly through the
 * two public fields.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * Shown over the player while the video plays on a cast device.
 */
public abstract class LayoutCastBinding extends ViewDataBinding {
  @NonNull
  public final ImageView castImage;

  @NonNull
  public final TextView castState;

  protected LayoutCastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView castImage,
      TextView castState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.castImage = castImage;
    this.castState = castState;
  }

  @NonNull
  public static LayoutCastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates layout_cast under root with the default binding component; root supplies layout
    // params even when attachToRoot is false.
    return ViewDataBinding.<LayoutCastBinding>inflateInternal(inflater, R.layout.layout_cast, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCastBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the returned root must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  public static LayoutCastBinding bind(@NonNull View view) {
    // Wraps an already inflated layout_cast view; the cast assumes the view came from that layout.
    return (LayoutCastBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_cast);
  }
}
