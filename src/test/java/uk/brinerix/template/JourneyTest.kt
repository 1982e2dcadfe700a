/*
 * Tests user journeys under Robolectric against the StandInServer. Every test starts the server
 * through StartServerRule, runs the launcher and splash with rule.launch, builds the home screen
 * with rule.home, then drives the screens only by tapping shown text and following the intent each
 * tap starts. The helpers next, guestHome and signedInHome chain those steps, and
 * checkoutOfAFreshAccount with payOnGooglePlay carry the purchase flow that two tests share.
 * Activities are built through rule.build, so the rule closes them after the test. Every wait
 * pumps the main looper, because server calls answer on other threads.
 */
package uk.brinerix.template

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClientStandIn
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import net.openid.appauth.AuthorizationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import uk.brinerix.template.StartServerRule.Companion.findShown
import uk.brinerix.template.StartServerRule.Companion.shownTexts
import uk.brinerix.template.StartServerRule.Companion.tap
import uk.brinerix.template.StartServerRule.Companion.waitFor
import uk.brinerix.template.StartServerRule.Companion.waitUntil
import uk.brinerix.template.adapters.ConditionalButtonsAdapter
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.details.DetailsActivity
import uk.brinerix.template.mvp.landingscreen.LandingScreenActivity
import uk.brinerix.template.mvp.login.LoginActivity
import uk.brinerix.template.mvp.login.OAuthEmptyActivity
import uk.brinerix.template.mvp.paymentMethods.PaymentMethodsActivity
import uk.brinerix.template.mvp.player.PlayerActivity
import uk.brinerix.template.mvp.search.SearchActivity
import uk.brinerix.template.mvp.settings.myaccount.MyAccountActivity
import uk.brinerix.template.mvp.settings.profiles.SelectProfileActivity
import uk.brinerix.template.repositories.CrmRepositoryImpl

/**
 * The areas' jobs as a user reaches them: each test begins at the launcher (the program's start,
 * through Hilt, against the stand-in server), reaches the home listing and goes on by taps.
 */
@RunWith(RobolectricTestRunner::class)
class JourneyTest {

    /**
     * JUnit reaches the rule through its getter. The rule starts each test signed out, and after
     * each test it stops the server and closes the screens that were built.
     */
    @get:Rule
    val rule = StartServerRule()

    /**
     * The order matters. The server must be running before signIn, whose login call goes to the
     * URL that start set. The session must exist before launch, so the splash leads to
     * MainActivity rather than the landing screen.
     */
    private fun signedInHome(): MainActivity {
        rule.start()
        rule.signIn()
        return rule.home(rule.launch()).get()
    }

    /** The home a guest reaches by browsing from the landing screen (the server's settings changed if asked). */
    private fun guestHome(change: ((JsonObject) -> Unit)? = null): ActivityController<MainActivity> {
        // The catalog is edited before the server starts, so the landing and home screens read the
        // changed settings.
        rule.start(change = change)
        val landing = rule.build(LandingScreenActivity::class.java, rule.launch()).get()
        // The browse button's text is looked up from resources and tapped only once it is on
        // screen; waitFor keeps pumping the looper until the landing screen has drawn it.
        tap(landing, waitFor { landing.getString(R.string.home_browse).takeIf { it in shownTexts(landing.window.decorView) } })
        // The landing screen starts MainActivity itself, so the intent it started is what home
        // builds.
        return rule.home(waitFor { shadowOf(landing).nextStartedActivity })
    }

    /** The next activity the tap started, built from its intent. */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        // Reading nextStartedActivity consumes it, so each started intent can be taken only once.
        // Waiting covers taps whose activity starts only after a server answer.
        val intent = waitFor { shadowOf(from).nextStartedActivity }
        // Comparing class names makes a tap that opens the wrong screen fail here, not later when
        // the activity is built.
        assertEquals(type.name, intent.component?.className)
        // The activity is built through the rule, so it is closed after the test.
        return rule.build(type, intent).get()
    }

    @Test
    fun aHomeTileOpensTheAssetsDetailsAndPlayPlaysItsStream() {
        val home = signedInHome()
        tap(home, "The Long Road")
        val details = next(home, DetailsActivity::class.java)
        assertShows(details, "The Long Road")

        // The buttons arrive with the asset's data, so the wait holds until the adapter has at
        // least one item.
        val buttons = waitFor { details.findViewById<RecyclerView>(R.id.full_buttons_recycler_view)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        // The play button's position is found by its action in the adapter's content, not by a
        // fixed index. A missing play action gives -1, whose view holder is null, so the !! on the
        // next line ends the test.
        val play = (buttons.adapter as ConditionalButtonsAdapter).playlistContent.indexOfFirst { it?.action == "play" }
        buttons.findViewHolderForAdapterPosition(play)!!.itemView.performClick()
        val player = next(details, PlayerActivity::class.java)
        // The player fills in its video parameters after its own work, so the URL is awaited
        // through the null-safe chain.
        val url = waitFor { player.videoView?.playVideoParams?.videoData?.url }
        // The URL is also the assertion message, so a mismatch shows which stream the player got.
        assertTrue(url, url.contains("/101-stream/"))
    }

    /** On a 600dp tablet a home tile opens a movie's details G (its tablet layout). */
    @Test
    @Config(qualifiers = "sw600dp-w960dp-h600dp-land")
    fun onATabletAHomeTileOpensDetailsG() = assertHomeTileOpensDetails("details_page_g")

    /** On a 600dp tablet a home tile opens a movie's details H (its tablet layout). */
    @Test
    @Config(qualifiers = "sw600dp-w960dp-h600dp-land")
    fun onATabletAHomeTileOpensDetailsH() = assertHomeTileOpensDetails("details_page_h", "play", "trailer")

    /** On a phone details H lists its full buttons one under another, all of them shown. */
    @Test
    fun onAPhoneDetailsHShowsAllItsFullButtons() = assertHomeTileOpensDetails("details_page_h", "play", "trailer", "Download", "favorite", "rate", "share")

    /** A server whose movies' details use the screen type: the home tile of one opens its details, which show its title (and the texts given). */
    private fun assertHomeTileOpensDetails(screenType: String, vararg texts: String) {
        // Only the movies entry of the catalog's asset_layouts part gets the screen type. signIn
        // comes after start because it calls the new server.
        rule.start("asset_layouts") { it.getAsJsonObject("movies").addProperty("screen_type", screenType) }
        rule.signIn()
        val home = rule.home(rule.launch()).get()
        tap(home, "The Long Road")
        // The spread passes the caller's texts on after the title, so every named button must be
        // shown as well.
        assertShows(next(home, DetailsActivity::class.java), "The Long Road", *texts)
    }

    @Test
    fun theLiveTvMenuShowsTheChannelsAndWhatIsOnNowAndNext() {
        val home = signedInHome()
        tap(home, "Live TV")
        assertShows(home, "Channels")
        // A RecyclerView with four items is taken as the channel list. The whole window is
        // searched because no list id is used here.
        waitUntil { lists(home.window.decorView).any { it.adapter?.itemCount == 4 } }
        // The chosen channel's programme on air now, with its times (the server's day by the real clock).
        waitUntil { shownTexts(home.window.decorView).count { Regex("\\d\\d:\\d\\d - \\d\\d:\\d\\d").matches(it) } >= 1 }
    }

    @Test
    fun theToolbarsSearchFindsAssetsByName() {
        val home = signedInHome()
        // The search entry is a toolbar menu item rather than a shown text, so it is clicked
        // through the activity's shadow.
        shadowOf(home).clickMenuItem(R.id.search)
        val search = next(home, SearchActivity::class.java)
        // Passing true submits the query at once. The results show a heading with its count and
        // the matching title.
        search.findViewById<SearchView>(R.id.search_view).setQuery("harbour", true)
        assertShows(search, "series (1)", "Harbour Lights")
    }

    /** The signed-in master's My account offers the master's rows; switching to Kids leaves it Kids' rows only. */
    @Test
    fun theMasterSwitchesToAnotherProfileFromMyAccount() {
        val home = signedInHome()
        tap(home, "Settings")
        tap(home, "My account")
        // This is kept as a controller rather than the activity, so the test can pause and resume
        // it around the profile choice, as the system would.
        val myAccount = rule.build(MyAccountActivity::class.java, waitFor { shadowOf(home).nextStartedActivity })
        assertShows(myAccount.get(), "Switch profile", "Manage profiles", "Parental controls", "Devices", "Manage subscription")

        tap(myAccount.get(), "Switch profile")
        val select = next(myAccount.get(), SelectProfileActivity::class.java)
        // My account is paused while the profile screen is on top, so the resume below is what
        // makes it show the new profile's rows.
        myAccount.pause()
        tap(select, "Kids")
        // The profile screen finishes once the choice is made, so the presenter holds Kids by the
        // next check.
        waitUntil { select.isFinishing }
        assertEquals("Kids", BasePresenter.getInstance().selectedProfile?.name)
        myAccount.resume()
        assertShows(myAccount.get(), "Switch profile", "Change info", "Sign out")
        // The master-only rows must all be gone, not merely joined by the Kids rows.
        assertTrue(shownTexts(myAccount.get().window.decorView).none { it in setOf("Manage profiles", "Devices", "Manage subscription") })
    }

    @Test
    fun aGuestSignsInFromTheSettingsAndTheSettingsShowTheAccount() {
        val main = guestHome()
        tap(main.get(), "Settings")
        tap(main.get(), "Sign in")

        val login = next(main.get(), LoginActivity::class.java)
        // The settings screen is paused under the login screen, and resumed below once login ends.
        main.pause()
        login.findViewById<EditText>(R.id.username_tiet).setText(StartServerRule.VIEWER)
        login.findViewById<EditText>(R.id.password_tiet).setText("watch-1234")
        login.findViewById<View>(R.id.login_bt).performClick()
        // Login finishes itself once the server accepts the credentials, which is the cue that the
        // session has been saved.
        waitUntil { login.isFinishing }
        assertTrue(BasePresenter.getInstance().isUserLoggedIn)
        // Resuming the settings screen is what brings up the signed-in account's My account row.
        main.resume()
        assertShows(main.get(), "My account")
    }

    @Test
    fun aGuestOpeningMyStuffIsAskedToSignIn() {
        val main = guestHome().get()
        tap(main, "My stuff")
        next(main, LoginActivity::class.java)
    }

    /** With OpenID Connect offered, a guest's Sign in on a paid item reaches the stand-in provider, whose refusal shows and ends the sign-in. */
    @Test
    fun aGuestsOpenIdSignInOnAPaidItemGetsTheProvidersRefusal() {
        // The added provider uses the openid_connect type with a relative endpoint, so the paid
        // item's sign-in goes through OAuthEmptyActivity.
        val home = guestHome { settings ->
            settings.getAsJsonArray("authentication_providers").add(JsonParser.parseString("""{"provider":"idp","auth_type":"openid_connect","auth_endpoint":"/openid"}"""))
        }.get()
        tap(home, "Night Circuit")
        val details = next(home, DetailsActivity::class.java)
        tap(details, "signin")
        val oauth = next(details, OAuthEmptyActivity::class.java)
        // The OAuth screen finishes on its own once the provider's request fails.
        waitUntil { oauth.isFinishing }
        // The user sees the refusal as a cancelled result plus a toast carrying AppAuth's
        // network-error description.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(oauth).resultCode)
        assertEquals(AuthorizationException.GeneralErrors.NETWORK_ERROR.errorDescription, ShadowToast.getTextOfLatestToast())
    }

    /**
     * A fresh account subscribes from a paid movie's details: the plan's payment screen shows its
     * methods and Confirm; Google Play answers unpaid, a voucher is refused, and the store's purchase
     * (recorded by the test) pays, so the movie plays.
     */
    @Test
    fun aFreshAccountSubscribesFromDetailsThroughThePaymentScreen() {
        // The triple gives the paused details controller, the checkout intent that started the
        // payment screen, and the payment screen itself.
        val (screen, checkout, payment) = checkoutOfAFreshAccount("Monthly · £7.99")
        val details = screen.get()
        tap(payment, "voucher")
        // The voucher field must be visible after tapping voucher, so the test fails if that
        // option does not reveal it.
        payment.findViewById<EditText>(R.id.voucher_tiet).apply { assertTrue(isShown) }.setText("FREE-MONTH")
        tap(payment, "Confirm")
        // The server's refusal of the voucher arrives as a toast, and the wait matches its exact
        // text.
        waitUntil { ShadowToast.getTextOfLatestToast() == "The voucher FREE-MONTH is not valid" }

        payOnGooglePlay(payment, "plan_monthly")
        // Robolectric does not deliver the payment screen's result by itself, so it is handed to
        // the details screen as the result of the checkout intent.
        shadowOf(details).receiveResult(checkout, shadowOf(payment).resultCode, shadowOf(payment).resultIntent)
        // The details screen is brought back to the foreground before play is tapped, as it would
        // be after returning from payment.
        screen.resume()
        tap(details, "play")
        val player = next(details, PlayerActivity::class.java)
        val url = waitFor { player.videoView?.playVideoParams?.videoData?.url }
        assertTrue(url, url.contains("/102-stream/"))
    }

    /** A store purchase of the yearly plan is the account's: the restarted app manages it on Google Play, and it ends a year after it began. */
    @Test
    fun aFreshAccountsYearlyStorePlanIsManagedOnGooglePlayAfterARestart() {
        // Only the payment screen from the triple is used. Once the purchase pays, the app is
        // started again through the launcher with the session still saved.
        payOnGooglePlay(checkoutOfAFreshAccount("Yearly · £79.99").third, "plan_yearly")
        val home = rule.home(rule.launch()).get()
        tap(home, "Settings")
        tap(home, "My account")
        val myAccount = next(home, MyAccountActivity::class.java)
        tap(myAccount, "Manage subscription")
        // Manage subscription opens a popup window, which is found through the application's
        // shadow rather than among the activity's views.
        val popup = waitFor { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView }
        // The popup's texts also form the message, so a failure lists what the popup showed.
        assertTrue(shownTexts(popup).toString(), shownTexts(popup).any { "Google Play" in it })
        // single() requires exactly one subscription on the account: the yearly plan just bought.
        val subscription = BasePresenter.getInstance().userInfo.subscriptions.single()
        // Both dates are strings with a numeric zone offset. Parsing them with this pattern means
        // one year added to the start must equal the end exactly, offset included.
        val date = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
        assertEquals(OffsetDateTime.parse(subscription.startDate, date).plusYears(1), OffsetDateTime.parse(subscription.endDate, date))
    }

    /** A fresh account's subscribe on a paid movie's details, with the plan chosen: the details and the payment screen that the plan checks out to. */
    private fun checkoutOfAFreshAccount(plan: String): Triple<ActivityController<DetailsActivity>, Intent, PaymentMethodsActivity> {
        rule.start()
        // The account is registered straight through the repository rather than through the
        // screens, and blockingGet waits for the server's answer.
        CrmRepositoryImpl().register("en", "fresh@example.com", "fresh-1234", "Fresh", null, "GB", null, null, "android", "test-device").blockingGet()
        rule.signIn("fresh@example.com", "fresh-1234")
        val home = rule.home(rule.launch()).get()
        tap(home, "Night Circuit")
        // This is kept as a controller, so the details screen can be paused here and resumed by
        // the caller around the payment screen.
        val screen = rule.build(DetailsActivity::class.java, waitFor { shadowOf(home).nextStartedActivity })
        tap(screen.get(), "subscribe")
        // The plan dialog is a DialogFragment tagged subscription_dialog. Its window's decor view
        // is awaited because the fragment and its dialog appear only after the tap is processed.
        val dialog = waitFor { (screen.get().supportFragmentManager.findFragmentByTag("subscription_dialog") as? DialogFragment)?.dialog?.window?.decorView }
        // The plan's row is found by its exact label, name and price together.
        val row = waitFor { findShown(dialog, plan) }
        (row.parent as ListView).run { performItemClick(row, firstVisiblePosition + indexOfChild(row), 0) }
        // Clicking the row starts the checkout. Its intent is kept so that the payment result can
        // later be returned against it.
        val checkout = waitFor { shadowOf(screen.get()).nextStartedActivity }
        // The details screen is paused, as it would be beneath the payment screen.
        screen.pause()
        return Triple(screen, checkout, rule.build(PaymentMethodsActivity::class.java, checkout).get())
    }

    /** Google Play chosen and confirmed answers unpaid; the store's purchase (recorded by the test) then pays and closes the payment screen. */
    private fun payOnGooglePlay(payment: PaymentMethodsActivity, productId: String) {
        // Google Play is picked by its option text before Confirm is tapped.
        tap(payment, "google play")
        tap(payment, "Confirm")
        // Before any purchase is recorded, the store answers unpaid, and that answer shows as this
        // toast.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Subscription error" }
        // BillingClientStandIn then records a subscription purchase of the product, and the
        // payment screen closes once that purchase pays.
        BillingClientStandIn.recordPurchaseForTest("subs", productId)
        // Finishing is the sign the purchase was accepted. The caller then reads the screen's
        // result code and intent.
        waitUntil { payment.isFinishing }
    }

    /** The activity comes to show the texts. */
    private fun assertShows(activity: Activity, vararg texts: String) {
        // waitUntil throws its own timeout message, so that failure is replaced with one naming
        // the texts wanted and the texts shown.
        runCatching { waitUntil { shownTexts(activity.window.decorView).containsAll(texts.toList()) } }
            .onFailure { throw AssertionError("${texts.toList()} not in ${shownTexts(activity.window.decorView)}") }
    }

    /**
     * A RecyclerView is returned without searching inside it, because it is matched before
     * ViewGroup. Other groups are searched child by child, in order.
     */
    private fun lists(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }
}
