/*
 * Data binding base for dialog_season_picker_details_i, exposing a close TextView, a title
 * TextView and a RecyclerView for the seasons. The subclass constructor sets these fields once,
 * and they never change. inflate goes through the data binding library with the default component,
 * and bind wraps a view already inflated from this layout.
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
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;

/**
 * Full-screen season picker of details screen I.
 */
public abstract class DialogSeasonPickerDetailsIBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeButton;

  @NonNull
  public final RecyclerView seasonsList;

  @NonNull
  public final TextView seasonsTitle;

  /**
   * Views are taken in alphabetical field order: closeButton, seasonsList, seasonsTitle. This
   * order differs from their slots in the mapped array, so the subclass must match views by slot.
   */
  protected DialogSeasonPickerDetailsIBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeButton,
      RecyclerView seasonsList,
      TextView seasonsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.seasonsList = seasonsList;
    this.seasonsTitle = seasonsTitle;
  }

  @NonNull
  public static DialogSeasonPickerDetailsIBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogSeasonPickerDetailsIBinding>inflateInternal(inflater, R.layout.dialog_season_picker_details_i, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSeasonPickerDetailsIBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must be this layout's root for the cast to the binding type to hold.
   */
  public static DialogSeasonPickerDetailsIBinding bind(@NonNull View view) {
    return (DialogSeasonPickerDetailsIBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_season_picker_details_i);
  }
}
