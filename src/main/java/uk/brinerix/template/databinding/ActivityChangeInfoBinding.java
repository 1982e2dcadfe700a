/*
 * Holds the change-info screen's view references for subclasses to fill in. profileForm is itself
 * a binding for the included form layout, while loadingPb and toolbar are plain views.
 */
package uk.brinerix.template.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Change-info screen: the toolbar, the profile form and the loading indicator.
 */
public abstract class ActivityChangeInfoBinding extends ViewDataBinding {
  @NonNull
  public final LayoutProfileFormBinding profileForm;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each reference is stored once, and the fields are final, so a subclass must pass all three
   * here.
   */
  protected ActivityChangeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutProfileFormBinding profileForm,
      ProgressBar loadingPb,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileForm = profileForm;
    this.loadingPb = loadingPb;
    this.toolbar = toolbar;
  }
}
