package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class ItemAssetDescriptionPlayersHorizontalBinding extends ViewDataBinding {
  protected ItemAssetDescriptionPlayersHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAssetDescriptionPlayersHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssetDescriptionPlayersHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAssetDescriptionPlayersHorizontalBinding>inflateInternal(inflater, R.layout.item_asset_description_players_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssetDescriptionPlayersHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssetDescriptionPlayersHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAssetDescriptionPlayersHorizontalBinding>inflateInternal(inflater, R.layout.item_asset_description_players_horizontal, null, false, component);
  }

  public static ItemAssetDescriptionPlayersHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssetDescriptionPlayersHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAssetDescriptionPlayersHorizontalBinding)bind(component, view, R.layout.item_asset_description_players_horizontal);
  }
}
