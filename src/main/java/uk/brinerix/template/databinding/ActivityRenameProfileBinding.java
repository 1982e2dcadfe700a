/*
 * Abstract binding for the rename-profile layout. It holds four non-null views that the
 * constructor stores after ViewDataBinding is set up, and nothing here observes data.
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
 * Rename profile: the toolbar, the name field, the save button and the loading indicator.
 */
public abstract class ActivityRenameProfileBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final Button saveBt;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses must pass the views in this order; the concrete binding fills them from slots 1 to
   * 4 of its array.
   */
  protected ActivityRenameProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadingPb,
      EditText nameEt,
      Button saveBt,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingPb = loadingPb;
    this.nameEt = nameEt;
    this.saveBt = saveBt;
    this.toolbar = toolbar;
  }
}
