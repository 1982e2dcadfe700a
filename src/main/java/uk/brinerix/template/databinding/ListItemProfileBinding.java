/*
 * Typed binding for the profile list item layout, holding its name TextView. The static inflate
 * and bind overloads all resolve to the list_item_profile resource. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated ones that take it
 * explicitly. The subclass provides the actual view through the protected constructor.
 */
package uk.brinerix.template.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One profile of the account.
 */
public abstract class ListItemProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameTv;

  /**
   * The field count sizes the base class's observable-field listener table. The TextView comes
   * from the subclass after it has mapped the layout.
   */
  protected ListItemProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTv = nameTv;
  }

    /**
     * The parent gives layout parameters, and the view is attached to it only when attachToRoot is
     * true.
     */
    @NonNull
    public static ListItemProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemProfileBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_profile, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent and without attaching, so the caller must place the returned root.
     */
    @NonNull
    public static ListItemProfileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemProfileBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_profile, null, false, component);
    }
    /**
     * Wraps an existing view inflated from list_item_profile rather than creating a new one.
     */
    public static ListItemProfileBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemProfileBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemProfileBinding)bind(component, view, uk.brinerix.template.R.layout.list_item_profile);
    }
}
