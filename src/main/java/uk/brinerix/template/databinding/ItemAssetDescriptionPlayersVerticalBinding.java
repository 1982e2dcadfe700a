/*
 * Declares the three TextViews of item_asset_description_players_vertical and five bindable
 * properties: accessibility ids, channel name, selected flag, scheduling and start–end time.
 * Callers obtain an instance through inflate or bind and push values through the abstract setters.
 * The subclass turns those values into view updates. The getters return the last stored value
 * unchanged.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs;
import uk.brinerix.template.models.dto.Scheduling;

/**
 * Channel name, programme time and, for the selected item, the programme now playing.
 */
public abstract class ItemAssetDescriptionPlayersVerticalBinding extends ViewDataBinding {
  @NonNull
  public final TextView channelNameTv;

  @NonNull
  public final TextView nowPlayingTv;

  @NonNull
  public final TextView startEndTimeTv;

  @Bindable
  protected PlayerRelatedAccessibilityIDs mAccessibilityIDs;

  /**
   * Like the other reference-typed properties, this is null until its setter is called.
   */
  @Bindable
  protected String mChannelName;

  /**
   * A primitive boolean, so it reads false until setIsSelected is called; unlike the other
   * properties it has no null state.
   */
  @Bindable
  protected boolean mIsSelected;

  @Bindable
  protected Scheduling mScheduling;

  @Bindable
  protected String mStartEndTime;

  /**
   * Views arrive sorted by name (channelNameTv, nowPlayingTv, startEndTimeTv), which is not their
   * slot order in the subclass's bindings array. A subclass must pass each one to its matching
   * parameter.
   */
  protected ItemAssetDescriptionPlayersVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView channelNameTv,
      TextView nowPlayingTv,
      TextView startEndTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelNameTv = channelNameTv;
    this.nowPlayingTv = nowPlayingTv;
    this.startEndTimeTv = startEndTimeTv;
  }

  public abstract void setAccessibilityIDs(@Nullable PlayerRelatedAccessibilityIDs accessibilityIDs);

  @Nullable
  public PlayerRelatedAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  public abstract void setChannelName(@Nullable String channelName);

  @Nullable
  public String getChannelName() {
    return mChannelName;
  }

  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setScheduling(@Nullable Scheduling scheduling);

  @Nullable
  public Scheduling getScheduling() {
    return mScheduling;
  }

  public abstract void setStartEndTime(@Nullable String startEndTime);

  @Nullable
  public String getStartEndTime() {
    return mStartEndTime;
  }

  @NonNull
  public static ItemAssetDescriptionPlayersVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout under root with the default binding component; root supplies layout
    // params whether or not the view is attached.
    return ViewDataBinding.<ItemAssetDescriptionPlayersVerticalBinding>inflateInternal(inflater, R.layout.item_asset_description_players_vertical, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAssetDescriptionPlayersVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment; the caller adds the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  public static ItemAssetDescriptionPlayersVerticalBinding bind(@NonNull View view) {
    // Binds an existing view inflated from item_asset_description_players_vertical instead of
    // creating one; the result is cast to this type.
    return (ItemAssetDescriptionPlayersVerticalBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_asset_description_players_vertical);
  }
}
