/*
 * Declares the final view references for the change-profile-picture screen. A concrete binding
 * fills them once through the protected constructor, and there are no variables.
 */
package uk.brinerix.template.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Change profile picture: the toolbar, the avatars to choose from and the loading indicator.
 */
public abstract class ActivityChangeProfilePictureBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView avatarsRv;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The order is avatarsRv, loadingPb, toolbar, and subclasses cast their mapped slots in this
   * same order.
   */
  protected ActivityChangeProfilePictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView avatarsRv,
      ProgressBar loadingPb,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarsRv = avatarsRv;
    this.loadingPb = loadingPb;
    this.toolbar = toolbar;
  }
}
