/*
 * Declares a typed handle for the activity_details_offline_f layout. It captures seven view
 * references once, when the object is built, and keeps three bindable variables in protected
 * fields. Static factories either inflate the layout or wrap a view that already exists, and
 * return a concrete subclass. Subclasses implement the setters and decide which of them schedule a
 * rebind. The getters here only read back the fields those setters fill.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import uk.brinerix.multiplayerview.data.models.PlaylistItemData;
import uk.brinerix.template.R;
import uk.brinerix.template.mvp.details.detailsOffline.DetailsOfflinePresenter;

/**
 * Details of a downloaded item: its texts and buttons come from the binding adapters of DetailsOfflineActivity.
 */
public abstract class ActivityDetailsOfflineFBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final LinearLayout detailsDataLayout;

  @NonNull
  public final RelativeLayout detailsRl;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected String mOtherContentTitle;

  @Bindable
  protected PlaylistItemData mPlaylistItemData;

  @Bindable
  protected DetailsOfflinePresenter mPresenter;

  /**
   * Stores views the subclass has already located. The fields are final, so a binding never
   * switches to a different view tree. _localFieldCount goes straight to ViewDataBinding as the
   * number of observed local fields the subclass tracks by id.
   */
  protected ActivityDetailsOfflineFBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout,
      BackgroundLayoutBinding backgroundLayout,
      LinearLayout detailsDataLayout,
      RelativeLayout detailsRl,
      ImageView imageToolbar,
      RelativeLayout loadingContainer,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.backgroundLayout = backgroundLayout;
    this.detailsDataLayout = detailsDataLayout;
    this.detailsRl = detailsRl;
    this.imageToolbar = imageToolbar;
    this.loadingContainer = loadingContainer;
    this.toolbar = toolbar;
  }

  public abstract void setOtherContentTitle(@Nullable String otherContentTitle);

  @Nullable
  public String getOtherContentTitle() {
    return mOtherContentTitle;
  }

  public abstract void setPlaylistItemData(@Nullable PlaylistItemData playlistItemData);

  @Nullable
  public PlaylistItemData getPlaylistItemData() {
    return mPlaylistItemData;
  }

  public abstract void setPresenter(@Nullable DetailsOfflinePresenter presenter);

  @Nullable
  public DetailsOfflinePresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Inflates R.layout.activity_details_offline_f with the default binding component. attachToRoot
   * works as in LayoutInflater: when it is false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityDetailsOfflineFBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityDetailsOfflineFBinding>inflateInternal(inflater, R.layout.activity_details_offline_f, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and no attachment, so the root view's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityDetailsOfflineFBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityDetailsOfflineFBinding bind(@NonNull View view) {
    return (ActivityDetailsOfflineFBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_details_offline_f);
  }
}
