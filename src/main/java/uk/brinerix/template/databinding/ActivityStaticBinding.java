/*
 * Declares the view fields, bindable variables and factory methods for the activity_static layout.
 * ActivityStaticBindingImpl fills the view fields and implements the two setters. inflate and bind
 * both go through the default DataBindingComponent, so callers never pass one. The two @Bindable
 * fields hold the data shown by the text view, and the getters read them back.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.StaticActivityAccessibilityIDs;
import uk.brinerix.template.models.dto.StaticResponse;

/**
 * A static page (terms, privacy, help): its text, with links.
 */
public abstract class ActivityStaticBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * This is a binding for the included background layout, not a view. The Impl registers it as a
   * contained binding so its invalidation and rebinds follow this one.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RelativeLayout staticRl;

  @NonNull
  public final TextView text;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by setAccessibilityIDs in the Impl. Its getDescription() result becomes the text
   * view's content description.
   */
  @Bindable
  protected StaticActivityAccessibilityIDs mAccessibilityIDs;

  /**
   * Written by setStaticItem. Its getText() result fills the text view, and a null item passes
   * null text.
   */
  @Bindable
  protected StaticResponse mStaticItem;

  protected ActivityStaticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout,
      BackgroundLayoutBinding backgroundLayout,
      ImageView imageToolbar,
      ProgressBar loading,
      RelativeLayout staticRl,
      TextView text,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.backgroundLayout = backgroundLayout;
    this.imageToolbar = imageToolbar;
    this.loading = loading;
    this.staticRl = staticRl;
    this.text = text;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the value, set its dirty bit and schedule a rebind, so the view changes
   * during a later executeBindings rather than inside this call.
   */
  public abstract void setAccessibilityIDs(@Nullable StaticActivityAccessibilityIDs accessibilityIDs);

  @Nullable
  public StaticActivityAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  public abstract void setStaticItem(@Nullable StaticResponse staticItem);

  @Nullable
  public StaticResponse getStaticItem() {
    return mStaticItem;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the returned binding's root
   * view is not added to it.
   */
  @NonNull
  public static ActivityStaticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityStaticBinding>inflateInternal(inflater, R.layout.activity_static, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStaticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view tree already inflated from activity_static. The layout id picks which binding is
   * built, and the result is cast to this type.
   */
  public static ActivityStaticBinding bind(@NonNull View view) {
    return (ActivityStaticBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_static);
  }
}
