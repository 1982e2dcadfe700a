/*
 * Abstract binding for R.layout.activity_language_list that exposes the toolbar, list, refresh
 * layout, title and other views as public final fields. backgroundLayout is also held here, but it
 * is a binding of an included layout rather than a view. Concrete subclasses find these after
 * inflation and pass them to the protected constructor in parameter order. The static inflate and
 * bind methods route through ViewDataBinding with the default DataBindingComponent.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import uk.brinerix.template.R;

public abstract class ActivityLanguageListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final FrameLayout blockView;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final RelativeLayout languageRl;

  @NonNull
  public final RecyclerView languagesRv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityLanguageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout,
      BackgroundLayoutBinding backgroundLayout,
      FrameLayout blockView,
      ImageView imageToolbar,
      RelativeLayout languageRl,
      RecyclerView languagesRv,
      SwipeRefreshLayout swipeRefreshLayout,
      TextView titleTv,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.backgroundLayout = backgroundLayout;
    this.blockView = blockView;
    this.imageToolbar = imageToolbar;
    this.languageRl = languageRl;
    this.languagesRv = languagesRv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLanguageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates activity_language_list, attaching to root only when attachToRoot is true and root
    // is non-null.
    return ViewDataBinding.<ActivityLanguageListBinding>inflateInternal(inflater, R.layout.activity_language_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLanguageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller adds the returned root to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static ActivityLanguageListBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_language_list, reusing it rather than
    // inflating again.
    return (ActivityLanguageListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_language_list);
  }
}
