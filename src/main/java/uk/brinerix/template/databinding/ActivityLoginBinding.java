/*
 * Abstract binding whose fields are the nested binding of the included login form, a ProgressBar
 * and a Toolbar; subclasses pass them to the protected constructor.
 */
package uk.brinerix.template.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Sign-in screen: the toolbar, the login form and the loading indicator.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * A binding object rather than a view; its rebinds are driven by the containing binding.
   */
  @NonNull
  public final LayoutLoginFormBinding loginForm;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutLoginFormBinding loginForm,
      ProgressBar loadingPb,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginForm = loginForm;
    this.loadingPb = loadingPb;
    this.toolbar = toolbar;
  }
}
