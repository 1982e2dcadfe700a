/*
 * Binding for the list_item_category_subscribe_buy_rent layout, exposing a title text view and a
 * RecyclerView for the products below it. Inflation always uses DataBindingUtil's default
 * component. The one-argument inflate passes a null parent and false, and bind attaches to a view
 * already inflated from this layout.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * A kind of offer (subscribe, rent, buy) with its products.
 */
public abstract class ListItemCategorySubscribeBuyRentBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryTv;

  /**
   * Only the RecyclerView itself is held; the caller must set its adapter and layout manager
   * before any items appear.
   */
  @NonNull
  public final RecyclerView productsRv;

  protected ListItemCategorySubscribeBuyRentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryTv,
      RecyclerView productsRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTv = categoryTv;
    this.productsRv = productsRv;
  }

  @NonNull
  public static ListItemCategorySubscribeBuyRentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view is added to root, but the returned binding still wraps the
    // layout's own root view.
    return ViewDataBinding.<ListItemCategorySubscribeBuyRentBinding>inflateInternal(inflater, R.layout.list_item_category_subscribe_buy_rent, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemCategorySubscribeBuyRentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemCategorySubscribeBuyRentBinding bind(@NonNull View view) {
    return (ListItemCategorySubscribeBuyRentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_category_subscribe_buy_rent);
  }
}
