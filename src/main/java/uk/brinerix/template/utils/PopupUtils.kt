/*
 * Builds and shows the app's popups. Most are full-screen, focusable PopupWindows whose layout is
 * inflated through data binding, filled with texts from presenter.loadString and shown at the
 * screen origin; a few use AlertDialog or Dialog instead. Most builders return a PopupWindow that
 * was never shown when the context or the inflater is missing, so callers still get a non-null
 * window. Button handlers report to the callback interfaces declared at the end and then dismiss.
 * Click and dismiss listeners of one popup share captured state, such as isPopupPositivelyClosed
 * or a Ref.BooleanRef, which has to be set before dismiss() runs the dismiss listener.
 */
package uk.brinerix.template.utils

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorInt
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.jakewharton.rxbinding.widget.RxTextView

import java.util.Calendar
import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic
import kotlin.jvm.internal.Ref
import kotlin.math.pow
import kotlin.math.roundToLong

import se.melravel.tvepg.model.Content
import se.melravel.tvepg.model.ScheduleData

import uk.brinerix.multiplayerview.data.models.AudioTrackGroupSettings
import uk.brinerix.multiplayerview.data.models.CaptionsGroupSettings
import uk.brinerix.multiplayerview.data.models.PlaybackSpeedGroupSettings
import uk.brinerix.multiplayerview.data.models.PlayerEntrySettings
import uk.brinerix.multiplayerview.data.models.PlayerGroupCollectionSettings
import uk.brinerix.multiplayerview.data.models.PlayerGroupSettings
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.utils.networkConnectionHandler.NetworkConnectionListener
import uk.brinerix.multiplayerview.utils.networkConnectionHandler.NetworkConnectionObserver
import uk.brinerix.multiplayerview.videoFeaturesViews.DownloadView
import uk.brinerix.template.R
import uk.brinerix.template.adapters.LivePlayerDRelatedAdapter
import uk.brinerix.template.adapters.PlayerAAdapter
import uk.brinerix.template.adapters.PlayerEAdapter
import uk.brinerix.template.adapters.PlayerOptionsGroupAdapter
import uk.brinerix.template.adapters.PlayerOptionsGroupCollectionAdapter
import uk.brinerix.template.adapters.SubscribeBuyRentAdapter
import uk.brinerix.template.adapters.SubscribeBuyRentListAdapter
import uk.brinerix.template.databinding.DialogLoadingProgressBinding
import uk.brinerix.template.databinding.PopupDownloadBinding
import uk.brinerix.template.databinding.PopupDownloadDeleteBinding
import uk.brinerix.template.databinding.PopupDownloadErrorBinding
import uk.brinerix.template.databinding.PopupForgotPasswordBinding
import uk.brinerix.template.databinding.PopupGenericDialogBinding
import uk.brinerix.template.databinding.PopupGenericErrorBinding
import uk.brinerix.template.databinding.PopupGenericErrorPlayerEBinding
import uk.brinerix.template.databinding.PopupInvalidBiometricAuthLogoutBinding
import uk.brinerix.template.databinding.PopupLivePlayerDRelatedBinding
import uk.brinerix.template.databinding.PopupManageSubscriptionsBinding
import uk.brinerix.template.databinding.PopupMoreInfoBinding
import uk.brinerix.template.databinding.PopupParentalPinBinding
import uk.brinerix.template.databinding.PopupPlaybackUnavailableBinding
import uk.brinerix.template.databinding.PopupPlayerOptionsGroupCollectionPlayerEBinding
import uk.brinerix.template.databinding.PopupPlayerOptionsGroupPlayerEBinding
import uk.brinerix.template.databinding.PopupRecoveryPasswordMessageBinding
import uk.brinerix.template.databinding.PopupRelatedVideosPlayerEBinding
import uk.brinerix.template.databinding.PopupResetPasswordBinding
import uk.brinerix.template.databinding.PopupStarRatingBinding
import uk.brinerix.template.databinding.PopupSubscribeBuyRentBinding
import uk.brinerix.template.extensions.capitalizeEachWord
import uk.brinerix.template.extensions.formatTitlePlaceholder
import uk.brinerix.template.extensions.getViewDimensions
import uk.brinerix.template.extensions.isEpisode
import uk.brinerix.template.extensions.launchInFullScreenMode
import uk.brinerix.template.extensions.loadStringOrEmpty
import uk.brinerix.template.extensions.removeFontScale
import uk.brinerix.template.extensions.showToast
import uk.brinerix.template.models.appiumAccessibilityIDs.ParentalControlPopupAccessibilityIDs
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.models.dto.AssetLayout
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpgResponse
import uk.brinerix.template.models.dto.Genres
import uk.brinerix.template.models.dto.Layout
import uk.brinerix.template.models.dto.Scheduling
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.biometricAuthentication.BiometricAuthenticationPresenter
import uk.brinerix.template.mvp.details.DetailsPresenter
import uk.brinerix.template.mvp.liveplayer.LivePlayerFragment
import uk.brinerix.template.mvp.login.LoginActivity
import uk.brinerix.template.mvp.login.LoginPresenter
import uk.brinerix.template.mvp.register.SelectSubscriptionPlansActivity
import uk.brinerix.template.videoFeatures.AppVideoFeaturesView
import uk.brinerix.template.widgets.utils.MathUtils
import uk.brinerix.template.widgets.widgets.decorators.VerticalListItemDecorator
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

object PopupUtils {

    /**
     * Short form with no title that is never cancelable. The created window is not returned, so a
     * caller of this form cannot close it from outside.
     */
    @JvmStatic
    fun displayAlertDialog(context: Context?, message: String?, positiveText: String?, negativeText: String?, positiveClickListener: View.OnClickListener?, negativeClickListener: View.OnClickListener?) {
        displayAlertDialog(context, null, message, positiveText, negativeText, positiveClickListener, negativeClickListener, false)
    }

    /**
     * Generic two-button dialog. Any of its three buttons runs the listeners chosen below and then
     * closes the popup.
     */
    @JvmStatic
    fun displayAlertDialog(context: Context?, title: String?, description: String?, positiveText: String?, negativeText: String?, positiveClickListener: View.OnClickListener?, negativeClickListener: View.OnClickListener?, isCancelable: Boolean): PopupWindow {
        if (context == null) {
            return PopupWindow()
        }
        val popupWindow = PopupWindow(context)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater ?: return popupWindow
        val binding = PopupGenericDialogBinding.inflate(inflater).apply {
            this.title = title
            this.description = description
            cancel = negativeText
            confirm = positiveText
            // One listener serves every clickable view of the layout. It tells the buttons apart
            // by view id and ignores any other id.
            onClickListener = View.OnClickListener {
                with(it.id) {
                    if (this == R.id.popup_cancel || this == R.id.popup_confirm_large || (this == R.id.popup_confirm_small)) {
                        // Records whether the positive path ran, so that a cancelable popup can
                        // fall back to the negative listener. Example: popup_confirm_small is
                        // tapped with no positive listener and isCancelable true; the flag stays
                        // false and the negative listener runs.
                        var isPositiveExecuted = false
                        // popup_confirm_large always counts as positive, even when the listener is
                        // null. popup_confirm_small counts as positive only when a positive
                        // listener exists.
                        if (this == R.id.popup_confirm_large || (this == R.id.popup_confirm_small && positiveClickListener != null)) {
                            isPositiveExecuted = true
                            positiveClickListener?.onClick(it)
                        }

                        // The negative listener runs for popup_cancel, or for a cancelable popup
                        // whose confirm ran no positive listener.
                        if (negativeClickListener != null && (this == R.id.popup_cancel || (isCancelable && !isPositiveExecuted))) {
                            negativeClickListener.onClick(it)
                        }
                        // Every handled button ends here, so the popup closes whichever listener
                        // ran.
                        if (popupWindow.isShowing) popupWindow.dismiss()
                    }
                }
            }
        }
        popupWindow.apply {
            contentView = binding.root
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            isFocusable = true
            // The color_no_1 background fills the whole window behind the layout, where most other
            // builders use scrim_color.
            setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        context,
                        R.color.color_no_1
                    )
                )
            )
            showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0)
        }
        return popupWindow
    }

    @JvmStatic
    fun showPopupManageSubscriptions(context: Context?, presenter: BasePresenter?, paymentGateway: String?): PopupWindow {
        if (context == null) {
            return PopupWindow()
        }
        val popupWindow = PopupWindow(context)
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater ?: return popupWindow
        // Inflated through DataBindingUtil and cast to the generated binding type of
        // popup_manage_subscriptions.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.popup_manage_subscriptions, null, false) as PopupManageSubscriptionsBinding
        with(binding) {
            title.text = presenter?.loadString(context.getString(R.string.manage_subscription_key))
            description.text = presenter?.loadString(context.getString(R.string.subscription_other_cancel_change_hint))?.replace("{{PURCHASE_PLATFORM}}", paymentGateway?.capitalizeEachWord() ?: "")
            description.removeFontScale()
            title.removeFontScale()
            popupConfirm.text = presenter?.loadString(context.resources.getString(R.string.confirm))
            // Confirm only closes the popup and reports nothing.
            popupConfirm.setOnClickListener { popupWindow.dismiss() }
        }
        popupWindow.apply {
            contentView = binding.root
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            isFocusable = true
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.scrim_color)))
            showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0)
        }
        return popupWindow
    }

    @JvmStatic
    fun showPopupRecoveryPasswordMessage(context: Context?, presenter: BasePresenter?): PopupWindow {
        if (context == null) {
            return PopupWindow()
        }
        val popupWindow = PopupWindow(context)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
            ?: return popupWindow
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.popup_recovery_password_message, null, false) as PopupRecoveryPasswordMessageBinding
        with(binding) {
            title.text = presenter?.loadString(context.getString(R.string.recover_password_remote_title))
            description.text = presenter?.loadString(context.getString(R.string.recover_password_remote_message))
            popupClose.text = presenter?.loadString(context.resources.getString(R.string.btn_close))
            popupClose.setOnClickListener { popupWindow.dismiss() }
        }
        popupWindow.apply {
            contentView = binding.root
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            isFocusable = true
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.scrim_color)))
            showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0)
        }
        return popupWindow
    }

    @JvmStatic
    fun showPopupActiveSubscription(context: Context?, presenter: BasePresenter?): PopupWindow {
        if (context == null) {
            return PopupWindow()
        }
        val popupWindow = PopupWindow(context)
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater ?: return popupWindow
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.popup_manage_subscriptions, null, false) as PopupManageSubscriptionsBinding
        with(binding) {
            title.text = presenter?.loadString(context.getString(R.string.manage_subscription_key))
            description.text = presenter?.loadString(context.getString(R.string.subscriptions_active))
            title.removeFontScale()
            description.removeFontScale()
            popupConfirm.text = presenter?.loadString(context.resources.getString(R.string.confirm))
            popupConfirm.setOnClickListener { popupWindow.dismiss() }
        }
        popupWindow.apply {
            contentView = binding.root
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            isFocusable = true
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.scrim_color)))
            showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0)
        }
        return popupWindow
    }

    //region RateThisApp
    @JvmStatic
    fun showPopupRateApp(context : Context?) {
        // Decides on each call whether to ask for an app rating, and updates the stored counters
        // either way. The dialog needs three things: the schedule below must allow it, the
        // isRateThisApp feature flag must be on, and the user must not have declined or rated
        // before. A missing presenter or missing settings count as the flag being off.
        if (context == null) return
        // Set only by the schedule branch that counts a display. The dialog still needs the flag
        // checks at the end.
        var makeWindowDelayedTvPopup = false
        val appIsRateable = BasePresenter.getInstance()?.appSettings?.featureFlags?.isRateThisApp() ?:false
        val appIsDeclined = SharedPreferencesUtils.isRateAppPopupDontAskBtnSelected()
        val appIsRated = SharedPreferencesUtils.isRateAppPopupRateBtnSelected()
        val appInteractionsCounter = SharedPreferencesUtils.getRateAppPopupInteractionsCounter()
        val appLastTimeDisplayed = SharedPreferencesUtils.getRateAppPopupLastTimeWasDisplayed()
        val appDisplayedCounter = SharedPreferencesUtils.getRateAppPopupDisplayedCounter()
        // Read before setPreviousAppMajorVersionRateAppPopup runs below, so it compares against
        // the version stored by an earlier call.
        val isSameMajorVersion = SharedPreferencesUtils.isPreviousAppMajorVersionSameAsCurrentVersion()
        val calendar = Calendar.getInstance().apply { add(Calendar.YEAR, 1) }
        // Roughly the number of days in the coming year, taken from two Calendar reads one year
        // apart. It sets the hold period after every third display.
        val maxDaysTillPopupAllowed =  TimeUnit.MILLISECONDS.toDays(calendar.timeInMillis - Calendar.getInstance().timeInMillis)
        // The number of interactions needed doubles with each display: 50 × 2^displayed. For
        // example, 0, 1 and 2 displays need more than 50, 100 and 200 counted calls.
        val interactionsNeeded = 50 * (2.0.pow(appDisplayedCounter.toDouble())).roundToLong()
        // The number of days needed also doubles, but the multiplier stops at 20: 7 ×
        // min(2^displayed, 20). For example, 2 displays need 28 days; 5 displays give 2^5 = 32,
        // which is capped, so 140 days.
        val daysNeeded = 7 * (if(2.0.pow(appDisplayedCounter.toDouble()).roundToLong() < 20) 2.0.pow(appDisplayedCounter.toDouble()).roundToLong() else 20)

        // Both counters at zero clears the three button flags and stamps the last-display time as
        // now. The first dialog therefore waits more than daysNeeded whole days from this moment.
        if(appDisplayedCounter == 0L && appInteractionsCounter == 0L) { //First Time the app is installed
            SharedPreferencesUtils.setRateAppPopupRateBtnSelected(false)
            SharedPreferencesUtils.setRateAppPopupDontAskBtnSelected(false)
            SharedPreferencesUtils.setRateAppPopupRemindLaterBtnSelected(false)
            SharedPreferencesUtils.setRateAppPopupLastTimeWasDisplayed(System.currentTimeMillis())
            SharedPreferencesUtils.setPreviousAppMajorVersionRateAppPopup()
        }
        // Stores the current major version on every call, after isSameMajorVersion has been read.
        SharedPreferencesUtils.setPreviousAppMajorVersionRateAppPopup()

        // After every third display (3, 6, 9, ...) within the same major version, nothing is shown
        // or stored while the days since the last display are at most maxDaysTillPopupAllowed. A
        // different major version skips this hold.
        if (appDisplayedCounter != 0L && (appDisplayedCounter % 3) == 0L && TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - appLastTimeDisplayed) <= maxDaysTillPopupAllowed && isSameMajorVersion) {
            // Popup is not displayed and no counter is updated in this case
        } else if(appInteractionsCounter > interactionsNeeded && TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - appLastTimeDisplayed) > daysNeeded) {
            // A display is due: more than interactionsNeeded counted calls and more than
            // daysNeeded whole days since the last display. With one earlier display, that means
            // at least 101 calls and 15 days. The interaction counter restarts and the display
            // counter and its time advance, even if the flag checks below then keep the dialog
            // hidden.
            makeWindowDelayedTvPopup = true
            SharedPreferencesUtils.setPreviousAppMajorVersionRateAppPopup()
            SharedPreferencesUtils.resetRateAppPopupInteractionsCounter()
            SharedPreferencesUtils.incrementRateAppPopupDisplayedCounterAndTimestamp() //Increase && store date
        } else {
            // Neither held nor due, so this call only counts as one more interaction.
            SharedPreferencesUtils.incrementRateAppPopupInteractionsCounter() //Otherwise increment appInteractionsCounter
        }

        // The flags are checked after the counters are updated, so a declined, rated or disabled
        // app still moves along the schedule.
        if(makeWindowDelayedTvPopup && appIsRateable && !appIsDeclined && !appIsRated) {
            // Declared before the builder so the button lambdas can dismiss the dialog. create()
            // assigns it before any button can be tapped.
            var alertDialog: AlertDialog? = null
            val builder = AlertDialog.Builder(ContextThemeWrapper(context,R.style.AppCompatAlertDialogStyle))
                .setTitle(Html.fromHtml("<b>" + BasePresenter.getInstance().loadString(context.getString(R.string.rate_app_popup_title)) + "</b>"))
                .setMessage(BasePresenter.getInstance().loadString(context.getString(R.string.rate_app_popup_description)))
                .setPositiveButton(BasePresenter.getInstance().loadString(context.getString(R.string.rate_app_popup_rate))) { _, _ ->
                    AppUtils.rateApp(context)
                    // Rate and don't-ask each set a flag that keeps the dialog away for good
                    // through the check above. Remind-later only records the choice.
                    SharedPreferencesUtils.setRateAppPopupRateBtnSelected(true)
                    alertDialog?.dismiss()
                }
                .setNegativeButton(BasePresenter.getInstance().loadString(context.getString(R.string.rate_app_popup_dont_ask))) { _,_ ->
                    SharedPreferencesUtils.setRateAppPopupDontAskBtnSelected(true)
                    alertDialog?.dismiss()
                }
                .setNeutralButton(BasePresenter.getInstance().loadString(context.getString(R.string.rate_app_popup_later))) { _,_ ->
                    SharedPreferencesUtils.setRateAppPopupRemindLaterBtnSelected(true)
                    alertDialog?.dismiss()
                }

            alertDialog = builder.create()
            // Copies the var into a non-null val that the show listener can capture.
            val popup = alertDialog ?: return

            // The buttons are styled once the dialog shows: all three get color_no_28 at 12sp.
            popup.setOnShowListener {
                @ColorInt val blackColorT = ContextCompat.getColor(context, R.color.color_no_28)
                popup.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(blackColorT)
                popup.getButton(DialogInterface.BUTTON_NEUTRAL).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                popup.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(blackColorT)
                popup.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                popup.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(blackColorT)
                popup.getButton(DialogInterface.BUTTON_NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            }
            popup.show()

            // Looked up after show(), once the dialog's content is in place. The is-check skips
            // the styling when the view is missing or is not a TextView.
            val messageTextView = popup.findViewById<View>(android.R.id.message)
            if(messageTextView is TextView) {
                messageTextView.setTextColor(ContextCompat.getColor(context, R.color.color_no_38))
                messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            }
        }
    }
    //endregion

    @JvmStatic
    fun showPopupStarRating(context: Context?, assetName: String?, starRatingPopupCallback: StarRatingPopupCallbacks?, presenter: BasePresenter?, userRating: Int): PopupWindow {
        // Lets the user pick a star rating for assetName. The bar starts at userRating scaled by
        // MathUtils.getScaledRating. That scaled start value is saved to SharedPreferences while
        // the popup is built, before any choice is made. Confirm reports the bar's value at the
        // moment of the tap.
        if (context == null) {
            return PopupWindow()
        }
        val popupWindow = PopupWindow(context)
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater ?: return popupWindow
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.popup_star_rating, null, false) as PopupStarRatingBinding
        with(binding) {
            ratingBar.rating = MathUtils.getScaledRating(userRating.toFloat())
            // The accessibility text is the loaded label plus the whole-star count, for example
            // "<label> 3"; a null presenter gives an empty label.
            ratingBar.contentDescription =
                "${presenter?.loadString(context.getString(R.string.appium_rating_popup_rating_bar)) ?: ""} ${ratingBar.rating.toInt()}"
            // A user drag below one star snaps back to 1.0, so a rating under 1 can only come from
            // the start value. The accessibility text is rebuilt after every change.
            ratingBar.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
                if (fromUser && rating < 1) {
                    ratingBar.rating = 1.0f
                }
                ratingBar.contentDescription =
                    "${presenter?.loadString(context.getString(R.string.appium_rating_popup_rating_bar)) ?: ""} ${this.ratingBar.rating.toInt()}"
            }
            // formatTitlePlaceholder puts assetName into the loaded rating title.
            ratePopupTitle.text =
                formatTitlePlaceholder(presenter?.loadString(context.resources.getString(R.string.rate_popup_title)),
                    assetName)
            popupConfirm.text = presenter?.loadString(context.resources.getString(R.string.rating_popup_confirm_button))
            popupCancel.text = presenter?.loadString(context.resources.getString(R.string.cancel))
            // Cancel closes the popup without reporting a rating.
            popupCancel.setOnClickListener { popupWindow.dismiss() }
            SharedPreferencesUtils.saveUserRating(MathUtils.getScaledRating(userRating.toFloat()))
            popupConfirm.setOnClickListener {
                starRatingPopupCallback?.onContentRated(ratingBar.rating)
                popupWindow.dismiss()
            }
        }
        popupWindow.apply {
            contentView = binding.root
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            isFocusable = true
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.scrim_color)))
            showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0)
        }
        return popupWindow
    }

    @JvmStatic
    fun showPopupPlaybackUnavailable(context: Context?, popupPlaybackType: PopupPlaybackType?, playbackUnavailableCallbacks: PlaybackUnavailableCallbacks?): PopupWindow {
        // Tells the user that playback needs a sign-in or a subscription. Only SIGN_IN picks the
        // login texts; SUBSCRIBE and a null type both pick the subscription texts. The texts come
        // from the singleton presenter.
        if (context == null) {
            return PopupWindow()
        }
        val popupWindow = PopupWindow(context)
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater ?: return popupWindow
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.popup_playback_unavailable, null, false) as PopupPlaybackUnavailableBinding
        val basePresenter = BasePresenter.getInstance()
        with(binding) {
            title.text = if (popupPlaybackType == PopupPlaybackType.SIGN_IN) basePresenter.loadString(context.getString(R.string.details_playback_unavailable_title))
                              else basePresenter.loadString(context.getString(R.string.details_playback_unavailable_subscribe_title))
            description.text = if (popupPlaybackType == PopupPlaybackType.SIGN_IN) basePresenter.loadString(context.getString(R.string.details_playback_unavailable_login_description))
                                    else basePresenter.loadString(context.getString(R.string.details_playback_unavailable_subscribe_description))

            // When the loaded description is empty but the title is not, the title text moves into
            // the description and the title row is hidden. Nothing changes when both are empty.
            if(description.text.toString().isEmpty() && title.text.toString().isNotEmpty()) {
                description.text = title.text.toString()
                titleContainer.visibility = View.GONE
            }

            popupConfirm.text = if (popupPlaybackType == PopupPlaybackType.SIGN_IN) basePresenter.loadString(context.getString(R.string.detail_playback_unavailable_login))
                                      else basePresenter.loadString(context.getString(R.string.detail_playback_unavailable_subscribe))
            popupCancel.text = basePresenter.loadString(context.resources.getString(R.string.cancel))
            // Both buttons report to the callbacks first and then dismiss; a null callbacks object
            // only dismisses.
            popupCancel.setOnClickListener {
                playbackUnavailableCallbacks?.onCancel()
                popupWindow.dismiss()
            }
            popupConfirm.setOnClickListener {
                playbackUnavailableCallbacks?.onAccept()
                popupWindow.dismiss()
            }
        }
        popupWindow.apply {
            contentView = binding.root
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            isFocusable = true
            // Lets the popup window extend beyond the screen bounds.
            isClippingEnabled = false
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.scrim_color)))
            showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0)
        }
        return popupWindow
    }

    /**
     * The same popup, whose confirm opens the screen that solves it: the login for SIGN_IN, the
     * subscription plans otherwise. openScreen gets that screen's class name and its extras.
     */
    @JvmStatic
    fun showPopupPlaybackUnavailable(context: Context?, popupPlaybackType: PopupPlaybackType?, openScreen: (String, Bundle) -> Unit): PopupWindow =
        showPopupPlaybackUnavailable(context, popupPlaybackType, object : PlaybackUnavailableCallbacks {
            // Cancel needs no action, since the popup already dismisses itself.
            override fun onCancel() {}

            override fun onAccept() {
                // A null type falls to the subscription plans screen, which matches the texts
                // chosen for it.
                val screen = if (popupPlaybackType == PopupPlaybackType.SIGN_IN) LoginActivity::class.java else SelectSubscriptionPlansActivity::class.java
                // Only the class name and an empty Bundle are passed; opening the screen is up to
                // openScreen.
                openScreen(screen.name, Bundle())
            }
        })

    @JvmStatic
    fun showLivePlayerRelatedPopup(activity: FragmentActivity?, content: Contents?, data: EpgResponse.Data?, onItemClickedListener: OnItemClickedListener?, onLoadMoreListener: OnLoadMoreListener?) {
        // Shows the live player's related items as a full-screen grid over the activity. Nothing
        // is shown without an activity or EPG data.
        activity ?: return
        data ?: return
        val context = activity
        val inflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.popup_live_player_d_related, null, false) as PopupLivePlayerDRelatedBinding
        // Built with the content view, full size and focusable in one step; the apply block below
        // sets the same values again and adds the background.
        val popUp = PopupWindow(binding.root, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true)
        binding.root.launchInFullScreenMode()

        // Closing, like picking an item, returns the activity to full screen through
        // LivePlayerFragment.goFullScreen.
        binding.closePopupBt.setOnClickListener {
            popUp.dismiss()
            LivePlayerFragment.goFullScreen(activity)
        }

        // Wraps the caller's listener so that a chosen item also closes the popup and restores
        // full screen. The caller is told first.
        val playerClickedListener = object : OnItemClickedListener {
            override fun onItemClicked(basicWidget: BasicWidget?, id: String?, position: Int, clickedObject: Contents?) {
                onItemClickedListener?.onItemClicked(basicWidget, id, position, clickedObject)
                popUp.dismiss()
                LivePlayerFragment.goFullScreen(activity)
            }
        }

        with(binding) {
            this.content = content
            screen = data.convertIntoAssetScreen()
            relatedLoadMoreListener = onLoadMoreListener
            relatedRecyclerView.visibility = View.VISIBLE
            // The span count is the columns value of the first block's first content layout.
            // Blocks and content are indexed directly here, so both must be non-empty.
            relatedRecyclerView.layoutManager = GridLayoutManager(context, data.blocks[0].content[0].layout.columns.toInt(), GridLayoutManager.VERTICAL, false)
            relatedRecyclerView.setHasFixedSize(false)
            // The player contents come from the same first block and first content, here read with
            // firstOrNull.
            val contents = LivePlayerFragment.getPlayerContentsFrom(data.blocks?.firstOrNull()?.content?.firstOrNull()?.playlist?.contents)
            // Marks as selected the item whose assetId equals the current content's id as a
            // string. The break keeps the selection to the first match.
            for (playerContent in contents) {
                if (playerContent.assetId == content?.id.toString()) {
                    playerContent.isSelected = true
                    break
                }
            }

            // The adapter gets the layout of that first content, asserted non-null with !!.
            relatedRecyclerView.adapter = LivePlayerDRelatedAdapter(
                contents,
                data.blocks[0].content[0].layout!!,
                playerClickedListener,
                BasePresenter.getInstance()
            )
        }
        popUp.apply {
            contentView = binding.root
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            isFocusable = true
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.scrim_color)))
            showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0)
        }
        // Posted so it runs after the current work on the UI thread, once the popup has been
        // shown, and applies full screen again.
        binding.root.post { LivePlayerFragment.goFullScreen(activity) }
    }

    @JvmStatic
    fun showSubscribeBuyRentPopup(context: Context?, content: Contents?, listener: SubscribeBuyRentAdapter.OnSubscribeBuyRentItemClickListener?) {
        // Lists the subscribe, buy and rent options of content. Nothing is shown without a context
        // or an inflater.
        context ?: return

        val popUp = PopupWindow(context)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater ?: return
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.popup_subscribe_buy_rent,
            null,
            false
        ) as PopupSubscribeBuyRentBinding
        binding.closePopupBt.setOnClickListener { popUp.dismiss() }

        // Lets SubscribeBuyRentListAdapter close this popup once an option is handled.
        val dismissCallBack = object : PopUpDismissCallBack {
            override fun dismiss() {
                popUp.dismiss()
            }
        }
        val adapter = SubscribeBuyRentListAdapter(content, listener, dismissCallBack)

        with(binding) {
            subscribeBuyRentRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            subscribeBuyRentRv.adapter = adapter
        }

        // Turns off change animations, so rows updated in place are redrawn without the default
        // change animation.
        val anim = binding.subscribeBuyRentRv.itemAnimator
        if(anim is SimpleItemAnimator) anim.supportsChangeAnimations = false

        popUp.apply {
            contentView = binding.root
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            isFocusable = true
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.scrim_color)))
            showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0)
        }

    }


    @JvmStatic
    fun showInvalidBiometricPopup(context: Context?, presenter: BiometricAuthenticationPresenter?, invalidBiometricCallbacks: InvalidBiometricCallbacks?) {
        // Both the close button and submit dismiss first and then call submitInvalidBiometricAuth,
        // so each of these buttons leads to the same callback.
        if (context == null) {
            return
        }
        val popupWindow = PopupWindow(context)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater ?: return
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.popup_invalid_biometric_auth_logout, null, false) as PopupInvalidBiometricAuthLogoutBinding
        with(binding) {
            closePopupBt.setOnClickListener {
                popupWindow.dismiss()
                invalidBiometricCallbacks?.submitInvalidBiometricAuth()
            }
            // A null presenter leaves the title, description and submit label null.
            title = presenter?.loadString(context.resources.getString(R.string.logout_warning_title))
            description = presenter?.loadString(context.resources.getString(R.string.logout_warning_message))
            submitLabel = presenter?.loadString(context.resources.getString(R.string.btn_accept))
            submit.setOnClickListener {
                popupWindow.dismiss()
                invalidBiometricCallbacks?.submitInvalidBiometricAuth()
            }
        }
        popupWindow.apply {
            contentView = binding.root
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            isFocusable = true
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.scrim_color)))
            showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0)
        }
    }

    @JvmStatic
    fun showForgotPasswordAlert(context: Context?, presenter: LoginPresenter?) {
        // Runs only when both the context and the presenter are present. It uses a full-screen
        // Dialog with Theme_Light, no title bar and a transparent window background instead of a
        // PopupWindow.
        if (context != null && presenter != null) {
            val dialog = Dialog(context, android.R.style.Theme_Light)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window?.setBackgroundDrawableResource(R.color.transparent)
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
                ?: return

            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.popup_forgot_password, null, false) as PopupForgotPasswordBinding

            // Sends the loading state inside the dialog while it is showing. Otherwise it goes to
            // the presenter's view through displayLoadingSimple, which also covers calls that
            // arrive after the dialog has closed.
            val displayLoading = ListUtils.Applier<Boolean> { display ->
                if (dialog.isShowing) {
                    binding.loadingContainer.visibility = if (display) View.VISIBLE else View.GONE
                } else {
                    presenter.view?.displayLoadingSimple(display)
                }
            }
            binding.closePopupBt.setOnClickListener { dialog.dismiss() }

            binding.title = presenter.loadString(context.resources.getString(R.string.forgot_password_title))
            binding.description = presenter.loadString(context.resources.getString(R.string.forgot_password_description))
            binding.emailLabel = presenter.loadString(context.resources.getString(R.string.username_key))
            // The error text is bound once; its visibility below decides when it shows.
            binding.setEmailError(presenter.loadString(context.resources.getString(R.string.invalid_email_key)))
            binding.submitLabel = presenter.loadString(context.resources.getString(R.string.recover_password_send))

            binding.emailTiet.clearFocus()
            // RxTextView emits the current text on subscribe, so submit starts disabled when the
            // empty field fails the check. The error stays hidden for empty input and shows only
            // for non-empty text that fails the ValidationUtils check.
            RxTextView.textChanges(binding.emailTiet).subscribe {
                val isValid = ValidationUtils.isValid(binding.emailTiet, 0)
                binding.emailError.visibility = if(binding.emailTiet.text.toString().isNotEmpty() && !ValidationUtils.isValid(binding.emailTiet, 0)) View.VISIBLE else View.INVISIBLE
                binding.submit.isEnabled = isValid
            }


            // Loading shows for the whole request. The email is trimmed of spaces and control
            // characters (every char up to ' ') before it is sent.
            binding.submit.setOnClickListener {
                displayLoading.apply(true)
                presenter.resetPassword(
                    binding.emailTiet.text.toString().trim { it <= ' ' },
                    {
                        // On success, loading is hidden while the dialog is still showing. Then
                        // the dialog closes and the token-and-new-password popup opens.
                        displayLoading.apply(false)
                        dialog.dismiss()
                        // A one-slot array, so that the callback, which is created before
                        // displayResetPasswordPopup returns, can dismiss that popup later.
                        val resetPopup = arrayOfNulls<PopupWindow>(1)
                        resetPopup[0] = displayResetPasswordPopup(context, presenter, object : ResetPasswordCallbacks {
                            // displayLoading here is the reset popup's own applier, shadowing the
                            // one above.
                            override fun submitPasswordReset(displayLoading: ListUtils.Applier<Boolean>?, resetToken: String, newPassword: String) {
                                displayLoading?.apply(true)
                                presenter.resetPassword(
                                    resetToken,
                                    newPassword,
                                    { successResponse ->
                                        displayLoading?.apply(false)
                                        // Success closes the reset popup and shows the response
                                        // description in a long toast, or an empty text when there
                                        // is none.
                                        resetPopup[0]?.dismiss()
                                        Toast.makeText(context, successResponse?.description ?: "", Toast.LENGTH_LONG).show()
                                    },
                                    {
                                        // On failure only the loading is hidden, and the reset
                                        // popup stays open for another try.
                                        displayLoading?.apply(false)
                                    }
                                )
                            }
                        })
                    },
                    {
                        // A failed email step hides the loading and keeps the dialog open.
                        displayLoading.apply(false)
                    }
                )
            }
            dialog.setContentView(binding.root)
            dialog.show()
        }
    }

    @JvmStatic
    fun showMoreInfoPopup(context: Context?, layout: AssetLayout?, currentContent: Contents?, episode: Contents?, shouldShowRating: Boolean, mPresenter: BasePresenter?) {
        // Falls back to the singleton presenter when none is given; without current content
        // nothing is shown.
        val presenter = mPresenter ?: BasePresenter.getInstance()
        currentContent ?: return
        // For the DetailsG or DetailsI layouts with a series, the given episode is loaded, or the
        // series itself when no episode is given; otherwise the current content is loaded.
        // Example: a series shown with isDetailsG and episode E loads E.
        val episodeToLoad = if ((layout?.isDetailsG == true || layout?.isDetailsI == true) && currentContent.isSeries) episode ?: currentContent else currentContent
        context ?: return
        val popupWindow = PopupWindow(context)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater ?: return

        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.popup_more_info, null, false) as PopupMoreInfoBinding
        // Fills every text from content, the loaded asset, and uses currentContent as the fallback
        // for lists and the summary. The rating always comes from currentContent.
        fun onAssetResponse(content: Contents) {
            // Builds the text of a list field, falling back to the current content when the loaded one has none
            val stringBuilderFunc = { assetContent: Contents, fallbackContent: Contents, transformer: ListUtils.Transformer<Any, List<*>> ->
                val values = transformer.transform(assetContent)
                (if (values.isNullOrEmpty()) transformer.transform(fallbackContent) else values)?.joinToString(", ") ?: ""
            }
            with(binding) {
                closePopupBt.setOnClickListener { popupWindow.dismiss() }
                closeIcon = context.getString(R.string.fa_times)
                asset = content
                actorTitle = presenter.loadString(context.getString(R.string.actors_key))
                directorTitle = presenter.loadString(context.getString(R.string.directors_key))
                singersTitle = presenter.loadString(context.getString(R.string.singers_key))
                musicComposersTitle = presenter.loadString(context.getString(R.string.music_composers_key))
                songWritersTitle = presenter.loadString(context.getString(R.string.song_writers_key))
                writersTitle = presenter.loadString(context.getString(R.string.writers_key))
                summaryText = presenter.loadString(context.getString(R.string.summary_key))
                rating.rating = MathUtils.getScaledRating(currentContent.rating)
                rating.contentDescription =
                    "${presenter.loadString(context.getString(R.string.appium_rating_popup_rating_bar))} ${rating.rating.toInt()}"
                if (!shouldShowRating) rating.visibility = View.GONE
                // Genres are mapped to their names; input that is not a Contents gives an empty
                // list.
                genresText = stringBuilderFunc(content, currentContent, ListUtils.Transformer<Any, List<*>> {
                    if (it is Contents) ListUtils.map(it.genres) { genre: Genres -> genre.name } else ArrayList<Any>()
                })
                directorsText = stringBuilderFunc(content, currentContent, ListUtils.Transformer<Any, List<*>> {
                    if (it is Contents) it.directors else ArrayList<Any>()
                })
                actorsText = stringBuilderFunc(content, currentContent, ListUtils.Transformer<Any, List<*>> {
                    if (it is Contents) it.actors else ArrayList<Any>()
                })
                singersText = stringBuilderFunc(content, currentContent, ListUtils.Transformer<Any, List<*>> {
                    if (it is Contents) it.singers else ArrayList<Any>()
                })
                musicComposersText = stringBuilderFunc(content, currentContent, ListUtils.Transformer<Any, List<*>> {
                    if (it is Contents) it.musicComposers else ArrayList<Any>()
                })
                songWritersText = stringBuilderFunc(content, currentContent, ListUtils.Transformer<Any, List<*>> {
                    if (it is Contents) it.songWriters else ArrayList<Any>()
                })
                writersText = stringBuilderFunc(content, currentContent, ListUtils.Transformer<Any, List<*>> {
                    if (it is Contents) it.writers else ArrayList<Any>()
                })
                // The summary falls back from the loaded asset to the current content, and then to
                // the no-description text.
                summaryTextTv.text = when {
                    content.moreInfoDescription.isNotEmpty() -> content.moreInfoDescription
                    currentContent.moreInfoDescription.isNotEmpty() -> currentContent.moreInfoDescription
                    else -> presenter.loadString(context.getString(R.string.no_description_available_key))
                }
            }

        }

        binding.apply {
            // Only a DetailsPresenter fetches full details. The popup shows with isLoading true,
            // and its texts are filled when the response arrives, from the response's asset or
            // from episodeToLoad when the response has none.
            if (presenter is DetailsPresenter) {
                isLoading = true
                presenter.fetchAssetDetails(episodeToLoad.id.toString(), episodeToLoad.playlistId, episodeToLoad.seasonId) { response, _ ->
                    isLoading = false
                    onAssetResponse(response?.dataAsset ?: episodeToLoad)
                }
            } else {
                // Other presenters fill the popup at once from episodeToLoad.
                onAssetResponse(episodeToLoad)
            }
        }

        // Shown right away, even while the details request is still running.
        popupWindow.apply {
            contentView = binding.root
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            isFocusable = true
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.scrim_color)))
            showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0)
        }
    }

    /**
     * Opens the download actions popup for one item, or starts its download straight away. The
     * item's state is read once, so the texts and buttons show that snapshot, while the progress
     * keeps updating through PopupDownloadStatesListener.
     */
    fun showPopupDownload(
        downloadView: DownloadView,
        downloadPopupCallbacks: DownloadPopupCallbacks,
        presenter: BasePresenter,
        playlistItemData: PlaylistItemData
    ): PopupWindow {
        // Without a view context, an unshown window is returned and nothing starts.
        val context = downloadView.viewContext ?: return PopupWindow()
        val downloadProgress = playlistItemData.getDownloadProgress()
        val isDownloadNotQueued = playlistItemData.isDownloadNotQueued
        val isDownloadInProgress = playlistItemData.isDownloadInProgress
        val isDownloading = playlistItemData.isDownloading
        val isDownloadPaused = playlistItemData.isDownloadPaused
        val isDownloadUserPaused = playlistItemData.isUserPaused
        val isDownloadFinished = playlistItemData.isDownloadFinished

        val isNetworkAvailableToDownload = downloadView.isNetworkAvailableToDownloads
        // Only an AppVideoFeaturesView reports a count; any other DownloadView counts as 0
        // downloads.
        val numberOfDownloads = (downloadView as? AppVideoFeaturesView)?.numberOfDownloads ?: 0
        val isUserPaused = isDownloadUserPaused
        // Reaching the limit counts as exceeded: with maxAssets 5 and 5 downloads, a new one is
        // blocked.
        val exceededMaxDownloads = numberOfDownloads >= presenter.downloadRules.maxAssets
        // Paused, in progress and no usable network together count as waiting for the network.
        val isPausedWithoutNetwork = playlistItemData.isDownloadPaused && !downloadView.isNetworkAvailableToDownloads && playlistItemData.isDownloadInProgress

        // An item not yet queued starts without any popup when under the limit. The returned
        // window is never shown, so onPopupDismiss is not called.
        if (isDownloadNotQueued && !exceededMaxDownloads) {
            downloadPopupCallbacks.onStartDownload(playlistItemData)
            return PopupWindow()
        }

        val popupWindow = PopupWindow(context)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater ?: return popupWindow
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.popup_download, null, false) as PopupDownloadBinding
        // Tapping the background view closes the popup.
        binding.background.setOnClickListener { popupWindow.dismiss() }
        // Stays null unless progress is shown; it is removed from the download handler on dismiss.
        var downloadStatesObserver: PopupDownloadStatesListener? = null
        // && binds before ||, so progress shows when the network is available and the item is
        // downloading, or when it waits for the network. Example: downloading, not paused, no
        // network gives no progress listener.
        if (isNetworkAvailableToDownload && isDownloading || isPausedWithoutNetwork) {
            // Progress is truncated, so 42.9 shows as "42%".
            val downloadProgressInteger = downloadProgress.toInt()
            binding.downloadPercentageTv.text = "$downloadProgressInteger%"
            binding.downloadProgressPb.progress = downloadProgressInteger
            // Keeps the progress of this item up to date while the popup is shown
            val statesListener = PopupDownloadStatesListener(playlistItemData, binding, popupWindow)
            downloadStatesObserver = statesListener
            downloadView.downloadHandler?.addDownloadStatesListener(statesListener)
        }
        binding.downloadingContainer.visibility = if (isDownloading || isPausedWithoutNetwork) View.VISIBLE else View.GONE

        val isEpisode = playlistItemData.isEpisode()
        with(binding) {
            // The title is chosen in this order: paused, then downloading or waiting for network,
            // then finished, then download-episode or download-movie by isEpisode. A paused
            // download always gets the paused title, even while it waits for the network.
            downloadPopupTitle.text = presenter.loadString(
                context.resources.getString(
                    if (isDownloadPaused) R.string.download_popup_title_paused
                                    else if (isDownloading || isPausedWithoutNetwork) R.string.download_popup_title_downloading
                                    else if (isDownloadFinished) R.string.download_popup_title_finished
                                       else if (isEpisode) R.string.download_popup_title_download_episode else R.string.download_popup_title_download_movie
                )
            )
            // The subtitle follows the same order, and both placeholders are filled with the item
            // name.
            downloadPopupSubtitle.text = presenter.loadString(
                context.resources.getString(
                    if (isDownloadPaused) R.string.download_popup_subtitle_paused
                                    else if (isDownloading || isPausedWithoutNetwork) R.string.download_popup_subtitle_downloading
                                    else if (isDownloadFinished) R.string.download_popup_subtitle_finished
                                        else if (isEpisode) R.string.download_popup_subtitle_download_episode else R.string.download_popup_subtitle_download_movie
                )
            ).replace("{{EPISODE_TITLE}}", playlistItemData.name).replace("{{MOVIE_TITLE}}", playlistItemData.name)
        }

        // Updates the popup actions when the network availability changes
        val networkConnectionListener = object : NetworkConnectionListener {
            // Start/pause is enabled only while the DownloadView reports a network usable for
            // downloads.
            override fun onNetworkConnectionChange(networkConnection: NetworkConnectionObserver.NetworkConnection?) {
                binding.popupStartPause.isEnabled = downloadView.isNetworkAvailableToDownloads
            }
        }
        // Called once by hand, so the button state is right before any network change arrives.
        networkConnectionListener.onNetworkConnectionChange(null)
        // A new observer for this popup; its listeners are removed in the dismiss listener.
        val networkObserver = NetworkConnectionObserver(context)
        networkObserver.addListener(networkConnectionListener)
        // While the download waits for the network, the title says so until the network is back.
        val waitingNetworkListener = if (isPausedWithoutNetwork) PopupDownloadNetworkListener(presenter, context, binding, downloadView, popupWindow) else null
        waitingNetworkListener?.let { networkObserver.addListener(it) }

        // While progress shows, the subtitle is hidden and the progress area is visible; otherwise
        // it is the reverse.
        val isTryingToDownload = isDownloading || isPausedWithoutNetwork
        binding.downloadPopupSubtitle.visibility = if (isTryingToDownload) View.GONE else View.VISIBLE
        binding.downloadingContainer.visibility = if (isTryingToDownload) View.VISIBLE else View.GONE

        // At the download limit with an item not yet queued, the popup only explains the limit:
        // start/pause and cancel are hidden and a close button is shown.
        if (exceededMaxDownloads && isDownloadNotQueued) {
            binding.apply {
                popupStartPause.visibility = View.GONE
                popupCancel.visibility = View.GONE
                popupClose.visibility = View.VISIBLE
                downloadPopupTitle.visibility = View.VISIBLE
                downloadPopupSubtitle.visibility = View.VISIBLE
                downloadPopupTitle.text = presenter.loadString(context.resources.getString(R.string.max_downloads_title))
                downloadPopupSubtitle.text = presenter.loadString(context.resources.getString(R.string.max_downloads_message))
                popupClose.text = presenter.loadString(context.resources.getString(R.string.btn_close))
                popupClose.setOnClickListener { popupWindow.dismiss() }
            }
        }
        binding.apply {
            // The label reads resume for a user pause that is not waiting for the network, pause
            // while in progress, and start otherwise.
            popupStartPause.text = presenter.loadString(
                context.resources.getString(
                    if (isUserPaused && !isPausedWithoutNetwork) R.string.resume
                                        else if (isDownloadInProgress) R.string.pause else R.string.start
                )
            )
            popupCancel.text = presenter.loadString(context.resources.getString(R.string.btn_close))
            popupCancel.setOnClickListener { popupWindow.dismiss() }
            // The action is checked in order: a user pause resumes, a download in progress pauses,
            // and anything else starts. The popup closes after each.
            popupStartPause.setOnClickListener {
                when {
                    isUserPaused -> {
                        downloadPopupCallbacks.onResumeDownload(playlistItemData)
                    }
                    isDownloadInProgress -> {
                        downloadPopupCallbacks.onPauseDownload(playlistItemData)
                    }
                    else -> {
                        downloadPopupCallbacks.onStartDownload(playlistItemData)
                    }
                }
                popupWindow.dismiss()
            }
        }

        popupWindow.apply {
            // Set before showing, so every dismissal removes both network listeners and the
            // progress listener, and then tells the caller.
            setOnDismissListener {
                networkObserver.removeListener(networkConnectionListener)
                waitingNetworkListener?.let { networkObserver.removeListener(it) }
                downloadStatesObserver?.let { downloadView.downloadHandler?.removeDownloadStatesListener(it) }
                downloadPopupCallbacks.onPopupDismiss()
            }
            contentView = binding.root
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT

            isFocusable = true

            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.color_no_1)))

            showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0)
        }

        return popupWindow
    }

    /**
     * Error popup with one action. The caller's listener is bound as it is and no dismiss is wired
     * here, so closing is left to that listener or to the caller through the returned window.
     */
    fun displayDownloadErrorPopup(
        context: Context?,
        title: String?,
        message: String?,
        actionText: String?,
        onClickListener: View.OnClickListener?
    ): PopupWindow {
        if (context == null) {
            return PopupWindow()
        }
        val popupWindow = PopupWindow(context)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
            ?: return popupWindow
        val binding = PopupDownloadErrorBinding.inflate(inflater).apply {
            this.title = title
            description = message
            this.action = actionText
            this.onClickListener = onClickListener
        }
        popupWindow.apply {
            contentView = binding.root
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            isFocusable = true
            setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        context,
                        R.color.color_no_1
                    )
                )
            )
            showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0)
        }
        return popupWindow
    }

    /**
     * Platform AlertDialog with the certificate error message and two buttons, each running its
     * own callback. A dismissal by back or an outside touch has no listener here, so neither
     * callback runs then.
     */
    fun displaySslCertificateErrorPopup(
        context: Context?,
        onPositiveButtonClick: () -> Unit,
        onNegativeButtonClick: () -> Unit
    ) {
        context ?: return
        val builder = android.app.AlertDialog.Builder(context)
        // The message is set from the resource id directly, while the button texts go through
        // loadStringOrEmpty.
        builder.setMessage(R.string.notification_error_ssl_cert_invalid)
        builder.setPositiveButton(
            loadStringOrEmpty(context, R.string.button_continue)
        ) { _, _ -> onPositiveButtonClick() }
        builder.setNegativeButton(
            loadStringOrEmpty(context, R.string.cancel)
        ) { _, _ -> onNegativeButtonClick() }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Same flow as the download error popup, using the generic error layout.
     */
    fun displayGenericErrorPopup(
        context: Context?,
        title: String?,
        message: String?,
        actionText: String?,
        onClickListener: View.OnClickListener?
    ): PopupWindow {
        if (context == null) {
            return PopupWindow()
        }
        val popupWindow = PopupWindow(context)
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater ?: return popupWindow
        val binding = PopupGenericErrorBinding.inflate(inflater).apply {
            this.title = title
            description = message
            this.action = actionText
            this.onClickListener = onClickListener
        }
        popupWindow.apply {
            contentView = binding.root
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            isFocusable = true
            setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        context,
                        R.color.color_no_1
                    )
                )
            )
            showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0)
        }
        return popupWindow
    }

    /**
     * Player error popup. When onDismiss is given, it runs on every dismissal, including back
     * presses and outside touches.
     */
    fun displayPlayerEGenericErrorPopup(
        context: Context?,
        title: String?,
        message: String?,
        actionText: String?,
        onDismiss: (() -> Unit)?,
        onClickListener: View.OnClickListener?
    ): PopupWindow {
        if (context == null) {
            return PopupWindow()
        }
        val popupWindow = PopupWindow(context)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
            ?: return popupWindow

        // True when the action label equals the localized close text.
        val isActionText_closeText = actionText == loadStringOrEmpty(context, R.string.btn_close)

        val binding = PopupGenericErrorPlayerEBinding.inflate(inflater).apply {
            this.title = title
            description = message
            this.action = actionText
            popupClose.text = loadStringOrEmpty(context, R.string.btn_close)
            // The top close button is hidden when the action button already carries the close
            // text.
            closePopupBt.visibility = if (isActionText_closeText) View.GONE else View.VISIBLE
            closeVisibility = if (isActionText_closeText || closePopupBt.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            // The top close button only dismisses; onDismiss still runs through the dismiss
            // listener.
            closePopupBt.setOnClickListener {
                if (popupWindow.isShowing) popupWindow.dismiss()
            }
            this.onClickListener = onClickListener
        }

        popupWindow.apply {
            contentView = binding.root
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            isFocusable = true
            isClippingEnabled = false // Allows the popup to be drawn over the navigation bar
            setOnDismissListener { onDismiss?.invoke() }
            setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        context,
                        R.color.color_no_1
                    )
                )
            )

            showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0)
        }
        return popupWindow
    }


 
	/**
	 * Full-screen list of related player items on the color_no_6 background. onDismiss runs on
	 * every dismissal.
	 */
	fun displayPlayerERelatedVideosPopup(
        context: Context?,
        accessibilityIDs: PlayerRelatedAccessibilityIDs?,
        playerLayout: Layout?,
        content: List<PlayerContent>?,
        scheduling: List<Scheduling>?,
        title: String?,
        listener: PlayerAAdapter.PlayerItemsClickListener?,
        onLoadMoreListener: uk.brinerix.template.listeners.OnLoadMoreListener,
        viewType: PlayerEAdapter.ViewType,
        onDismiss: () -> Unit
    ): PopupWindow {
        if (context == null) {
            return PopupWindow()
        }

        val popupWindow = PopupWindow(context)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        if (inflater != null) {
            val binding = PopupRelatedVideosPlayerEBinding.inflate(inflater).apply {
                this.title.text = title
                // The close button only dismisses; onDismiss runs from the dismiss listener.
                closePopupBt.setOnClickListener {
                    if (popupWindow.isShowing) popupWindow.dismiss()
                }
            }

            popupWindow.apply {
                contentView = binding.root
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
                isFocusable = true
                isClippingEnabled = false
                setOnDismissListener { onDismiss.invoke() }
                setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.color_no_6)))

                // Injects items to the related dialog playlist once its dimensions are known, using onLoadMoreListener to request more items
                val relatedVideosRv = binding.relatedVideosRv
                relatedVideosRv.getViewDimensions {
                    relatedVideosRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    // The adapter gets a mutable copy of content, so it does not hold the caller's
                    // list, together with the measured size of the list view.
                    relatedVideosRv.adapter = PlayerEAdapter(content?.toMutableList(), scheduling, android.util.Size(relatedVideosRv.width, relatedVideosRv.height), listener, BasePresenter.getInstance(), playerLayout, viewType, onLoadMoreListener, accessibilityIDs)
                }
            }
        }
        popupWindow.showAtLocation(popupWindow.contentView, Gravity.NO_GRAVITY, 0, 0)

        return popupWindow
    }

    /**
     * Top-level player settings popup listing the option groups. A click on a group goes to
     * onPlayerOptionsGroupClickedListener and leaves the popup open. onDismiss receives whether
     * the player should resume.
     */
    fun displayPlayerOptionsGroupCollectionPlayerEPopup(
        context: Context?,
        layoutType: Boolean,
        playerGroupCollectionSettings: PlayerGroupCollectionSettings?,
        onDismiss: ((Boolean) -> Unit),
        onPlayerOptionsGroupClickedListener: (PlayerGroupSettings<*>) -> Unit
    ): PopupWindow {
        if (context == null || playerGroupCollectionSettings == null) {
            return PopupWindow()
        }

        val popupWindow = PopupWindow(context)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        if (inflater != null) {
            // Starts false and only the close button sets it, so a back press or an outside touch
            // dismisses with false.
            val resumePlayerOnDismiss = Ref.BooleanRef()
            val binding = PopupPlayerOptionsGroupCollectionPlayerEBinding.inflate(inflater).apply {
                this.title.text = loadStringOrEmpty(context, R.string.player_settings_title)
                closePopupBt.setOnClickListener {
                    if (popupWindow.isShowing) {
                        resumePlayerOnDismiss.element = true
                        popupWindow.dismiss()
                    }
                }
            }

            popupWindow.apply {
                contentView = binding.root
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
                isFocusable = true
                isClippingEnabled = false
                // layoutType picks the background: color_no_6 when true, color_no_1 otherwise.
                if (layoutType) {
                    setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.color_no_6)))
                } else {
                    setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.color_no_1)))
                }
                setOnDismissListener { onDismiss.invoke(resumePlayerOnDismiss.element) }

                with(binding.playerOptionsRv) {
                    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    // Rows are spaced 20 dp apart, converted to pixels.
                    addItemDecoration(VerticalListItemDecorator(AppUtils.convertDpToPixel(20, context), 0, 0, 0, 0))
                    adapter = PlayerOptionsGroupCollectionAdapter(playerGroupCollectionSettings, PlayerOptionsGroupCollectionAdapter.PlayerOptionsLayout.PLAYER_OPTIONS_E, onPlayerOptionsGroupClickedListener)
                }
            }
        }
        popupWindow.showAtLocation(popupWindow.contentView, Gravity.NO_GRAVITY, 0, 0)

        return popupWindow
    }


    /**
     * Lists one group's entries, titled by the group type: audio, subtitles or speed, with the
     * general settings title for any other type.
     */
    fun displayPlayerOptionsGroupPlayerEPopup(
        context: Context?,
        layoutType: Boolean,
        playerGroupSettings: PlayerGroupSettings<*>?,
        onBackAction: () -> Unit,
        onDismiss: ((Boolean) -> Unit),
        onPlayerOptionsEntryClickedListener: (PlayerEntrySettings) -> Unit
    ): PopupWindow {
        if (context == null || playerGroupSettings == null) {
            return PopupWindow()
        }

        val popupWindow = PopupWindow(context)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        if (inflater != null) {
            val resumePlayerOnDismiss = Ref.BooleanRef()
            val binding = PopupPlayerOptionsGroupPlayerEBinding.inflate(inflater).apply {
                this.title.text = loadStringOrEmpty(context,
                    when(playerGroupSettings) {
                        is AudioTrackGroupSettings -> R.string.audio_settings_title
                        is CaptionsGroupSettings -> R.string.subtitles_settings_title
                        is PlaybackSpeedGroupSettings -> R.string.speed_settings_title
                        else -> R.string.player_settings_title
                    }
                )
                // Back only runs onBackAction; the popup stays open unless that action closes it.
                this.backBt.setOnClickListener { onBackAction.invoke() }
                closePopupBt.setOnClickListener {
                    if (popupWindow.isShowing) {
                        resumePlayerOnDismiss.element = true
                        popupWindow.dismiss()
                    }
                }
            }

            popupWindow.apply {
                contentView = binding.root
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
                isFocusable = true
                isClippingEnabled = false
                if (layoutType) {
                    setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.color_no_6)))
                } else {
                    setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.color_no_1)))
                }
                // Reports false after a back press or outside touch, unless an entry was picked
                // before.
                setOnDismissListener { onDismiss.invoke(resumePlayerOnDismiss.element) }

                with(binding.playerOptionsRv) {
                    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    addItemDecoration(VerticalListItemDecorator(AppUtils.convertDpToPixel(20, context), 0, 0, 0, 0))
                    // Picking an entry marks the player to resume on dismiss before the caller
                    // handles the entry; the popup is not dismissed here.
                    adapter = PlayerOptionsGroupAdapter(playerGroupSettings, PlayerOptionsGroupCollectionAdapter.PlayerOptionsLayout.PLAYER_OPTIONS_E) { entry: PlayerEntrySettings ->
                        resumePlayerOnDismiss.element = true
                        onPlayerOptionsEntryClickedListener.invoke(entry)
                    }
                }
            }
        }
        popupWindow.showAtLocation(popupWindow.contentView, Gravity.NO_GRAVITY, 0, 0)

        return popupWindow
    }


    /**
     * Confirmation popup before downloads are deleted. Each DeletePopupType picks its own title,
     * description, cancel text and confirm text.
     */
    fun displayDownloadDeletePopup(
        context: Context?,
        assetName: String?,
        deletePopupType: DeletePopupType,
        onClickListener: View.OnClickListener
    ): PopupWindow {
        if (context == null) {
            return PopupWindow()
        }
        val popupWindow = PopupWindow(context)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        val presenter = BasePresenter.getInstance()

        if (inflater != null) {
            val binding = PopupDownloadDeleteBinding.inflate(inflater).apply {
                val titlePopUpDownload = when (deletePopupType) {
                    DeletePopupType.SINGLE -> R.string.download_popup_delete_single_item_title
                    DeletePopupType.COLLECTION -> R.string.download_popup_delete_collection_title
                    DeletePopupType.RENEW -> R.string.download_popup_delete_renew_title
                    DeletePopupType.LOGOUT -> R.string.download_popup_delete_logout_title
                }.let { presenter.loadString(context.resources.getString(it)) }
                // {{ASSET_TITLE}} in the title and the description gets assetName; with a null
                // name the template is kept as it is. Example: "Delete {{ASSET_TITLE}}?" with
                // "Film" becomes "Delete Film?".
                setTitle(
                    assetName?.let { titlePopUpDownload.replace("{{ASSET_TITLE}}", it) } ?: titlePopUpDownload
                )
                description = when (deletePopupType) {
                    DeletePopupType.SINGLE -> R.string.download_popup_delete_single_item_subtitle
                    DeletePopupType.COLLECTION -> R.string.download_popup_delete_collection_subtitle
                    DeletePopupType.RENEW -> R.string.download_popup_delete_renew_subtitle
                    DeletePopupType.LOGOUT -> R.string.download_popup_delete_logout_subtitle
                }.let { presenter.loadString(context.resources.getString(it)) }
                    .let { assetName?.let { t -> it.replace("{{ASSET_TITLE}}", t) } ?: it }
                cancel = when (deletePopupType) {
                    DeletePopupType.SINGLE -> R.string.download_popup_delete_single_item_cancel
                    DeletePopupType.COLLECTION -> R.string.download_popup_delete_collection_cancel
                    DeletePopupType.RENEW -> R.string.download_popup_delete_renew_close
                    DeletePopupType.LOGOUT -> R.string.download_popup_delete_logout_cancel
                }.let { presenter.loadString(context.resources.getString(it)) }
                confirm = when (deletePopupType) {
                    DeletePopupType.SINGLE -> R.string.download_popup_delete_single_item_confirm
                    DeletePopupType.COLLECTION -> R.string.download_popup_delete_collection_confirm
                    DeletePopupType.RENEW -> R.string.download_popup_delete_renew_confirm
                    DeletePopupType.LOGOUT -> R.string.download_popup_delete_logout_confirm
                }.let { presenter.loadString(context.resources.getString(it)) }
                // Only popup_confirm reaches onClickListener. Every click routed here closes the
                // popup, so cancel just dismisses.
                this.onClickListener = View.OnClickListener { v ->
                    if(v.id == R.id.popup_confirm)
                        onClickListener.onClick(v)
                    if (popupWindow.isShowing) popupWindow.dismiss()
                }
            }
            popupWindow.apply {
                contentView = binding.root
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
                isFocusable = true
                setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.color_no_1)))
                showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0)
            }
        }
        // Without an inflater, the returned window has never been shown.
        return popupWindow
    }

    /**
     * PIN popup for playback from the player fragment. A confirmed PIN is reported together with
     * positionToPlay, passed back unchanged.
     */
    @JvmStatic
    fun displayInsertPinPopupFromPlayerFragment(context: Context?, insertPinText: String?, pinText: String?, confirmText: String?, cancelText: String?, pinErrorText: String?, positionToPlay : Int, parentalPinPopupCallbacks: ParentalPinPopupFromPlayerFragmentCallbacks?): PopupWindow{
        if (context == null) {
            return PopupWindow()
        }
        val popupWindow = PopupWindow(context)
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater ?: return popupWindow
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.popup_parental_pin, null, false) as PopupParentalPinBinding
        with(binding){
            this.cancelText = cancelText
            this.confirmText = confirmText
            this.insertPinText = insertPinText
            parentalPinText = pinText
            // {{size}} in the error text becomes the configured PIN length; with a length of 4,
            // "{{size}}" reads "4".
            this.pinErrorText = pinErrorText?.replace("{{size}}", LocalConfigUtils.getPinLength().toString())
            pinTiet.requestFocus()
            // Asks for the keyboard at once, since the PIN field has focus.
            popupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
            // Done on the keyboard goes through the confirm button, so it gets the same validity
            // check.
            pinTiet.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    popupConfirm.performClick()
                    true
                } else {
                    false
                }
            }
            // Shared by the confirm and dismiss listeners. True means the PIN was given, so the
            // dismissal is not reported as a cancel.
            var isPopupPositivelyClosed = false
            // The error shows only for non-empty text that fails the ValidationUtils check, and
            // while it shows, confirm keeps its previous enabled state. Otherwise confirm is
            // enabled for any non-empty text.
            RxTextView.textChanges(pinTiet).subscribe {
                val isValidPinText = ValidationUtils.isValid(pinTiet, 7)
                if(!isValidPinText && pinTiet.text.toString().isNotEmpty())
                    pinErrorTv.visibility = View.VISIBLE
                else {
                    pinErrorTv.visibility = View.INVISIBLE
                    popupConfirm.isEnabled = pinTiet.text.toString().isNotEmpty()
                }
            }
            // Cancel closes the popup and reports onPopupDismiss.
            popupCancel.setOnClickListener {
                popupWindow.dismiss()
                parentalPinPopupCallbacks?.onPopupDismiss()
            }
            // Confirm checks validity again, so an invalid PIN leaves the popup open without a
            // callback. The flag is set before dismiss() so the dismiss listener sees it.
            binding.popupConfirm.setOnClickListener {
                val isValidPinText = ValidationUtils.isValid(pinTiet, 7)
                if(isValidPinText) {
                    parentalPinPopupCallbacks?.onPinInserted(pinTiet.text.toString(), positionToPlay)
                    isPopupPositivelyClosed = true
                    popupWindow.dismiss()
                }
            }
            // Covers back presses, outside touches and cancel: any close without a confirmed PIN
            // reports onPopupDismiss.
            popupWindow.setOnDismissListener {
                if(!isPopupPositivelyClosed && parentalPinPopupCallbacks != null) {
                    parentalPinPopupCallbacks.onPopupDismiss()
                }
            }
        }
        with(popupWindow){
            contentView = binding.root
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            isFocusable = true
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.scrim_color)))
            // This assignment replaces the always-visible mode set above, so the window is shown
            // with adjust-resize.
            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0)
        }
        return popupWindow
    }

    /**
     * Same PIN flow for list contents, with accessibility ids bound to the layout. A confirmed PIN
     * goes to onPinInserted with the PIN only.
     */
    @JvmStatic
    fun displayInsertPinPopup(context: Context?, insertPinText: String?, pinText: String?, confirmText: String?, cancelText: String?, pinErrorText: String?, parentalPinPopupCallbacks: ParentalPinPopupCallbacks?, accessibilityIDs: ParentalControlPopupAccessibilityIDs?): PopupWindow{
        if (context == null) {
            return PopupWindow()
        }
        val popupWindow = PopupWindow(context)
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater ?: return popupWindow
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.popup_parental_pin, null, false) as PopupParentalPinBinding
        with(binding){
            this.accessibilityIDs = accessibilityIDs
            this.cancelText = cancelText
            this.confirmText = confirmText
            this.insertPinText = insertPinText
            parentalPinText = pinText
            this.pinErrorText = pinErrorText?.replace("{{size}}", LocalConfigUtils.getPinLength().toString())
            pinTiet.requestFocus()
            popupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
            pinTiet.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    popupConfirm.performClick()
                    true
                } else {
                    false
                }
            }
            // True once a valid PIN is confirmed; the dismiss listener reads it.
            var isPopupPositivelyClosed = false
            RxTextView.textChanges(pinTiet).subscribe {
                val isValidPinText = ValidationUtils.isValid(pinTiet, 7)
                if(!isValidPinText && pinTiet.text.toString().isNotEmpty())
                    pinErrorTv.visibility = View.VISIBLE
                else {
                    pinErrorTv.visibility = View.INVISIBLE
                    popupConfirm.isEnabled = pinTiet.text.toString().isNotEmpty()
                }
            }
            popupCancel.setOnClickListener {
                popupWindow.dismiss()
                parentalPinPopupCallbacks?.onPopupDismiss()
            }
            binding.popupConfirm.setOnClickListener {
                val isValidPinText = ValidationUtils.isValid(pinTiet, 7)
                if(isValidPinText) {
                    // The PIN is reported before the flag and dismiss, so the callback runs while
                    // the popup is still showing.
                    parentalPinPopupCallbacks?.onPinInserted(pinTiet.text.toString())
                    isPopupPositivelyClosed = true
                    popupWindow.dismiss()
                }
            }
            popupWindow.setOnDismissListener {
                if(!isPopupPositivelyClosed && parentalPinPopupCallbacks != null) {
                    parentalPinPopupCallbacks.onPopupDismiss()
                }
            }
        }
        with(popupWindow){
            contentView = binding.root
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            isFocusable = true
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.scrim_color)))
            showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0)
        }
        return popupWindow

    }

    /**
     * PIN flow for an episode clicked in a series. A confirmed PIN goes to onPinCheck with the
     * episodes, the position and the clicked episode.
     */
    @JvmStatic
    fun displayInsertPinPopupForSeriesClick(context: Context?,
                                            episodes: List<Contents?>?,
                                            positionToShow : Int,
                                            episode : Contents?,
                                            insertPinText: String?,
                                            pinText: String?,
                                            confirmText: String?,
                                            cancelText: String?,
                                            pinErrorText: String?,
                                            parentalPinPopupCallbacks: ParentalPinPopupCallbacks?): PopupWindow{
        if (context == null) return PopupWindow()
        val popupWindow = PopupWindow(context)
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater ?: return popupWindow
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.popup_parental_pin, null, false) as PopupParentalPinBinding
        with(binding){
            this.cancelText = cancelText
            this.confirmText = confirmText
            this.insertPinText = insertPinText
            parentalPinText = pinText
            this.pinErrorText = pinErrorText?.replace("{{size}}", LocalConfigUtils.getPinLength().toString())
            pinTiet.requestFocus()
            popupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
            pinTiet.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    popupConfirm.performClick()
                    true
                } else {
                    false
                }
            }
            var isPopupPositivelyClosed = false
            RxTextView.textChanges(pinTiet).subscribe {
                val isValidPinText = ValidationUtils.isValid(pinTiet, 7)
                if(!isValidPinText && pinTiet.text.toString().isNotEmpty())
                    pinErrorTv.visibility = View.VISIBLE
                else {
                    pinErrorTv.visibility = View.INVISIBLE
                    popupConfirm.isEnabled = pinTiet.text.toString().isNotEmpty()
                }
            }
            popupCancel.setOnClickListener {
                popupWindow.dismiss()
                parentalPinPopupCallbacks?.onPopupDismiss()
            }
            binding.popupConfirm.setOnClickListener {
                val isValidPinText = ValidationUtils.isValid(pinTiet, 7)
                if(isValidPinText) {
                    // filterNotNull drops null entries from the list; a null list stays null.
                    parentalPinPopupCallbacks?.onPinCheck(pinTiet.text.toString(), episodes?.filterNotNull(), positionToShow, episode)
                    isPopupPositivelyClosed = true
                    popupWindow.dismiss()
                }
            }
            popupWindow.setOnDismissListener {
                if(!isPopupPositivelyClosed && parentalPinPopupCallbacks != null) {
                    parentalPinPopupCallbacks.onPopupDismiss()
                }
            }
        }
        with(popupWindow){
            contentView = binding.root
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            isFocusable = true
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.scrim_color)))
            showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0)
        }
        return popupWindow

    }

    /**
     * Player variant, with non-null callbacks and error text, so no null checks are made. The PIN
     * goes out with the asset response and the player content.
     */
    @JvmStatic
    fun displayInsertPinPopupFromPlayer(context: Context?,
                                        insertPinText: String?,
                                        pinText: String?,
                                        confirmText: String?,
                                        cancelText: String?,
                                        pinErrorText: String,
                                        parentalPinPopupCallbacks: ParentalPinPopupFromPlayerCallbacks,
                                        assetResponse : AssetResponse?,
                                        playerContent: PlayerContent?
                                        ): PopupWindow{
        if (context == null) {
            return PopupWindow()
        }
        val popupWindow = PopupWindow(context)
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater ?: return popupWindow
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.popup_parental_pin, null, false) as PopupParentalPinBinding
        with(binding){
            this.cancelText = cancelText
            this.confirmText = confirmText
            this.insertPinText = insertPinText
            parentalPinText = pinText
            this.pinErrorText = pinErrorText.replace("{{size}}", LocalConfigUtils.getPinLength().toString())
            pinTiet.requestFocus()
            popupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
            pinTiet.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    popupConfirm.performClick()
                    true
                } else {
                    false
                }
            }
            var isPopupPositivelyClosed = false
            RxTextView.textChanges(pinTiet).subscribe {
                val isValidPinText = ValidationUtils.isValid(pinTiet, 7)
                if(!isValidPinText && pinTiet.text.toString().isNotEmpty())
                    pinErrorTv.visibility = View.VISIBLE
                else {
                    pinErrorTv.visibility = View.INVISIBLE
                    popupConfirm.isEnabled = pinTiet.text.toString().isNotEmpty()
                }
            }
            popupCancel.setOnClickListener {
                popupWindow.dismiss()
                parentalPinPopupCallbacks.onPopupDismiss()
            }
            binding.popupConfirm.setOnClickListener {
                val isValidPinText = ValidationUtils.isValid(pinTiet, 7)
                if(isValidPinText) {
                    parentalPinPopupCallbacks.onPinInserted(pinTiet.text.toString(), assetResponse, playerContent)
                    isPopupPositivelyClosed = true
                    popupWindow.dismiss()
                }
            }
            popupWindow.setOnDismissListener {
                // Reports onPopupDismiss whenever the popup closes without a confirmed PIN.
                if(!isPopupPositivelyClosed) {
                    parentalPinPopupCallbacks.onPopupDismiss()
                }
            }
        }
        with(popupWindow){
            contentView = binding.root
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            isFocusable = true
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.scrim_color)))
            showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0)
        }
        return popupWindow



    }

    /**
     * TV guide variant. Cancel and the dismiss listener pass the channel to onPopupDismiss, and a
     * confirmed PIN comes with the channel, the schedule and goToPlayer.
     */
    @JvmStatic
    fun displayInsertPinPopupFromEPG(context: Context?,
                                        insertPinText: String?,
                                        pinText: String?,
                                        confirmText: String?,
                                        cancelText: String?,
                                        pinErrorText: String?,
                                        parentalPinPopupFromEPGCallbacks: ParentalPinPopupFromEPGCallbacks?,
                                        channel: Content?,
                                     scheduleData: ScheduleData?,
                                     goToPlayer: Boolean): PopupWindow{
        if (context == null) {
            return PopupWindow()
        }
        val popupWindow = PopupWindow(context)
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater ?: return popupWindow
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.popup_parental_pin, null, false) as PopupParentalPinBinding
        with(binding){
            this.cancelText = cancelText
            this.confirmText = confirmText
            this.insertPinText = insertPinText
            parentalPinText = pinText
            this.pinErrorText = pinErrorText?.replace("{{size}}", LocalConfigUtils.getPinLength().toString())
            pinTiet.requestFocus()
            popupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
            pinTiet.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    popupConfirm.performClick()
                    true
                } else {
                    false
                }
            }
            var isPopupPositivelyClosed = false
            RxTextView.textChanges(pinTiet).subscribe {
                val isValidPinText = ValidationUtils.isValid(pinTiet, 7)
                if(!isValidPinText && pinTiet.text.toString().isNotEmpty())
                    pinErrorTv.visibility = View.VISIBLE
                else {
                    pinErrorTv.visibility = View.INVISIBLE
                    popupConfirm.isEnabled = pinTiet.text.toString().isNotEmpty()
                }
            }
            popupCancel.setOnClickListener {
                popupWindow.dismiss()
                parentalPinPopupFromEPGCallbacks?.onPopupDismiss(channel)
            }
            binding.popupConfirm.setOnClickListener {
                val isValidPinText = ValidationUtils.isValid(pinTiet, 7)
                if(isValidPinText) {
                    // channel, scheduleData and goToPlayer are passed back exactly as they were
                    // given to this method.
                    parentalPinPopupFromEPGCallbacks?.onPinInserted(pinTiet.text.toString(), channel, scheduleData, goToPlayer)
                    isPopupPositivelyClosed = true
                    popupWindow.dismiss()
                }
            }
            popupWindow.setOnDismissListener {
                if(!isPopupPositivelyClosed && parentalPinPopupFromEPGCallbacks != null) {
                    parentalPinPopupFromEPGCallbacks.onPopupDismiss(channel)
                }
            }
        }
        with(popupWindow){
            contentView = binding.root
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            isFocusable = true
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.scrim_color)))
            showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0)
        }
        return popupWindow

    }


    /**
     * A click in a parental PIN popup for an item of a list: cancel closes it, and confirm with a
     * valid PIN reports the PIN with the list, the index and the item. checked[0] becomes true
     * when the popup closes on a confirmed PIN, so its dismiss listener does not report a cancel.
     */
    @JvmStatic
    fun onParentalPinClick(binding: PopupParentalPinBinding, callbacks: ParentalPinPopupCallbacks, list: List<Contents>, index: Int,
                           contents: Contents, checked: BooleanArray, window: PopupWindow, v: View?) {
        // A null view or any id other than the two buttons matches no branch and does nothing.
        when (v?.id) {
            binding.popupCancel.id -> {
                window.dismiss()
                callbacks.onPopupDismiss()
            }
            // An invalid PIN matches the branch but does nothing, so the popup stays open.
            binding.popupConfirm.id -> if (ValidationUtils.isValid(binding.pinTiet, 7)) {
                callbacks.onPinCheck(binding.pinTiet.text.toString(), list, index, contents)
                checked[0] = true
                window.dismiss()
            }
        }
    }

    /**
     * The same for a PIN popup of the TV guide: confirm reports the PIN with the channel, the
     * schedule and whether to go to the player.
     */
    @JvmStatic
    fun onParentalPinEpgClick(binding: PopupParentalPinBinding, callbacks: ParentalPinPopupFromEPGCallbacks, content: Content,
                              data: ScheduleData, allowed: Boolean, checked: BooleanArray, window: PopupWindow, v: View?) {
        // The channel content goes to onPopupDismiss on cancel, so the caller knows which channel
        // was left.
        when (v?.id) {
            binding.popupCancel.id -> {
                window.dismiss()
                callbacks.onPopupDismiss(content)
            }
            // The flag is set only after onPinInserted returns and before the dismiss.
            binding.popupConfirm.id -> if (ValidationUtils.isValid(binding.pinTiet, 7)) {
                callbacks.onPinInserted(binding.pinTiet.text.toString(), content, data, allowed)
                checked[0] = true
                window.dismiss()
            }
        }
    }

    /**
     * Variant for a clicked widget item. The PIN goes out with the clicked object and the non-null
     * list items.
     */
    @JvmStatic
    fun displayInsertPinPopupFromWidgetsItem(context: Context?,
                                        insertPinText: String?,
                                        pinText: String?,
                                        confirmText: String?,
                                        cancelText: String?,
                                        pinErrorText: String?,
                                        parentalPinPopupCallbacks: ParentalPinPopupFromWidgetsItemClickCallbacks,
                                        clickedObject: Contents?,
                                        listItems:List<Contents?>?): PopupWindow{
        if (context == null) {
            return PopupWindow()
        }
        val popupWindow = PopupWindow(context)
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater ?: return popupWindow
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.popup_parental_pin, null, false) as PopupParentalPinBinding
        with(binding){
            this.cancelText = cancelText
            this.confirmText = confirmText
            this.insertPinText = insertPinText
            parentalPinText = pinText
            this.pinErrorText = pinErrorText?.replace("{{size}}", LocalConfigUtils.getPinLength().toString())
            pinTiet.requestFocus()
            popupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
            pinTiet.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    popupConfirm.performClick()
                    true
                } else {
                    false
                }
            }
            var isPopupPositivelyClosed = false
            RxTextView.textChanges(pinTiet).subscribe {
                val isValidPinText = ValidationUtils.isValid(pinTiet, 7)
                if(!isValidPinText && pinTiet.text.toString().isNotEmpty())
                    pinErrorTv.visibility = View.VISIBLE
                else {
                    pinErrorTv.visibility = View.INVISIBLE
                    popupConfirm.isEnabled = pinTiet.text.toString().isNotEmpty()
                }
            }
            popupCancel.setOnClickListener {
                popupWindow.dismiss()
                parentalPinPopupCallbacks.onPopupDismiss()
            }
            binding.popupConfirm.setOnClickListener {
                val isValidPinText = ValidationUtils.isValid(pinTiet, 7)
                // A valid PIN sets the flag, so a later dismissal does not report onPopupDismiss.
                if(isValidPinText) {
                    parentalPinPopupCallbacks.onPinInserted(pinTiet.text.toString(), clickedObject, listItems?.filterNotNull())
                    isPopupPositivelyClosed = true
                }
            }
            popupWindow.setOnDismissListener {
                if(!isPopupPositivelyClosed) {
                    parentalPinPopupCallbacks.onPopupDismiss()
                }
            }
        }
        with(popupWindow){
            contentView = binding.root
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            isFocusable = true
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.scrim_color)))
            showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0)
        }
        return popupWindow

    }

//region ResetPassword
    @JvmStatic
    fun displayResetPasswordPopup(context: Context?, presenter: LoginPresenter?, resetPasswordCallbacks: ResetPasswordCallbacks?): PopupWindow {
        // Form for the emailed reset token and a new password typed twice. Checks run only on
        // submit, and only the first failure is shown, as a toast.
        if (context == null) {
            return PopupWindow()
        }
        val popupWindow = PopupWindow(context)
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater ?: return popupWindow
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.popup_reset_password, null, false) as PopupResetPasswordBinding
        with(binding) {
            resetPasswordTitle = presenter?.loadString(context.resources.getString(R.string.reset_password))
            resetPasswordText = presenter?.loadString(context.resources.getString(R.string.reset_password_description))
            recoverToken = presenter?.loadString(context.resources.getString(R.string.recover_token))
            newPasswordText = presenter?.loadString(context.resources.getString(R.string.new_password))
            confirmPasswordText = presenter?.loadString(context.resources.getString(R.string.confirm_password))
            submitText = presenter?.loadString(context.resources.getString(R.string.submit))
            // Plain text input masked by PasswordTransformationMethod; the normal app font from
            // assets is set afterwards.
            passwordTiet.inputType = InputType.TYPE_CLASS_TEXT
            confirmPasswordTiet.inputType = InputType.TYPE_CLASS_TEXT
            passwordTiet.transformationMethod = PasswordTransformationMethod()
            confirmPasswordTiet.transformationMethod = PasswordTransformationMethod()

            // The font path is read from a string resource and loaded from the app assets.
            val typeface = Typeface.createFromAsset(context.assets, context.resources.getString(R.string.font_path_normal))
            passwordTiet.typeface = typeface
            confirmPasswordTiet.typeface = typeface

            closePopupBt.setOnClickListener { if (popupWindow.isShowing) popupWindow.dismiss() }

            // Done on the confirm field submits the form.
            confirmPasswordTiet.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submitBt.performClick()
                    true
                } else {
                    false
                }
            }

            // Editing any field clears the error state of its text input layout.
            RxTextView.textChanges(resetTokenTiet).subscribe {
                resetTokenTil.isErrorEnabled = false
            }

            RxTextView.textChanges(passwordTiet).subscribe {
                passwordTil.isErrorEnabled = false
            }

            RxTextView.textChanges(confirmPasswordTiet).subscribe {
                confirmPasswordTil.isErrorEnabled = false
            }
            submitBt.setOnClickListener {
                var insertDataFailed = false
                // All three values are trimmed of spaces and control characters before they are
                // checked.
                val resetKey = resetTokenTiet.text.toString().trim { it <= ' ' }
                val password = passwordTiet.text.toString().trim { it <= ' ' }
                val confirm = confirmPasswordTiet.text.toString().trim { it <= ' ' }

                // The checks run on the token, then the password, then whether the two passwords
                // match. Example: a valid token and a valid password typed differently in the
                // confirm field show only the mismatch toast.
                if (resetKey.isEmpty() || !ValidationUtils.isValid(resetTokenTiet, 10)) {
                    showToast(context, presenter?.loadString(context.resources.getString(R.string.recover_password_insert_token_hint)))
                    insertDataFailed = true
                } else if(password.isEmpty() || !ValidationUtils.isValid(passwordTiet, 2)) {
                    // {{min}} becomes the configured minimum password length.
                    val errorMessage = presenter?.loadString(context.resources.getString(R.string.recover_password_short_password))
                                            ?.replace("{{min}}", LocalConfigUtils.getPasswordMinChars().toString())
                    showToast(context, errorMessage )
                    insertDataFailed = true
                } else if(password != confirm) {
                    showToast(context, presenter?.loadString(context.resources.getString(R.string.recover_password_password_not_match_error)) )
                    insertDataFailed = true
                }
                // Any failure stops here, so the callback runs only with a token and a password
                // that both pass.
                if(insertDataFailed) return@setOnClickListener
                // The applier sends loading into the popup while it shows, and otherwise to the
                // presenter's view.
                resetPasswordCallbacks?.submitPasswordReset(
                    ListUtils.Applier { displayLoading ->
                        if (popupWindow.isShowing) binding.loadingContainer.visibility =
                            if (displayLoading) View.VISIBLE else View.GONE else presenter?.view?.displayLoadingSimple(
                            displayLoading
                        )
                    },
                    resetKey, password
                )
            }
        }
        with(popupWindow) {
            contentView = binding.root
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            isFocusable = true
            setBackgroundDrawable(
                ColorDrawable(ContextCompat.getColor(context, R.color.scrim_color))
            )
            showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0)
        }
        return popupWindow
    }
//endregion

    @JvmStatic
    fun getDialogProgressBar(context: Context?): android.app.AlertDialog.Builder = android.app.AlertDialog.Builder(context).apply {
        // Only builds the dialog; the caller creates and shows it. The context has to be non-null
        // to get the inflater.
        setView(DialogLoadingProgressBinding.inflate(context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).root)
    }

    /**
     * SIGN_IN picks the login texts and the login screen. Any other value, null included, picks
     * the subscription texts and the plans screen.
     */
    enum class PopupPlaybackType { SIGN_IN, SUBSCRIBE }
    /**
     * Each value picks its own title, description, cancel text and confirm text in
     * displayDownloadDeletePopup.
     */
    enum class DeletePopupType { SINGLE, COLLECTION, RENEW, LOGOUT }
    /**
     * Both callbacks run before the popup dismisses.
     */
    interface PlaybackUnavailableCallbacks {
        fun onCancel()
        fun onAccept()
    }

    interface InvalidBiometricCallbacks {
        fun submitInvalidBiometricAuth()
    }
    /**
     * In showForgotPasswordAlert the applier is called with true before the request and with false
     * when it ends, on success or failure.
     */
    fun interface ResetPasswordCallbacks {
        fun submitPasswordReset(displayLoading: ListUtils.Applier<Boolean>?, resetToken: String, newPassword: String)
    }

    /**
     * Receives the bar's rating when confirm is tapped, on the bar's own scale.
     */
    fun interface StarRatingPopupCallbacks {
        fun onContentRated(rating: Float)
    }

    /**
     * Start, pause and resume default to no-ops. onPopupDismiss runs from the download popup's
     * dismiss listener, after its listeners have been removed.
     */
    interface DownloadPopupCallbacks {
        fun onStartDownload(playlistItemData: PlaylistItemData) {}
        fun onPauseDownload(playlistItemData: PlaylistItemData) {}
        fun onResumeDownload(playlistItemData: PlaylistItemData) {}
        fun onPopupDismiss()
    }

    interface ParentalPinPopupFromPlayerFragmentCallbacks {
        fun onPinInserted(pin: String?, positionToPlay : Int)
        fun onPopupDismiss()
    }

    /**
     * Callbacks when parental pin popup is complete, for contents from lists
     */
    interface ParentalPinPopupCallbacks {
        fun onPinInserted(pin: String?)
        /**
         * Has an empty default; the series and list PIN popups report through it.
         */
        fun onPinCheck(pin: String?, list: List<Contents>?, index: Int, contents: Contents?) {}
        fun onPopupDismiss()
    }

    interface ParentalPinPopupFromPlayerCallbacks {
        fun onPinInserted(pin: String?, assetResponse : AssetResponse?, playerContent: PlayerContent?)
        fun onPopupDismiss()
    }

    interface ParentalPinPopupFromEPGCallbacks {
        /**
         * goToPlayer is the flag given to the popup, passed through unchanged.
         */
        fun onPinInserted(pin: String?, channel: Content?, scheduleData: ScheduleData?, goToPlayer: Boolean)
        fun onPopupDismiss(channel: Content?)
    }

    interface ParentalPinPopupFromWidgetsItemClickCallbacks {
        /**
         * listItems arrives without null entries.
         */
        fun onPinInserted(pin: String?, clickedObject: Contents?, listItems:List<Contents>?)
        fun onPopupDismiss()
    }
	interface ContinueWatchingPopupCallback {
        fun onContinueWatching(continueWatching: Boolean, positionToPlay: Int, bookmark: Long)
        fun onContinueWatchingDismissed(positionToPlay: Int, bookmark: Long)
    }

    /**
     * Given to SubscribeBuyRentListAdapter so it can close the popup.
     */
    interface PopUpDismissCallBack {
        fun dismiss()
    }
}
