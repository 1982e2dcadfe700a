/*
 * Holds the listing layout's three typed views, a BlockList and two TextViews, together with the
 * static entry points that produce them. inflate builds a new tree from R.layout.fragment_listing,
 * and bind wraps an existing one. The constructor is the only writer of the final fields, so they
 * are set once and never change.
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

import uk.brinerix.template.widgets.widgets.views.blockcontainers.BlockList;

import uk.brinerix.template.R;

/**
 * A listing: the screen title, the block list and the no-content text.
 */
public abstract class FragmentListingBinding extends ViewDataBinding {
  @NonNull
  public final BlockList blockList;

  @NonNull
  public final TextView noContentTv;

  @NonNull
  public final TextView titleTv;

  protected FragmentListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlockList blockList,
      TextView noContentTv,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockList = blockList;
    this.noContentTv = noContentTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static FragmentListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root at once. Either way, the returned
    // binding belongs to the layout's own root view.
    return ViewDataBinding.<FragmentListingBinding>inflateInternal(inflater, R.layout.fragment_listing, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentListingBinding bind(@NonNull View view) {
    return (FragmentListingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_listing);
  }
}
