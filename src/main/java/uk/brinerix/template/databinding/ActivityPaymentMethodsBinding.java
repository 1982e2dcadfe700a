/*
 * Gives typed access to the payment screen. It covers the app bar, toolbar and toolbar image, and
 * the list of payment methods. There are three form containers, for card, voucher and Google Play,
 * each with its own inputs or labels. The remaining fields are the plan's name, period and price,
 * the confirm button and a loading container, and the included background layout is held as its
 * own binding. Static factories inflate activity_payment_methods, with or without a parent, or
 * bind to a view already inflated from it, always with the default binding component.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.view.CardMultilineWidget;

import uk.brinerix.template.R;

/**
 * Payment of a plan: the gateways, then the form of the chosen one (card, voucher or Google Play).
 */
public abstract class ActivityPaymentMethodsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * This is a nested binding rather than a view; the subclass observes it as its only field and
   * rebinds it together with this one.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final TextInputEditText cardHolderNameTiet;

  @NonNull
  public final TextInputLayout cardHolderNameTil;

  /**
   * Multi-line card entry widget from the Stripe Android library.
   */
  @NonNull
  public final CardMultilineWidget cardMultilineWidget;

  @NonNull
  public final Button confirmPurchaseBt;

  @NonNull
  public final LinearLayout contentContainerLl;

  @NonNull
  public final LinearLayout creditCardContainerLl;

  @NonNull
  public final LinearLayout googlePlayContainerLl;

  @NonNull
  public final TextView googlePlayDescription;

  @NonNull
  public final TextView googlePlayPrice;

  @NonNull
  public final TextView googlePlayTitle;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final RelativeLayout loadingContainer;

  /**
   * Root view of the layout; the subclass fills it from slot 0 of mapBindings and clears its tag.
   */
  @NonNull
  public final RelativeLayout paymentMethodsRl;

  @NonNull
  public final RecyclerView paymentMethodsRv;

  @NonNull
  public final TextView subscriptionName;

  @NonNull
  public final TextView subscriptionPeriod;

  @NonNull
  public final TextView subscriptionPrice;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout voucherContainerLl;

  @NonNull
  public final TextInputEditText voucherTiet;

  @NonNull
  public final TextInputLayout voucherTil;

  /**
   * Takes twenty-three views and bindings in alphabetical order of name. The subclass passes slot
   * numbers that follow layout order instead, so each argument has to be matched by type and name.
   */
  protected ActivityPaymentMethodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout,
      BackgroundLayoutBinding backgroundLayout,
      TextInputEditText cardHolderNameTiet,
      TextInputLayout cardHolderNameTil,
      CardMultilineWidget cardMultilineWidget,
      Button confirmPurchaseBt,
      LinearLayout contentContainerLl,
      LinearLayout creditCardContainerLl,
      LinearLayout googlePlayContainerLl,
      TextView googlePlayDescription,
      TextView googlePlayPrice,
      TextView googlePlayTitle,
      ImageView imageToolbar,
      RelativeLayout loadingContainer,
      RelativeLayout paymentMethodsRl,
      RecyclerView paymentMethodsRv,
      TextView subscriptionName,
      TextView subscriptionPeriod,
      TextView subscriptionPrice,
      Toolbar toolbar,
      LinearLayout voucherContainerLl,
      TextInputEditText voucherTiet,
      TextInputLayout voucherTil) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.backgroundLayout = backgroundLayout;
    this.cardHolderNameTiet = cardHolderNameTiet;
    this.cardHolderNameTil = cardHolderNameTil;
    this.cardMultilineWidget = cardMultilineWidget;
    this.confirmPurchaseBt = confirmPurchaseBt;
    this.contentContainerLl = contentContainerLl;
    this.creditCardContainerLl = creditCardContainerLl;
    this.googlePlayContainerLl = googlePlayContainerLl;
    this.googlePlayDescription = googlePlayDescription;
    this.googlePlayPrice = googlePlayPrice;
    this.googlePlayTitle = googlePlayTitle;
    this.imageToolbar = imageToolbar;
    this.loadingContainer = loadingContainer;
    this.paymentMethodsRl = paymentMethodsRl;
    this.paymentMethodsRv = paymentMethodsRv;
    this.subscriptionName = subscriptionName;
    this.subscriptionPeriod = subscriptionPeriod;
    this.subscriptionPrice = subscriptionPrice;
    this.toolbar = toolbar;
    this.voucherContainerLl = voucherContainerLl;
    this.voucherTiet = voucherTiet;
    this.voucherTil = voucherTil;
  }

  /**
   * The parent supplies layout parameters for the inflated root, and the root is added to it only
   * when attachToRoot is true.
   */
  @NonNull
  public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityPaymentMethodsBinding>inflateInternal(inflater, R.layout.activity_payment_methods, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself,
    // for example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  /**
   * The view has to come from activity_payment_methods; the generic bind result is cast to this
   * type.
   */
  public static ActivityPaymentMethodsBinding bind(@NonNull View view) {
    return (ActivityPaymentMethodsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_payment_methods);
  }
}
