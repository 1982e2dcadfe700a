/*
 * Abstract binding for the subscription price layout, holding the price and interval TextViews,
 * their container and two bindable variables: a GenericSubscription plan and its interval string.
 * Setters are abstract so the subclass decides how the plan and interval are shown; getters return
 * the stored fields, which are null until set. inflate and bind obtain the binding from
 * R.layout.layout_subscription_price with the default component.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.GenericSubscription;

/**
 * Price of a subscription plan and its billing interval.
 */
public abstract class LayoutSubscriptionPriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView intervalTv;

  @NonNull
  public final LinearLayout priceContainerLl;

  @NonNull
  public final TextView priceTv;

  @Bindable
  protected GenericSubscription mSubscriptionPlan;

  @Bindable
  protected String mSubscriptionPlanInterval;

  /**
   * Stores the three view references in the order the subclass passes them.
   */
  protected LayoutSubscriptionPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView intervalTv,
      LinearLayout priceContainerLl,
      TextView priceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.intervalTv = intervalTv;
    this.priceContainerLl = priceContainerLl;
    this.priceTv = priceTv;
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

  @NonNull
  public static LayoutSubscriptionPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutSubscriptionPriceBinding>inflateInternal(inflater, R.layout.layout_subscription_price, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSubscriptionPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds the root view itself.
    return inflate(inflater, null, false);
  }

  public static LayoutSubscriptionPriceBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from layout_subscription_price.
    return (LayoutSubscriptionPriceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_subscription_price);
  }
}
