/*
 * Declares the binding for the list_item_subscription_plans_b layout. It holds ten views from that
 * layout, three of which are nested price bindings. It also holds thirteen bindable values, such
 * as labels, the user's subscription, the plan, a click listener and the plan action. Subclasses
 * implement every setter; the getters here only return the stored fields. Views are assigned once
 * in the constructor. Instances come from the inflate and bind factories, which all reach
 * ViewDataBinding with this layout's id.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Only a subclass can be built, through the protected constructor, and it must supply every
 * setter.
 */
public abstract class ListItemSubscriptionPlansBBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout labelLayout;
    /**
     * Unlike the other views, these two are nullable, so callers must check for null before using
     * either plan details binding.
     */
    @Nullable
    public final uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding planDetails1;
    @Nullable
    public final uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding planDetails2;
    /**
     * This is a nested price binding. Its own root and views are reached through this object, not
     * as fields of this class.
     */
    @NonNull
    public final uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding priceContainerLl1;
    @NonNull
    public final android.widget.TextView purchaseStoreTv;
    @NonNull
    public final android.widget.TextView renewalDateTv;
    @NonNull
    public final android.widget.TextView subscriptionPlansTv1;
    @NonNull
    public final android.widget.TextView subscriptionPlansTv2;
    /**
     * Declared as Button although named like the text views.
     */
    @NonNull
    public final android.widget.Button subscriptionStatusTv1;
    @NonNull
    public final android.widget.Button subscriptionStatusTv2;
    /**
     * Bindable fields start as null and stay null until the matching setter runs. The two Boolean
     * fields must be checked before unboxing.
     */
    @Bindable
    protected java.lang.String mUnsubscribeLabel;
    @Bindable
    protected java.lang.String mSubscriptionPlanInterval;
    @Bindable
    protected java.lang.String mSubscribeLabel;
    @Bindable
    protected java.lang.String mPurchaseFromLabel;
    @Bindable
    protected java.lang.Boolean mIsBottomElement;
    @Bindable
    protected java.lang.Boolean mIsPriceAvailable;
    @Bindable
    protected uk.brinerix.template.models.dto.Subscriptions mUserSubscription;
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
    @Bindable
    protected java.lang.String mSubscriptionStateLabel;
    @Bindable
    protected uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansActivity.SubscriptionPlanAction mAction;
    @Bindable
    protected java.lang.String mCurrentLabel;
    @Bindable
    protected uk.brinerix.template.models.dto.GenericSubscription mSubscriptionPlan;
    @Bindable
    protected java.lang.String mRenewalDateLabel;

    /**
     * Stores each view exactly as passed. The subclass must supply the arguments in this parameter
     * order when it casts entries from its bindings array.
     */
    protected ListItemSubscriptionPlansBBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout labelLayout
        , uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding planDetails1
        , uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding planDetails2
        , uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding priceContainerLl1
        , android.widget.TextView purchaseStoreTv
        , android.widget.TextView renewalDateTv
        , android.widget.TextView subscriptionPlansTv1
        , android.widget.TextView subscriptionPlansTv2
        , android.widget.Button subscriptionStatusTv1
        , android.widget.Button subscriptionStatusTv2
    ) {
        // The local field count goes to ViewDataBinding unchanged; it tells the base class how
        // many observed fields the subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.labelLayout = labelLayout;
        this.planDetails1 = planDetails1;
        this.planDetails2 = planDetails2;
        this.priceContainerLl1 = priceContainerLl1;
        this.purchaseStoreTv = purchaseStoreTv;
        this.renewalDateTv = renewalDateTv;
        this.subscriptionPlansTv1 = subscriptionPlansTv1;
        this.subscriptionPlansTv2 = subscriptionPlansTv2;
        this.subscriptionStatusTv1 = subscriptionStatusTv1;
        this.subscriptionStatusTv2 = subscriptionStatusTv2;
    }

    /**
     * Abstract so that the subclass decides how a change is recorded and shown. The getter below
     * returns whatever value was last set.
     */
    public abstract void setUnsubscribeLabel(@Nullable java.lang.String UnsubscribeLabel);
    @Nullable
    public java.lang.String getUnsubscribeLabel() {
        return mUnsubscribeLabel;
    }

    public abstract void setSubscriptionPlanInterval(@Nullable java.lang.String SubscriptionPlanInterval);
    @Nullable
    public java.lang.String getSubscriptionPlanInterval() {
        return mSubscriptionPlanInterval;
    }

    public abstract void setSubscribeLabel(@Nullable java.lang.String SubscribeLabel);
    @Nullable
    public java.lang.String getSubscribeLabel() {
        return mSubscribeLabel;
    }

    public abstract void setPurchaseFromLabel(@Nullable java.lang.String PurchaseFromLabel);
    @Nullable
    public java.lang.String getPurchaseFromLabel() {
        return mPurchaseFromLabel;
    }

    /**
     * Takes a boxed Boolean, so null is a possible value distinct from false.
     */
    public abstract void setIsBottomElement(@Nullable java.lang.Boolean IsBottomElement);
    @Nullable
    public java.lang.Boolean getIsBottomElement() {
        return mIsBottomElement;
    }

    public abstract void setIsPriceAvailable(@Nullable java.lang.Boolean IsPriceAvailable);
    @Nullable
    public java.lang.Boolean getIsPriceAvailable() {
        return mIsPriceAvailable;
    }

    public abstract void setUserSubscription(@Nullable uk.brinerix.template.models.dto.Subscriptions UserSubscription);
    @Nullable
    public uk.brinerix.template.models.dto.Subscriptions getUserSubscription() {
        return mUserSubscription;
    }

    /**
     * Stored like any other variable; nothing in this class attaches it to a view.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setSubscriptionStateLabel(@Nullable java.lang.String SubscriptionStateLabel);
    @Nullable
    public java.lang.String getSubscriptionStateLabel() {
        return mSubscriptionStateLabel;
    }

    public abstract void setAction(@Nullable uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansActivity.SubscriptionPlanAction Action);
    @Nullable
    public uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansActivity.SubscriptionPlanAction getAction() {
        return mAction;
    }

    public abstract void setCurrentLabel(@Nullable java.lang.String CurrentLabel);
    @Nullable
    public java.lang.String getCurrentLabel() {
        return mCurrentLabel;
    }

    public abstract void setSubscriptionPlan(@Nullable uk.brinerix.template.models.dto.GenericSubscription SubscriptionPlan);
    @Nullable
    public uk.brinerix.template.models.dto.GenericSubscription getSubscriptionPlan() {
        return mSubscriptionPlan;
    }

    public abstract void setRenewalDateLabel(@Nullable java.lang.String RenewalDateLabel);
    @Nullable
    public java.lang.String getRenewalDateLabel() {
        return mRenewalDateLabel;
    }

    @NonNull
    public static ListItemSubscriptionPlansBBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component; that is the only difference from the
        // deprecated overload below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSubscriptionPlansBBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns its binding. The view is attached to
        // root only when attachToRoot is true and root is non-null.
        return androidx.databinding.ViewDataBinding.<ListItemSubscriptionPlansBBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_subscription_plans_b, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemSubscriptionPlansBBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Equivalent to inflating with a null root and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSubscriptionPlansBBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The caller must add getRoot() to a parent itself.
        return androidx.databinding.ViewDataBinding.<ListItemSubscriptionPlansBBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_subscription_plans_b, null, false, component);
    }
    public static ListItemSubscriptionPlansBBinding bind(@NonNull View view) {
        // Wraps an existing view with the default component instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemSubscriptionPlansBBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (ListItemSubscriptionPlansBBinding)bind(component, view, uk.brinerix.template.R.layout.list_item_subscription_plans_b);
    }
}
