/*
 * Holds the three views of the view-all layout as public final fields. Static entry points inflate
 * or bind that layout through the default binding component, and a concrete subclass fills the
 * fields.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.widgets.widgets.views.blockcontainers.BlockList;

/**
 * View-all screen: the playlist title above its block list.
 */
public abstract class FragmentViewAllBinding extends ViewDataBinding {
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final BlockList blockListWidget;

  @NonNull
  public final TextView titleTv;

  /**
   * Each field is assigned once here, in the order the subclass passes the views.
   */
  protected FragmentViewAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackgroundLayoutBinding backgroundLayout,
      BlockList blockListWidget,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayout = backgroundLayout;
    this.blockListWidget = blockListWidget;
    this.titleTv = titleTv;
  }

  @NonNull
  public static FragmentViewAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout and returns its binding. attachToRoot decides whether the new view is
    // added to root.
    return ViewDataBinding.<FragmentViewAllBinding>inflateInternal(inflater, R.layout.fragment_view_all, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add the returned root view itself.
    return inflate(inflater, null, false);
  }

  public static FragmentViewAllBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout. The cast assumes the view came from it.
    return (FragmentViewAllBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_view_all);
  }
}
