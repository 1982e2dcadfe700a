/*
 * Exposes the title text view of the list_item_my_account layout as a typed field, with static
 * factories to obtain it. The inflate overloads build the tree from the layout resource, and the
 * bind overloads wrap a tree already inflated from it. Overloads without a component use
 * DataBindingUtil's default component and delegate to deprecated versions that give the layout id
 * to ViewDataBinding, which creates the subclass that fills titleTv.
 */
package uk.brinerix.template.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One item of my account.
 */
public abstract class ListItemMyAccountBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass located.
   */
  @NonNull
  public final TextView titleTv;

  /**
   * The single view argument fills titleTv, and the other arguments pass straight to
   * ViewDataBinding.
   */
  protected ListItemMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
  }

    @NonNull
    public static ListItemMyAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMyAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new tree is added to root; otherwise root only supplies
        // layout params.
        return androidx.databinding.ViewDataBinding.<ListItemMyAccountBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_my_account, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemMyAccountBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMyAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must place the returned tree itself.
        return androidx.databinding.ViewDataBinding.<ListItemMyAccountBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_my_account, null, false, component);
    }
    /**
     * Wraps an existing view from list_item_my_account instead of inflating one, using the default
     * component.
     */
    public static ListItemMyAccountBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemMyAccountBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemMyAccountBinding)bind(component, view, uk.brinerix.template.R.layout.list_item_my_account);
    }
}
