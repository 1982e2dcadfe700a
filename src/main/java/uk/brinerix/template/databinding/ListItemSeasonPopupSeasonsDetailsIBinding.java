/*
 * Binding type for list_item_season_popup_seasons_details_i that exposes the seasonTv text view.
 * Every factory here uses DataBindingUtil's default component. The one-argument inflate forwards
 * with a null parent and attachToRoot false. bind casts the base lookup's result, so the view
 * given must be the root of that layout, whose id tells the lookup which binding to build.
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
 * A season of the details I season picker: its name.
 */
public abstract class ListItemSeasonPopupSeasonsDetailsIBinding extends ViewDataBinding {
  @NonNull
  public final TextView seasonTv;

  protected ListItemSeasonPopupSeasonsDetailsIBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView seasonTv) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass takes this view from slot 1 of the array it maps, and as a final field it is
    // assigned only here.
    this.seasonTv = seasonTv;
  }

  @NonNull
  public static ListItemSeasonPopupSeasonsDetailsIBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ListItemSeasonPopupSeasonsDetailsIBinding>inflateInternal(inflater, R.layout.list_item_season_popup_seasons_details_i, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSeasonPopupSeasonsDetailsIBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemSeasonPopupSeasonsDetailsIBinding bind(@NonNull View view) {
    return (ListItemSeasonPopupSeasonsDetailsIBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_season_popup_seasons_details_i);
  }
}
