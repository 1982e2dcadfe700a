/*
 * Abstract binding for the list_item_subscription_plans layout. It holds one included price
 * binding and three bindable fields, each with a public getter and an abstract setter for a
 * concrete subclass to implement. Static factories either inflate the layout or bind an
 * already-inflated view. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads, which call ViewDataBinding's inflateInternal or bind with
 * this layout id.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.GenericSubscription;

public abstract class ListItemSubscriptionPlansBinding extends ViewDataBinding {
  /**
   * Binding of the included price layout, assigned once in the constructor and never changed.
   */
  @NonNull
  public final LayoutSubscriptionPriceBinding priceContainerLl;

  @Bindable
  protected GenericSubscription mSubscriptionPlan;

  @Bindable
  protected String mSubscriptionPlanInterval;

  /**
   * A primitive, so it starts as false and cannot hold null, unlike the nullable Boolean setters
   * of the other row binding.
   */
  @Bindable
  protected boolean mIsPriceAvailable;

  /**
   * _localFieldCount is the number of observed fields a subclass registers, passed straight
   * through to ViewDataBinding.
   */
  protected ListItemSubscriptionPlansBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutSubscriptionPriceBinding priceContainerLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceContainerLl = priceContainerLl;
  }

  public abstract void setSubscriptionPlan(@Nullable GenericSubscription subscriptionPlan);

  @Nullable
  public GenericSubscription getSubscriptionPlan() {
    return mSubscriptionPlan;
  }

  public abstract void setSubscriptionPlanInterval(@Nullable String subscriptionPlanInterval);

  @Nullable
  public String getSubscriptionPlanInterval() {
    return mSubscriptionPlanInterval;
  }

  public abstract void setIsPriceAvailable(boolean isPriceAvailable);

  public boolean getIsPriceAvailable() {
    return mIsPriceAvailable;
  }

  @NonNull
  public static ListItemSubscriptionPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the row is added to root; when false, root only supplies layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSubscriptionPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSubscriptionPlansBinding>inflateInternal(inflater, R.layout.list_item_subscription_plans, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSubscriptionPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSubscriptionPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ListItemSubscriptionPlansBinding>inflateInternal(inflater, R.layout.list_item_subscription_plans, null, false, component);
  }

  public static ListItemSubscriptionPlansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSubscriptionPlansBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from list_item_subscription_plans.
    return (ListItemSubscriptionPlansBinding)bind(component, view, R.layout.list_item_subscription_plans);
  }
}
