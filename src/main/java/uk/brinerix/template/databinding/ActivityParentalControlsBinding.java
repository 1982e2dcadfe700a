/*
 * Holds the parental controls screen's views: the age-rating list, progress bar, switch, reset-PIN
 * button and toolbar, each set once by the subclass constructor. The fields are final and
 * non-null. The constructor takes them in alphabetical order of name, which here matches the slot
 * numbers 1 to 5 the subclass gives them.
 */
package uk.brinerix.template.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Parental controls: the switch for this device, the age ratings to choose from and the PIN reset.
 */
public abstract class ActivityParentalControlsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ageRatingsRv;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final SwitchCompat parentalControlsSwitch;

  @NonNull
  public final Button resetPinBt;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityParentalControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ageRatingsRv,
      ProgressBar loadingPb,
      SwitchCompat parentalControlsSwitch,
      Button resetPinBt,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageRatingsRv = ageRatingsRv;
    this.loadingPb = loadingPb;
    this.parentalControlsSwitch = parentalControlsSwitch;
    this.resetPinBt = resetPinBt;
    this.toolbar = toolbar;
  }
}
