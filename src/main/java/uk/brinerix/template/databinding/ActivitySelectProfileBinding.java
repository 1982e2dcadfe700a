/*
 * Abstract select-profile binding that holds the add button, progress bar, profile list and
 * toolbar as final non-null fields. They are set once by the constructor after the ViewDataBinding
 * setup, and the binding observes no data.
 */
package uk.brinerix.template.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Select profile: the toolbar, the account's profiles, the add button (managing) and the loading indicator.
 */
public abstract class ActivitySelectProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button addProfileBt;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final RecyclerView profilesRv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The view order here must match the casts the concrete binding makes from array slots 1 to 4.
   */
  protected ActivitySelectProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addProfileBt,
      ProgressBar loadingPb,
      RecyclerView profilesRv,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addProfileBt = addProfileBt;
    this.loadingPb = loadingPb;
    this.profilesRv = profilesRv;
    this.toolbar = toolbar;
  }
}
