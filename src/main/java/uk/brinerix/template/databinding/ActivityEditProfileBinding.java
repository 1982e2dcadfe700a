/*
 * Gives typed access to the edit-profile views: an avatar label, rename and change-image buttons,
 * a progress bar and the toolbar. It declares no variables and no inflate or bind helpers, so
 * instances come from its subclass.
 */
package uk.brinerix.template.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Edit profile: the toolbar, the profile's avatar, rename and change-image buttons, the loading indicator.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView avatarTv;

  @NonNull
  public final Button changeImageBt;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final Button renameBt;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views the subclass located.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView avatarTv,
      Button changeImageBt,
      ProgressBar loadingPb,
      Button renameBt,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarTv = avatarTv;
    this.changeImageBt = changeImageBt;
    this.loadingPb = loadingPb;
    this.renameBt = renameBt;
    this.toolbar = toolbar;
  }
}
