/*
 * Holds the landing button from view_holder_landing_button and gives callers a binding by
 * inflating that layout or by wrapping an existing view. Every path uses DataBindingUtil's default
 * component; no overload here takes a component argument.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * A button of the landing page.
 */
public abstract class ViewHolderLandingButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button landingBt;

  protected ViewHolderLandingButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button landingBt) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set only here, so the button reference never changes after construction.
    this.landingBt = landingBt;
  }

  @NonNull
  public static ViewHolderLandingButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewHolderLandingButtonBinding>inflateInternal(inflater, R.layout.view_holder_landing_button, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderLandingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must attach the
    // returned view.
    return inflate(inflater, null, false);
  }

  public static ViewHolderLandingButtonBinding bind(@NonNull View view) {
    // Narrows the base result for this layout id; a view built from another layout fails the cast.
    return (ViewHolderLandingButtonBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_landing_button);
  }
}
