/*
 * Gives typed access to the list_item_subscribe layout: inflate builds a new view tree from that
 * layout and bind wraps one that already exists, both using DataBindingUtil's default component.
 * productTv exposes the layout's text view so callers can fill it directly.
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

/**
 * A product to subscribe to, rent or buy.
 */
public abstract class ListItemSubscribeBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor and never reassigned.
   */
  @NonNull
  public final TextView productTv;

  protected ListItemSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView productTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productTv = productTv;
  }

  @NonNull
  public static ListItemSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ListItemSubscribeBinding>inflateInternal(inflater, R.layout.list_item_subscribe, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root with attachToRoot false leaves the new view detached, so the caller must add
    // getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  public static ListItemSubscribeBinding bind(@NonNull View view) {
    return (ListItemSubscribeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_subscribe);
  }
}
