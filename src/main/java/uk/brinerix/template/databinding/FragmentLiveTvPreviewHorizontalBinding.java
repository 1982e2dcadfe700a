/*
 * Declares the typed face of the preview binding. It has public view fields taken from the
 * inflated layout, protected bindable state, and static inflate and bind factories that all use
 * R.layout.fragment_live_tv_preview_horizontal with the default binding component. Setters are
 * abstract, so the subclass decides how each value marks itself dirty and reaches the views, while
 * getters just return the stored field. Callers get an instance from inflate or bind, set values,
 * and let the library apply them on the next binding pass.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.santalu.aspectratioimageview.AspectRatioImageView;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Scheduling;
import uk.brinerix.template.mvp.livetv.LiveTvPresenter;
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel;

/**
 * Tablet live TV preview: the channel playing inline with what is on now and next, beside the channel carousel.
 */
public abstract class FragmentLiveTvPreviewHorizontalBinding extends ViewDataBinding {
  /**
   * Binding of the included cast layout, held as a child binding rather than as a plain view.
   */
  @NonNull
  public final LayoutCastBinding castLayout;

  @NonNull
  public final FrameLayout castRootLayout;

  @NonNull
  public final GridCarousel channelsGridCarouselWidget;

  @NonNull
  public final TextView expandPlayerTv;

  @NonNull
  public final AspectRatioImageView imageSpaceReserverIv;

  @NonNull
  public final ProgressBar playerLoadingPb;

  @NonNull
  public final MultiPlayerView playerView;

  @NonNull
  public final TextView settingsBt;

  /**
   * Shown as the text of expandPlayerTv by the concrete binding.
   */
  @Bindable
  protected String mFullscreen;

  @Bindable
  protected LiveTvPresenter mPresenter;

  /**
   * A negative value hides the bound progress bar, and zero or above shows it at that progress.
   */
  @Bindable
  protected int mProgress;

  @Bindable
  protected Scheduling mScheduleNext;

  /**
   * Only its name is displayed, and null leaves that text null.
   */
  @Bindable
  protected Scheduling mScheduleNow;

  @Bindable
  protected String mTimeInfoNext;

  @Bindable
  protected String mTimeInfoNow;

  /**
   * Subclasses pass views already located in the inflated hierarchy, and _localFieldCount is how
   * many observable fields the base class tracks.
   */
  protected FragmentLiveTvPreviewHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCastBinding castLayout,
      FrameLayout castRootLayout,
      GridCarousel channelsGridCarouselWidget,
      TextView expandPlayerTv,
      AspectRatioImageView imageSpaceReserverIv,
      ProgressBar playerLoadingPb,
      MultiPlayerView playerView,
      TextView settingsBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.castLayout = castLayout;
    this.castRootLayout = castRootLayout;
    this.channelsGridCarouselWidget = channelsGridCarouselWidget;
    this.expandPlayerTv = expandPlayerTv;
    this.imageSpaceReserverIv = imageSpaceReserverIv;
    this.playerLoadingPb = playerLoadingPb;
    this.playerView = playerView;
    this.settingsBt = settingsBt;
  }

  public abstract void setFullscreen(@Nullable String fullscreen);

  @Nullable
  public String getFullscreen() {
    return mFullscreen;
  }

  public abstract void setPresenter(@Nullable LiveTvPresenter presenter);

  @Nullable
  public LiveTvPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setProgress(int progress);

  public int getProgress() {
    return mProgress;
  }

  public abstract void setScheduleNext(@Nullable Scheduling scheduleNext);

  @Nullable
  public Scheduling getScheduleNext() {
    return mScheduleNext;
  }

  public abstract void setScheduleNow(@Nullable Scheduling scheduleNow);

  @Nullable
  public Scheduling getScheduleNow() {
    return mScheduleNow;
  }

  public abstract void setTimeInfoNext(@Nullable String timeInfoNext);

  @Nullable
  public String getTimeInfoNext() {
    return mTimeInfoNext;
  }

  public abstract void setTimeInfoNow(@Nullable String timeInfoNow);

  @Nullable
  public String getTimeInfoNow() {
    return mTimeInfoNow;
  }

  /**
   * Inflates the layout and adds it to root only when attachToRoot is true. Otherwise root just
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentLiveTvPreviewHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentLiveTvPreviewHorizontalBinding>inflateInternal(inflater, R.layout.fragment_live_tv_preview_horizontal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveTvPreviewHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent and does not attach, so the caller must add the returned root view itself.
    return inflate(inflater, null, false);
  }

  /**
   * For a view already inflated from this layout. The cast assumes that layout maps to this
   * binding type.
   */
  public static FragmentLiveTvPreviewHorizontalBinding bind(@NonNull View view) {
    return (FragmentLiveTvPreviewHorizontalBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_live_tv_preview_horizontal);
  }
}
