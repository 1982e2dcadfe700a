/*
 * Binding type for list_item_season_view_all_seasons_details_i that hands callers its seasonTv
 * text view. The inflate overloads and bind all use DataBindingUtil's default component. The
 * one-argument inflate passes a null parent with no attachment, and bind casts the base lookup's
 * result. That lookup picks the binding by the layout id given here, so the view passed in should
 * be this layout's root.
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
 * A season of the details I seasons screen: its name.
 */
public abstract class ListItemSeasonViewAllSeasonsDetailsIBinding extends ViewDataBinding {
  @NonNull
  public final TextView seasonTv;

  protected ListItemSeasonViewAllSeasonsDetailsIBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView seasonTv) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once from slot 1 of the subclass's mapped array, so it never changes after
    // construction.
    this.seasonTv = seasonTv;
  }

  @NonNull
  public static ListItemSeasonViewAllSeasonsDetailsIBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ListItemSeasonViewAllSeasonsDetailsIBinding>inflateInternal(inflater, R.layout.list_item_season_view_all_seasons_details_i, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSeasonViewAllSeasonsDetailsIBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemSeasonViewAllSeasonsDetailsIBinding bind(@NonNull View view) {
    return (ListItemSeasonViewAllSeasonsDetailsIBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_season_view_all_seasons_details_i);
  }
}
