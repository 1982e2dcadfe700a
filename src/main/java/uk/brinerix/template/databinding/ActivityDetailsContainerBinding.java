/*
 * Declares the details screen's view references, plus one bindable Contents value. Two of the
 * references, backgroundLayout and offlineContainer, are nested bindings. The static inflate and
 * bind methods use the activity_details_container layout with the default DataBindingComponent and
 * return the concrete subclass that the data binding library picks; setContent is left to that
 * subclass.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Contents;

/**
 * Details screen: the template fragment goes in detailsContainer; offlineContainer replaces it while offline.
 */
public abstract class ActivityDetailsContainerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final FrameLayout detailsContainer;

  @NonNull
  public final RelativeLayout detailsRl;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final OfflineErrorMessageBinding offlineContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This field is written only through setContent in a subclass, and getContent returns whatever
   * was stored last, which may be null.
   */
  @Bindable
  protected Contents mContent;

  protected ActivityDetailsContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout,
      BackgroundLayoutBinding backgroundLayout,
      FrameLayout detailsContainer,
      RelativeLayout detailsRl,
      ImageView imageToolbar,
      RelativeLayout loadingContainer,
      OfflineErrorMessageBinding offlineContainer,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.backgroundLayout = backgroundLayout;
    this.detailsContainer = detailsContainer;
    this.detailsRl = detailsRl;
    this.imageToolbar = imageToolbar;
    this.loadingContainer = loadingContainer;
    this.offlineContainer = offlineContainer;
    this.toolbar = toolbar;
  }

  /**
   * Implementations decide what a new value sets off; the base class only reads mContent back.
   */
  public abstract void setContent(@Nullable Contents content);

  @Nullable
  public Contents getContent() {
    return mContent;
  }

  @NonNull
  public static ActivityDetailsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null, and the inflated view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityDetailsContainerBinding>inflateInternal(inflater, R.layout.activity_details_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDetailsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static ActivityDetailsContainerBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the cast relies on the view belonging to
    // activity_details_container.
    return (ActivityDetailsContainerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_details_container);
  }
}
