/*
 * Abstract binding for the register layout. It holds the included form's binding plus the progress
 * bar and toolbar as final non-null fields, each assigned once in the constructor from what the
 * subclass passes.
 */
package uk.brinerix.template.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Create-account screen: the toolbar, the register form and the loading indicator.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  /**
   * This is a nested binding object rather than a View; the form's views are reached through its
   * own fields.
   */
  @NonNull
  public final LayoutRegisterFormBinding registerForm;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutRegisterFormBinding registerForm,
      ProgressBar loadingPb,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.registerForm = registerForm;
    this.loadingPb = loadingPb;
    this.toolbar = toolbar;
  }
}
