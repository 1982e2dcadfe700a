/*
 * Declares final view fields that each screen-size binding fills once through the protected
 * constructor. This type has no variables, so nothing here is updated after construction.
 */
package uk.brinerix.template.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Change password: the toolbar, the current, new and confirmed password fields, the button and the loading indicator.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button changePasswordBt;

  @NonNull
  public final EditText confirmPasswordEt;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final EditText newPasswordEt;

  @NonNull
  public final EditText oldPasswordEt;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow the alphabetical order of the field names, and subclasses must pass their
   * mapped views in exactly this order.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button changePasswordBt,
      EditText confirmPasswordEt,
      ProgressBar loadingPb,
      EditText newPasswordEt,
      EditText oldPasswordEt,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePasswordBt = changePasswordBt;
    this.confirmPasswordEt = confirmPasswordEt;
    this.loadingPb = loadingPb;
    this.newPasswordEt = newPasswordEt;
    this.oldPasswordEt = oldPasswordEt;
    this.toolbar = toolbar;
  }
}
