/*
 * Shows a subscription plan's payment gateways and runs the purchase for whichever one the user
 * selects. The plan and an asset are unwrapped from the launching intent. Choosing a gateway shows
 * its form (card, voucher or Google Play details). Confirming sends the purchase through the
 * presenter: Stripe purchases first fetch a customer key, then create a card token. Presenter
 * callbacks (onError, onSubscriptionSuccess, onStripeCustomerId) close each flow, and the
 * canClickAgain flag keeps only one purchase running at a time.
 */
package uk.brinerix.template.mvp.paymentMethods

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.brightcove.inap_billing.BillingManager
import com.brightcove.inap_billing.enums.SkuType
import com.brightcove.inap_billing.extensions.billing
import com.brightcove.inap_billing.models.PurchaseItem
import com.brightcove.inap_billing.states.BillingState
import com.brightcove.inap_billing.states.PurchaseResult
import com.google.firebase.analytics.FirebaseAnalytics
import com.stripe.android.Stripe
import com.stripe.android.TokenCallback
import com.stripe.android.model.Card
import com.stripe.android.model.Token
import org.parceler.Parcels
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.adapters.PaymentGatewaysAdapter
import uk.brinerix.template.databinding.ActivityPaymentMethodsBinding
import uk.brinerix.template.extensions.descriptionOrDefault
import uk.brinerix.template.models.custom.AvailablePurchase
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.StripeCustomerIdResponse
import uk.brinerix.template.models.dto.SuccessResponse
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.utils.ValidationUtils
import java.util.Locale

/**
 * Acts as the view for PaymentMethodsPresenter and as the listener for button clicks, gateway
 * selection, text edits in both form fields and billing purchase updates.
 */
class PaymentMethodsActivity : BaseActivity(), PaymentMethodsView, View.OnClickListener, PaymentGatewaysAdapter.OnPaymentMethodClickedListener,
    TextWatcher, BillingManager.OnPurchaseUpdateListener {
    /**
     * Created on first use and passed this activity as its view, so presenter callbacks come back
     * to the overrides below; it is detached in onDestroy.
     */
    internal val presenter: PaymentMethodsPresenter by lazy {
        PaymentMethodsPresenter(this,
            CrmRepositoryImpl())
    }
    private lateinit var paymentGatewaysAdapter: PaymentGatewaysAdapter
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics
    private lateinit var binding: ActivityPaymentMethodsBinding
    /**
     * Holds the plan from ARG_DATA; stays null when the intent has no extras, and then every
     * gateway lookup resolves to an empty string.
     */
    private var subscriptionPlan: AvailableSubscriptionsResponse.SubscriptionData? = null
    // index of the selected payment gateway
    private var selectedPaymentGateway = 0
    // blocks repeated purchase clicks while a purchase is in progress
    private var canClickAgain = true
    /**
     * Holds the asset unwrapped from ARG_ASSET.
     */
    private var content: Contents? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Locks tablets to landscape and phones to portrait, with the sensor choosing which way
        // round.
        requestedOrientation = if (App.isTablet) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        if (LocalConfigUtils.useXAsBack()) {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_methods)
        // set common click listeners
        binding.confirmPurchaseBt.setOnClickListener(this)
        // set text
        binding.confirmPurchaseBt.text = presenter.loadString(getString(R.string.confirm))
        // set title
        setupActionBar(binding.root.findViewById(R.id.toolbar))
        // Both extras are read only when the intent carries a bundle, so a bare intent leaves the
        // plan and content null.
        val bundle = intent.extras
        if (bundle != null) {
            content = Parcels.unwrap(bundle.getParcelable(ARG_ASSET))
            subscriptionPlan = Parcels.unwrap(bundle.getParcelable(ARG_DATA))
        }
        // init payment methods adapter
        binding.paymentMethodsRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        paymentGatewaysAdapter = PaymentGatewaysAdapter(this)
        // With no plan, the adapter gets an empty list.
        paymentGatewaysAdapter.setItems(subscriptionPlan?.paymentGateways ?: listOf())
        binding.paymentMethodsRv.adapter = paymentGatewaysAdapter
        // select the first payment method by default
        onPaymentMethodSelected(0)
        // set hints
        binding.cardHolderNameTil.hint = presenter.loadString(getString(R.string.credit_card_holder_name))
        binding.voucherTil.hint = presenter.loadString(getString(R.string.voucher_placeholder))
        // set text watchers and content descriptions
        binding.voucherTiet.removeTextChangedListener(this)
        binding.voucherTiet.addTextChangedListener(this)
        binding.voucherTiet.contentDescription = presenter.loadString(getString(R.string.voucher_placeholder))
        // Removing the watcher before adding it keeps only one registration of this activity on
        // the field.
        binding.cardHolderNameTiet.removeTextChangedListener(this)
        binding.cardHolderNameTiet.addTextChangedListener(this)
        binding.cardHolderNameTiet.contentDescription = presenter.loadString(getString(R.string.credit_card_holder_name))
        // Tablets use the horizontal image URL and phones the vertical one; without a background
        // image a plain color is set instead.
        if (presenter.isBackgroundImage) {
            if (App.isTablet) {
                ImageUtils.setImage(
                    binding.backgroundLayout.backgroundIv,
                    presenter.getBackground()?.horizontalImage?.urlHorizontal, false
                )
            } else {
                ImageUtils.setImage(
                    binding.backgroundLayout.backgroundIv,
                    presenter.getBackground()?.verticalImage?.urlVertical, false
                )
            }
        } else {
            // lets set the right background color
            binding.paymentMethodsRl.setBackgroundColor(presenter.backgroundColor)
        }
        // Registers for purchase updates and asks the billing manager for the subscription details
        // of the first gateway's product. A successful non-empty result fills the Google Play
        // card; loading, error and empty results change nothing.
        billing {
            this?.apply {
                setOnPurchaseUpdateListener(this@PaymentMethodsActivity)
                getBillingItems(
                    SkuType.SUBS,
                    listOf(subscriptionPlan?.paymentGateways?.firstOrNull()?.productId.orEmpty()),
                    BillingManager.BillingItemsCallbackHandler.createBillingItemsCallbackHandler(
                        this@PaymentMethodsActivity,
                        object : BillingManager.BillingItemsCallback {
                            override fun onLoading(result: PurchaseResult.Loading) {
                            }
                            override fun onSuccessResult(result: PurchaseResult.Success) {
                                // Only the first returned SKU is shown; any missing field becomes
                                // an empty string.
                                if (result.availableSkuDetails.isNotEmpty()) {
                                    val skuDetails = result.availableSkuDetails.firstOrNull()
                                    val availablePurchase = AvailablePurchase(
                                        productId = skuDetails?.productId.orEmpty(),
                                        type = skuDetails?.type.orEmpty(),
                                        price = skuDetails?.price.orEmpty(),
                                        priceCurrencyCode = skuDetails?.priceCurrencyCode.orEmpty(),
                                        title = skuDetails?.title.orEmpty(),
                                        description = skuDetails?.description.orEmpty()
                                    )
                                    onPurchaseInfoAvailable(availablePurchase)
                                }
                            }
                            override fun onError(result: PurchaseResult.Error) {
                            }
                            override fun onEmptyResult(result: PurchaseResult.EmptyData) {
                            }
                        }
                    ))
            }
        }
    }
    /**
     * The safe call means layouts without a loading container are simply skipped.
     */
    override fun displayLoading(isLoading: Boolean) {
        binding.loadingContainer?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }
    /**
     * Without a connection the localized no-internet text replaces the server's description.
     * Re-enabling the confirm button lets the user retry after any failed step.
     */
    override fun onError(error: Error) {
        val message = if (!AppUtils.hasInternet()) presenter.loadString(getString(R.string.no_internet)) else error
            .descriptionOrDefault
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        canClickAgain = true
    }
    /**
     * Confirms the purchase item with the billing manager, shows the server's description if there
     * is one, and closes the screen with RESULT_OK. purschaseItem is null for Stripe and voucher
     * purchases.
     */
    override fun onSubscriptionSuccess(successResponse: SuccessResponse?, purschaseItem: PurchaseItem?) {
        billing {
            this?.apply {
                confirmPurchase(purschaseItem)
            }
        }
        successResponse?.description?.let { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
        setResult(Activity.RESULT_OK)
        finish()
    }
    override fun updateStaticText(terms: String?, policy: String?) {
    }
    override fun onResume() {
        super.onResume()
        title = presenter.loadString(getString(R.string.select_payment_method))
    }
    /**
     * Only the confirm button is handled; any other clicked view shows a placeholder toast.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.confirm_purchase_bt  -> {
                handlePurchaseClick()
            }
            else                      -> Toast.makeText(this, "todo: action click on PaymentMethodsActivity", Toast.LENGTH_SHORT)
                .show()
        }
    }
    /**
     * Starts a purchase for the gateway at selectedPaymentGateway. The flag is cleared before the
     * work starts and is set back on every path that ends without a purchase, so repeated taps are
     * ignored while a request is pending.
     */
    private fun handlePurchaseClick() {
        if (!canClickAgain) {
            return
        }
        canClickAgain = false
        // Matches the gateway string from the plan against the companion constants; an empty or
        // unknown value matches no branch.
        when (subscriptionPlan?.paymentGateways?.get(selectedPaymentGateway)
            ?.gateway
            .orEmpty()) {
            GATEWAY_STRIPE       -> {
                val card = binding.cardMultilineWidget.card
                // The card widget must hold a card that passes its own validation, and the holder
                // name must pass ValidationUtils.isValidName. Otherwise the error is shown on the
                // name field, even when only the card is invalid.
                if (card != null && card.validateCard() && ValidationUtils.isValidName(binding.cardHolderNameTiet.text.toString())) {
                    binding.cardHolderNameTil.isErrorEnabled = false
                    card.name = binding.cardHolderNameTiet.text.toString()
                    // The presenter's answer arrives in onStripeCustomerId, which continues with
                    // getToken.
                    presenter.getStripeCustomerId(card)
                } else {
                    binding.cardHolderNameTil.error =
                        presenter.loadString(resources.getString(R.string.invalid_credit_card_holder_name))
                    canClickAgain = true
                }
            }
            GATEWAY_VOUCHER      -> {
                // A blank voucher shows a required-field error and allows another click. Any other
                // text is sent as the purchase code, with no purchase item.
                if (binding.voucherTiet.text?.isEmpty() == true) {
                    binding.voucherTil.error = "required field"
                    canClickAgain = true
                } else {
                    presenter.performPurchase(
                        subscriptionPlan,
                        selectedPaymentGateway,
                        binding.voucherTiet.text.toString(),
                        null
                    )
                }
            }
            GATEWAY_GOOGLE_PLAY  -> {
                // Starts the Play purchase flow for the first gateway's product; its outcome
                // arrives later in onPurchaseUpdated.
                purchaseItem(subscriptionPlan?.paymentGateways?.firstOrNull()?.productId.orEmpty())
                // Re-enabled at once, because the Play flow runs outside this click and reports
                // back through the listener.
                canClickAgain = true
            }
        }
    }
    /**
     * Creates a Stripe card token with the key from the customer-id response. On success, the
     * token id becomes the purchase code sent to the presenter.
     */
    private fun getToken(card: Card?, stripeKey: String?) {
        val stripe = Stripe(this, stripeKey)
        // A null card is replaced by a placeholder card with empty number and CVC and 1/1 expiry,
        // so createToken always receives a Card.
        stripe.createToken(card ?: Card("", 1, 1, ""), object : TokenCallback {
            override fun onSuccess(token: Token) {
                presenter.performPurchase(
                    subscriptionPlan,
                    selectedPaymentGateway,
                    token.id,
                    null
                )
            }
            override fun onError(error: Exception) {
                Toast.makeText(this@PaymentMethodsActivity, error.localizedMessage, Toast.LENGTH_LONG).show()
                // A failed token request shows Stripe's message and allows another attempt.
                canClickAgain = true
            }
        })
    }
    /**
     * Second step of the Stripe flow, reached after handlePurchaseClick asked the presenter for
     * the customer id.
     */
    override fun onStripeCustomerId(stripeCustomerIdResponse: StripeCustomerIdResponse?, card: Card?) {
        this.getToken(card, stripeCustomerIdResponse?.data?.stripeKey)
    }
    /**
     * Records the chosen index, hides the keyboard, marks the item in the adapter and hides every
     * form before showing only the one for this gateway. Called with 0 during onCreate, so the
     * first gateway's form is visible from the start.
     */
    override fun onPaymentMethodSelected(position: Int) {
        selectedPaymentGateway = position
        hideKeyboard()
        paymentGatewaysAdapter.selectPaymentGateway(position)
        hideForms(binding.contentContainerLl)
        // The gateway name is lowercased here, so values such as "Stripe" or "Google Play" still
        // match the lowercase constants.
        when (subscriptionPlan?.paymentGateways?.get(position)?.gateway.orEmpty().lowercase(Locale.getDefault())) {
            GATEWAY_STRIPE       -> {
                binding.creditCardContainerLl.visibility = View.VISIBLE
            }
            GATEWAY_GOOGLE_PLAY  -> {
                // For Google Play there is no form to show; the SKU details are requested again,
                // and the card appears once they arrive.
                billing {
                    this?.apply {
                        getBillingItems(
                            SkuType.SUBS,
                            listOf(subscriptionPlan?.paymentGateways?.firstOrNull()?.productId.orEmpty()),
                            BillingManager.BillingItemsCallbackHandler.createBillingItemsCallbackHandler(
                                this@PaymentMethodsActivity,
                                object : BillingManager.BillingItemsCallback {
                                    override fun onLoading(result: PurchaseResult.Loading) {
                                    }
                                    override fun onSuccessResult(result: PurchaseResult.Success) {
                                        if (result.availableSkuDetails.isNotEmpty()) {
                                            val skuDetails = result.availableSkuDetails.firstOrNull()
                                            val availablePurchase = AvailablePurchase(
                                                productId = skuDetails?.productId.orEmpty(),
                                                type = skuDetails?.type.orEmpty(),
                                                price = skuDetails?.price.orEmpty(),
                                                priceCurrencyCode = skuDetails?.priceCurrencyCode.orEmpty(),
                                                title = skuDetails?.title.orEmpty(),
                                                description = skuDetails?.description.orEmpty()
                                            )
                                            onPurchaseInfoAvailable(availablePurchase)
                                        }
                                    }
                                    override fun onError(result: PurchaseResult.Error) {
                                    }
                                    override fun onEmptyResult(result: PurchaseResult.EmptyData) {
                                    }
                                }
                            ))
                    }
                }
            }
            GATEWAY_VOUCHER      -> {
                binding.voucherContainerLl.visibility = View.VISIBLE
            }
        }
    }
    /**
     * Launches the subscription purchase for productId. If the billing manager reports the
     * subscription as not valid, the localized error title goes through onError, which also
     * re-enables the confirm button.
     */
    private fun purchaseItem(productId: String) {
        billing {
            this?.startPurchaseFlow(
                SkuType.SUBS,
                object : BillingManager.StatusCallBack {
                    override fun onSubscriptionValid(isValid: Boolean) {
                        if (isValid.not()) {
                            onError(Error(presenter.loadString(getString(R.string.subscription_error_title))))
                        }
                    }
                },
                productId
            )
        }
    }
    /**
     * Hides every direct child of the container and clears both field errors.
     */
    private fun hideForms(parent: LinearLayout?) {
        clearErrorText()
        // A null parent gives 0 until -1, which is an empty range, so nothing is touched.
        for (i in 0 until (parent?.childCount ?: -1)) {
            val formView = parent?.getChildAt(i)
            formView?.visibility = View.GONE
        }
    }
    /**
     * Does nothing when no view has focus or the input service is unavailable.
     */
    private fun hideKeyboard() {
        val view = currentFocus
        val imm = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
    /**
     * Any edit in the voucher or card holder field removes the errors from both fields.
     */
    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        clearErrorText()
    }
    override fun afterTextChanged(editable: Editable) {}
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
    private fun clearErrorText() {
        binding.cardHolderNameTil.isErrorEnabled = false
        binding.voucherTil.isErrorEnabled = false
    }
    /**
     * Fills the Google Play card with the SKU's title, description and price, and sets the
     * localized plan labels.
     */
    internal fun onPurchaseInfoAvailable(availablePurchase: AvailablePurchase) {
        binding.googlePlayContainerLl.visibility = View.VISIBLE
        binding.googlePlayTitle.text = availablePurchase.title
        binding.googlePlayDescription.text = availablePurchase.description
        binding.googlePlayPrice.text = availablePurchase.price
        binding.subscriptionName.text = presenter.loadString(getString(R.string.subscription_plan_name))
        binding.subscriptionPeriod.text = presenter.loadString(getString(R.string.subscription_plan_period))
        binding.subscriptionPrice.text = presenter.loadString(getString(R.string.subscription_plan_price))
    }
    /**
     * Only an OK result with at least one purchase continues. It logs a subscribe analytics event
     * for the first purchase, then registers that purchase with the presenter using an empty code.
     * Every other state is ignored.
     */
    override fun onPurchaseUpdated(billingResult: BillingState?, purchases: List<PurchaseItem>?) {
        when (billingResult) {
            BillingState.OK -> {
                if (purchases.isNullOrEmpty()) {
                    return
                } else {
                    val purchaseItem = purchases.firstOrNull()
                    val bundle = Bundle().apply {
                        putString("package_name", purchaseItem?.packageName.orEmpty())
                        // -1 stands for a purchase with no purchase time.
                        putLong("start_date", purchaseItem?.purchaseTime ?: -1L)
                        putString("price", subscriptionPlan?.formattedPrice.orEmpty())
                        putString(
                            "payment_gateway",
                            subscriptionPlan?.paymentGateways?.get(selectedPaymentGateway)?.gateway.orEmpty()
                        )
                        putString("user_type", presenter.userType)
                        // The presenter adds its own profile entries to this same bundle before it
                        // is logged.
                        presenter.addAccountProfileTokens(this)
                    }
                    mFirebaseAnalytics.logEvent("subscribe", bundle)
                    presenter.performPurchase(
                        subscriptionPlan,
                        selectedPaymentGateway,
                        "",
                        purchaseItem
                    )
                }
            }
            else -> {
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
    }
    companion object {
        const val BILLING_PACKAGE = "com.android.vending"
        const val BILLING_BIND = "com.android.vending.billing.InAppBillingService.BIND"
        private const val RESPONSE_CODE = 10
        const val SUBSCRIPTION = "subs"
        const val INAPP_PURCHASE = "inapp"
        const val GATEWAY_STRIPE = "stripe"
        const val GATEWAY_VOUCHER = "voucher"
        /**
         * Gateway names are compared in lowercase; for example "Google Play" lowercased equals
         * this value.
         */
        const val GATEWAY_GOOGLE_PLAY = "google play"
        const val ARG_DATA = "ARG_DATA"
        // digits followed by lowercase letters
        private val symbols = CharArray(36)
        const val ITEM_ID_LIST = "ITEM_ID_LIST"
        const val DETAILS_LIST = "DETAILS_LIST"
        const val BUY_INTENT = "BUY_INTENT"
        const val ARG_ASSET = "ARG_ASSET"
        const val BILLING_RESPONSE_RESULT_OK = 0
        /**
         * Data-binding adapter: a layout binds the setTextStyle attribute to a boolean, and the
         * text view gets the bold font asset when true, the normal one when false. Both font asset
         * paths come from string resources.
         */
        @JvmStatic
        @BindingAdapter("setTextStyle")
        fun setTextStyle(textView: TextView, isSelected: Boolean) {
            val path = if (isSelected) R.string.font_path_bold else R.string.font_path_normal
            textView.typeface = Typeface.createFromAsset(textView.context.assets, textView.context.getString(path))
        }
        /**
         * Fills symbols with '0' to '9' at indices 0 to 9 and 'a' to 'z' at 10 to 35; for example
         * index 10 is 'a' and index 35 is 'z'.
         */
        init {
            for (idx in 0..9) {
                symbols[idx] = ('0'.code + idx).toChar()
            }
            for (idx in 10..35) {
                symbols[idx] = ('a'.code + idx - 10).toChar()
            }
        }
    }
}
