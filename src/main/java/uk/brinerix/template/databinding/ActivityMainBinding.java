/*
 * Abstract binding for R.layout.activity_main that holds five of its views as public final fields:
 * a FrameLayout container, an ImageView, a ProgressBar, a LinearLayout and a Toolbar. The concrete
 * subclass looks the views up and passes them to the protected constructor. The static inflate and
 * bind methods return a binding for this layout, created through ViewDataBinding with the default
 * DataBindingComponent.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * Main screen: its toolbar, the shown option's container, the loading indicator and the menu.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters are in alphabetical order of field names, and subclasses must pass the views in
   * this same order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      ImageView imageToolbar,
      ProgressBar loadingPb,
      LinearLayout menuContainer,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageToolbar = imageToolbar;
    this.loadingPb = loadingPb;
    this.menuContainer = menuContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return (ActivityMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
