/*
 * Holds the MultiPlayerView of the offline player layout, passed in once by the subclass
 * constructor together with the component, root and observed-field count.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.multiplayerview.MultiPlayerView;

public abstract class ActivityOfflinePlayerBinding extends ViewDataBinding {
  @NonNull
  public final MultiPlayerView playerView;

  protected ActivityOfflinePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiPlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
  }
}
