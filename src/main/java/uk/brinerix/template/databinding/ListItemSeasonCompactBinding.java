/*
 * Binding type for list_item_season_compact that exposes its seasonTv text view. Inflation and
 * binding both go through DataBindingUtil's default component. The one-argument inflate supplies a
 * null parent and no attachment, and bind turns an already inflated view into this type by casting
 * the base lookup's result.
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
 * A compact season tab: its name.
 */
public abstract class ListItemSeasonCompactBinding extends ViewDataBinding {
  @NonNull
  public final TextView seasonTv;

  protected ListItemSeasonCompactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView seasonTv) {
    super(_bindingComponent, _root, _localFieldCount);
    // Filled by the subclass from the mapped view array and kept final, so callers always see the
    // same TextView.
    this.seasonTv = seasonTv;
  }

  @NonNull
  public static ListItemSeasonCompactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ListItemSeasonCompactBinding>inflateInternal(inflater, R.layout.list_item_season_compact, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSeasonCompactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemSeasonCompactBinding bind(@NonNull View view) {
    return (ListItemSeasonCompactBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_season_compact);
  }
}
