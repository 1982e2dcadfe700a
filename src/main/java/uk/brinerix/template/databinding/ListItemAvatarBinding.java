/*
 * Wraps the list_item_avatar layout as a binding whose only exposed view is the nameTv text view.
 * Every static factory ends in one of two calls: inflateInternal, which inflates the layout and
 * returns the binding made for it, or the base bind, which attaches to a view already inflated
 * from that layout. The non-deprecated overloads only add DataBindingUtil's default component.
 */
package uk.brinerix.template.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One avatar a profile may take.
 */
public abstract class ListItemAvatarBinding extends ViewDataBinding {
  /**
   * Filled by the subclass constructor with the view found for the name_tv id; being final, it
   * stays the same view for the binding's whole life.
   */
  @NonNull
  public final TextView nameTv;

  protected ListItemAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTv = nameTv;
  }

    @NonNull
    public static ListItemAvatarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemAvatarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemAvatarBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_avatar, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemAvatarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passing no parent means the layout root's layout_ attributes are not applied and the
        // view comes back detached, so the caller must attach it.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemAvatarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemAvatarBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_avatar, null, false, component);
    }
    public static ListItemAvatarBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemAvatarBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemAvatarBinding)bind(component, view, uk.brinerix.template.R.layout.list_item_avatar);
    }
}
