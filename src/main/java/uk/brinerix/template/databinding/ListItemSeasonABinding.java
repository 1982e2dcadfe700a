/*
 * Binding type for list_item_season_a that exposes the seasonTv text view to callers. Both inflate
 * overloads and bind use DataBindingUtil's default component. The one-argument inflate passes a
 * null parent and attachToRoot false, and bind casts the base lookup's result for an already
 * inflated view.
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
 * A season tab of details screen A: its name.
 */
public abstract class ListItemSeasonABinding extends ViewDataBinding {
  @NonNull
  public final TextView seasonTv;

  protected ListItemSeasonABinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView seasonTv) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here from the array the subclass maps, so this final field is never reassigned.
    this.seasonTv = seasonTv;
  }

  @NonNull
  public static ListItemSeasonABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ListItemSeasonABinding>inflateInternal(inflater, R.layout.list_item_season_a, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSeasonABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemSeasonABinding bind(@NonNull View view) {
    return (ListItemSeasonABinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_season_a);
  }
}
