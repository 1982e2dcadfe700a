/*
 * Declares typed handles for the fragment_live_player_f layout and static factories that inflate
 * it or bind an existing view to it. It has no bindable variables, and the constructor just stores
 * the eight handles it is given. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.fragment_live_player_f. The overloads without a component use DataBindingUtil's default
 * component.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;

public abstract class FragmentLivePlayerFBinding extends ViewDataBinding {
  @NonNull
  public final AdPlayerLayoutBinding adPlayerLayout;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final RecyclerView channelsRv;

  @NonNull
  public final RelativeLayout livePlayerLayout;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final BrightcoveVideoViewSnippetBinding playerSnippet;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ConstraintLayout topBar;

  protected FragmentLivePlayerFBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdPlayerLayoutBinding adPlayerLayout, TextView backButton, RecyclerView channelsRv,
      RelativeLayout livePlayerLayout, RelativeLayout loadingContainer,
      BrightcoveVideoViewSnippetBinding playerSnippet, TextView timeTv, ConstraintLayout topBar) {
    // The base constructor runs first, then the fields are set in parameter order, which a
    // subclass's super call must match.
    super(_bindingComponent, _root, _localFieldCount);
    this.adPlayerLayout = adPlayerLayout;
    this.backButton = backButton;
    this.channelsRv = channelsRv;
    this.livePlayerLayout = livePlayerLayout;
    this.loadingContainer = loadingContainer;
    this.playerSnippet = playerSnippet;
    this.timeTv = timeTv;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentLivePlayerFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @NonNull
  @Deprecated
  public static FragmentLivePlayerFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; when root is non-null it
    // supplies layout params either way.
    return ViewDataBinding.<FragmentLivePlayerFBinding>inflateInternal(inflater, R.layout.fragment_live_player_f, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLivePlayerFBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @NonNull
  @Deprecated
  public static FragmentLivePlayerFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent; the caller adds the root view.
    return ViewDataBinding.<FragmentLivePlayerFBinding>inflateInternal(inflater, R.layout.fragment_live_player_f, null, false, component);
  }

  @NonNull
  public static FragmentLivePlayerFBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  public static FragmentLivePlayerFBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for view under this layout id and casts it to this type.
    return (FragmentLivePlayerFBinding)bind(component, view, R.layout.fragment_live_player_f);
  }
}
