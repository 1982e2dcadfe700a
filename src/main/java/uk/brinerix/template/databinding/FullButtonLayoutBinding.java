/*
 * Binds full_button_layout, a row with an icon TextView and a label TextView, to a single
 * ConditionalButtonImpl held as a bindable property. A caller gets an instance from one of the
 * inflate methods, or attaches it to an already inflated view with bind, and then hands the button
 * to setButton. The subclass decides when and how the two views are refreshed from that value.
 * getButton simply reads back the stored value.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.AssetLayout.ConditionalButtonImpl;

/**
 * A conditional button of the details screens: icon and title.
 */
public abstract class FullButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonIcon;

  @NonNull
  public final TextView buttonLabel;

  /**
   * Holds the value last given to setButton, which the subclass also reaches through setVariable;
   * it is null until then.
   */
  @Bindable
  protected ConditionalButtonImpl mButton;

  protected FullButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonIcon,
      TextView buttonLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonIcon = buttonIcon;
    this.buttonLabel = buttonLabel;
  }

  public abstract void setButton(@Nullable ConditionalButtonImpl button);

  @Nullable
  public ConditionalButtonImpl getButton() {
    return mButton;
  }

  @NonNull
  public static FullButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FullButtonLayoutBinding>inflateInternal(inflater, R.layout.full_button_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FullButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return inflate(inflater, null, false);
  }

  public static FullButtonLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated full_button_layout view instead of inflating a new one; the result
    // is cast to this type.
    return (FullButtonLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.full_button_layout);
  }
}
