/*
 * Gives typed access to the single named view of the live-player host layout, a FrameLayout stored
 * in livePlayerLayout. It also provides inflate and bind entry points for
 * R.layout.fragment_live_player. The constructor stores the view once, and inflate without a
 * parent returns a detached tree that the caller must add to a container.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class FragmentLivePlayerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout livePlayerLayout;

  protected FragmentLivePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout livePlayerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.livePlayerLayout = livePlayerLayout;
  }

  @NonNull
  public static FragmentLivePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentLivePlayerBinding>inflateInternal(inflater, R.layout.fragment_live_player, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLivePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the tree comes back unattached, and the layout
    // parameters on its XML root are not applied.
    return inflate(inflater, null, false);
  }

  public static FragmentLivePlayerBinding bind(@NonNull View view) {
    return (FragmentLivePlayerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_live_player);
  }
}
