/*
 * Exposes the icon and label text views of the button layout and the current ConditionalButtonImpl
 * as a bindable value. A subclass implements setButton to store it and schedule the views'
 * refresh. Static methods inflate or bind the layout through the default binding component.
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
 * A conditional button of details screen H: icon and title.
 */
public abstract class FullButtonDetailsHLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonIcon;

  @NonNull
  public final TextView buttonLabel;

  /**
   * Null until setButton is called, and read through getButton.
   */
  @Bindable
  protected ConditionalButtonImpl mButton;

  protected FullButtonDetailsHLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonIcon,
      TextView buttonLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonIcon = buttonIcon;
    this.buttonLabel = buttonLabel;
  }

  /**
   * Implementations store the button and schedule a rebind. Null is allowed.
   */
  public abstract void setButton(@Nullable ConditionalButtonImpl button);

  @Nullable
  public ConditionalButtonImpl getButton() {
    return mButton;
  }

  @NonNull
  public static FullButtonDetailsHLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FullButtonDetailsHLayoutBinding>inflateInternal(inflater, R.layout.full_button_details_h_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FullButtonDetailsHLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root still has to be added by the caller.
    return inflate(inflater, null, false);
  }

  public static FullButtonDetailsHLayoutBinding bind(@NonNull View view) {
    // The cast assumes the view came from this layout.
    return (FullButtonDetailsHLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.full_button_details_h_layout);
  }
}
