/*
 * Data binding base for fab_button_layout, exposing a TextView icon, an ImageView and a TextView
 * label. The subclass supplies the views once at construction, and the fields stay fixed
 * afterwards. The inflate overloads use the data binding library with the default component; bind
 * wraps a view already inflated from this layout.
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
 * An icon button of a details screen: an image, or an icon character, and its word.
 */
public abstract class FabButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonIcon;

  @NonNull
  public final ImageView buttonImage;

  @NonNull
  public final TextView buttonLabel;

  /**
   * Parameters are in alphabetical field order. buttonIcon and buttonLabel are both TextViews, so
   * swapping them would still compile but would bind the wrong views.
   */
  protected FabButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonIcon,
      ImageView buttonImage,
      TextView buttonLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonIcon = buttonIcon;
    this.buttonImage = buttonImage;
    this.buttonLabel = buttonLabel;
  }

  @NonNull
  public static FabButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root only supplies layout params unless attachToRoot is true.
    return ViewDataBinding.<FabButtonLayoutBinding>inflateInternal(inflater, R.layout.fab_button_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FabButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of fab_button_layout, because the result is cast to this type.
   */
  public static FabButtonLayoutBinding bind(@NonNull View view) {
    return (FabButtonLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fab_button_layout);
  }
}
