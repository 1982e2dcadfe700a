/*
 * Declares the two public views of the home menu row, plus the factories that create or attach its
 * binding. Unlike the other row bindings here, inflation goes straight to
 * ViewDataBinding.inflateInternal with the default component, and there are no overloads taking a
 * component.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * An option of the main menu: its icon and name.
 */
public abstract class ListItemHomeCMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView menuTitle;

  protected ListItemHomeCMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView menuIcon,
      TextView menuTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuIcon = menuIcon;
    this.menuTitle = menuTitle;
  }

  @NonNull
  public static ListItemHomeCMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout parameters for the new row, but the row
    // is not added to it.
    return ViewDataBinding.<ListItemHomeCMenuBinding>inflateInternal(inflater, R.layout.list_item_home_c_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemHomeCMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the row is returned detached and the XML root's layout parameters are
    // not applied.
    return inflate(inflater, null, false);
  }

  public static ListItemHomeCMenuBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from list_item_home_c_menu, using the default component.
    return (ListItemHomeCMenuBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_home_c_menu);
  }
}
