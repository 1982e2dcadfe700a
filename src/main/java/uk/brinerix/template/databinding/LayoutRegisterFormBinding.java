/*
 * Abstract binding for the registration form with no bindable variables, holding the included
 * layout_fields binding and the register button; the constructor stores both references as given
 * after passing the base arguments on.
 */
package uk.brinerix.template.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The account fields of a new account and the button that creates it.
 */
public abstract class LayoutRegisterFormBinding extends ViewDataBinding {
  @NonNull
  public final LayoutFieldsBinding fieldsContainer;

  @NonNull
  public final Button registerBt;

  protected LayoutRegisterFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutFieldsBinding fieldsContainer,
      Button registerBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldsContainer = fieldsContainer;
    this.registerBt = registerBt;
  }
}
