/*
 * Declares the typed view handles and bindable variables for the fragment_live_player_d layout,
 * plus static factories that inflate or bind that layout through ViewDataBinding.
 * FragmentLivePlayerDBindingImpl passes the view references to the constructor and implements the
 * abstract setters. Each setter stores its value in the matching protected field and schedules a
 * rebind that copies accessibility IDs, schedule names, times and progress into the views. Getters
 * only read back the last stored value, so a caller sees a new value at once, before the views
 * refresh.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs;

public abstract class FragmentLivePlayerDBinding extends ViewDataBinding {
  @NonNull
  public final AdPlayerLayoutBinding adPlayerLayout;

  @NonNull
  public final TextView backBt;

  /**
   * Gets the channelDown string of mAccessibilityIDs as its content description whenever the
   * accessibility IDs are rebound.
   */
  @NonNull
  public final TextView channelDown;

  /**
   * Gets the channelUp accessibility string as its content description, in the same step as
   * channelDown.
   */
  @NonNull
  public final TextView channelUp;

  @NonNull
  public final RecyclerView channelsRv;

  @NonNull
  public final LinearLayout infoContainerRl;

  @NonNull
  public final RelativeLayout livePlayerLayout;

  @NonNull
  public final RelativeLayout loadingContainer;

  /**
   * Like adPlayerLayout, a nested binding for an included layout.
   */
  @NonNull
  public final BrightcoveVideoViewSnippetBinding playerSnippet;

  @NonNull
  public final TextView programsDown;

  @NonNull
  public final RecyclerView programsRv;

  @NonNull
  public final TextView programsUp;

  @NonNull
  public final LinearLayout relatedButtonContainer;

  @NonNull
  public final TextView relatedLabel;

  @NonNull
  public final RelativeLayout topBar;

  /** The info panel: the programme on air, its times and progress, and the next one. */
  @NonNull
  public final TextView currentScheduleTv;

  /**
   * Shows mCurrentTimePlaying unchanged.
   */
  @NonNull
  public final TextView currentTimeTv;

  /**
   * Receives mCurrentProgress unboxed, so a null progress becomes 0.
   */
  @NonNull
  public final android.widget.ProgressBar currentProgressPb;

  /**
   * Shows the name of mNextSchedule, or no text while that schedule is null.
   */
  @NonNull
  public final TextView nextScheduleTv;

  /**
   * Shows mNextTimePlaying unchanged.
   */
  @NonNull
  public final TextView nextTimeTv;

  /**
   * Its text comes from mFullScreenText.
   */
  @NonNull
  public final TextView fullScreenTv;

  /**
   * Source of the content descriptions for channelUp, channelDown and the channels icon view;
   * while it is null those descriptions are set to null.
   */
  @Bindable
  protected PlayerLiveAccessibilityIDs mAccessibilityIDs;

  /**
   * Setting it marks dirty bit 0x4, which no mask in the Impl's executeBindings tests.
   */
  @Bindable
  protected uk.brinerix.template.mvp.liveplayer.LivePlayerPresenter mViewModel;

  @Bindable
  protected String mFullScreenText;

  /**
   * Only its name is read, for currentScheduleTv.
   */
  @Bindable
  protected uk.brinerix.template.models.dto.Scheduling mCurrentSchedule;

  @Bindable
  protected String mCurrentTimePlaying;

  /**
   * Boxed so it can hold null; the Impl unboxes it before passing it to currentProgressPb.
   */
  @Bindable
  protected Integer mCurrentProgress;

  @Bindable
  protected uk.brinerix.template.models.dto.Scheduling mNextSchedule;

  @Bindable
  protected String mNextTimePlaying;

  protected FragmentLivePlayerDBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdPlayerLayoutBinding adPlayerLayout, TextView backBt, TextView channelDown,
      TextView channelUp, RecyclerView channelsRv, LinearLayout infoContainerRl,
      RelativeLayout livePlayerLayout, RelativeLayout loadingContainer,
      BrightcoveVideoViewSnippetBinding playerSnippet, TextView programsDown,
      RecyclerView programsRv, TextView programsUp, LinearLayout relatedButtonContainer,
      TextView relatedLabel, RelativeLayout topBar, TextView currentScheduleTv,
      TextView currentTimeTv, android.widget.ProgressBar currentProgressPb, TextView nextScheduleTv,
      TextView nextTimeTv, TextView fullScreenTv) {
    // The base constructor runs first, then each final field is set from its argument; the Impl's
    // super call passes views by binding index and must follow this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.currentScheduleTv = currentScheduleTv;
    this.currentTimeTv = currentTimeTv;
    this.currentProgressPb = currentProgressPb;
    this.nextScheduleTv = nextScheduleTv;
    this.nextTimeTv = nextTimeTv;
    this.fullScreenTv = fullScreenTv;
    this.adPlayerLayout = adPlayerLayout;
    this.backBt = backBt;
    this.channelDown = channelDown;
    this.channelUp = channelUp;
    this.channelsRv = channelsRv;
    this.infoContainerRl = infoContainerRl;
    this.livePlayerLayout = livePlayerLayout;
    this.loadingContainer = loadingContainer;
    this.playerSnippet = playerSnippet;
    this.programsDown = programsDown;
    this.programsRv = programsRv;
    this.programsUp = programsUp;
    this.relatedButtonContainer = relatedButtonContainer;
    this.relatedLabel = relatedLabel;
    this.topBar = topBar;
  }

  /**
   * The Impl stores the value, marks it dirty and requests a rebind, so the views change only on
   * the next executeBindings pass.
   */
  public abstract void setAccessibilityIDs(@Nullable PlayerLiveAccessibilityIDs accessibilityIDs);

  @Nullable
  public PlayerLiveAccessibilityIDs getAccessibilityIDs() {
    // Returns the stored value, not anything read back from the views.
    return mAccessibilityIDs;
  }

  public abstract void setViewModel(@Nullable uk.brinerix.template.mvp.liveplayer.LivePlayerPresenter viewModel);

  @Nullable
  public uk.brinerix.template.mvp.liveplayer.LivePlayerPresenter getViewModel() {
    return mViewModel;
  }

  public abstract void setFullScreenText(@Nullable String fullScreenText);

  @Nullable
  public String getFullScreenText() {
    return mFullScreenText;
  }

  public abstract void setCurrentSchedule(@Nullable uk.brinerix.template.models.dto.Scheduling currentSchedule);

  @Nullable
  public uk.brinerix.template.models.dto.Scheduling getCurrentSchedule() {
    return mCurrentSchedule;
  }

  public abstract void setCurrentTimePlaying(@Nullable String currentTimePlaying);

  @Nullable
  public String getCurrentTimePlaying() {
    return mCurrentTimePlaying;
  }

  public abstract void setCurrentProgress(@Nullable Integer currentProgress);

  @Nullable
  public Integer getCurrentProgress() {
    return mCurrentProgress;
  }

  public abstract void setNextSchedule(@Nullable uk.brinerix.template.models.dto.Scheduling nextSchedule);

  @Nullable
  public uk.brinerix.template.models.dto.Scheduling getNextSchedule() {
    return mNextSchedule;
  }

  public abstract void setNextTimePlaying(@Nullable String nextTimePlaying);

  @Nullable
  public String getNextTimePlaying() {
    return mNextTimePlaying;
  }

  @NonNull
  public static FragmentLivePlayerDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @NonNull
  @Deprecated
  public static FragmentLivePlayerDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_live_player_d and returns its binding; when
    // attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<FragmentLivePlayerDBinding>inflateInternal(inflater, R.layout.fragment_live_player_d, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLivePlayerDBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @NonNull
  @Deprecated
  public static FragmentLivePlayerDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentLivePlayerDBinding>inflateInternal(inflater, R.layout.fragment_live_player_d, null, false, component);
  }

  @NonNull
  public static FragmentLivePlayerDBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  public static FragmentLivePlayerDBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only if the view came from
    // fragment_live_player_d.
    return (FragmentLivePlayerDBinding)bind(component, view, R.layout.fragment_live_player_d);
  }
}
