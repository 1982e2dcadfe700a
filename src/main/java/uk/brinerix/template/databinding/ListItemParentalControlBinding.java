/*
 * Exposes the rating RadioButton of list_item_parental_control and static factories that inflate
 * that layout or bind an existing view tree to it. The overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated ones, which give the layout
 * id to ViewDataBinding; the concrete subclass it creates does the view lookup and passes the
 * button into this constructor.
 */
package uk.brinerix.template.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One age rating of the parental controls; checked when it is the profile's level.
 */
public abstract class ListItemParentalControlBinding extends ViewDataBinding {
  /**
   * Final and non-null, set once by the constructor from the mapped views.
   */
  @NonNull
  public final RadioButton ratingRb;

  protected ListItemParentalControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton ratingRb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingRb = ratingRb;
  }

    @NonNull
    public static ListItemParentalControlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemParentalControlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemParentalControlBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_parental_control, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemParentalControlBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemParentalControlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the row is inflated unattached and without parent layout params,
        // leaving the caller to add it to a container.
        return androidx.databinding.ViewDataBinding.<ListItemParentalControlBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_parental_control, null, false, component);
    }
    public static ListItemParentalControlBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemParentalControlBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast targets this type because the layout id selects which binding class is built.
        return (ListItemParentalControlBinding)bind(component, view, uk.brinerix.template.R.layout.list_item_parental_control);
    }
}
