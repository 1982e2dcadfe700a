/*
 * Gives typed access to the my-stuff layout: its app bar, toolbar image, toolbar and the nested
 * binding of the included background layout. Static factories either inflate the layout or attach
 * to a view already inflated from it. Both inflate overloads go through inflateInternal with the
 * default binding component, and the shorter one inflates without a parent and without attaching.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import uk.brinerix.template.R;

/**
 * My stuff screen: its toolbar.
 */
public abstract class ActivityMyStuffBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * This is a binding of its own for the included layout rather than a view; the subclass observes
   * it and rebinds it along with this one.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityMyStuffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout,
      BackgroundLayoutBinding backgroundLayout,
      ImageView imageToolbar,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.backgroundLayout = backgroundLayout;
    this.imageToolbar = imageToolbar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMyStuffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityMyStuffBinding>inflateInternal(inflater, R.layout.activity_my_stuff, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyStuffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of activity_my_stuff; the result of the generic bind is cast to this
   * type.
   */
  public static ActivityMyStuffBinding bind(@NonNull View view) {
    return (ActivityMyStuffBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_stuff);
  }
}
