/*
 * Checks the two parental PIN checks against the account on the server, starting from
 * AccountServerRule's signed-out state and its signIn. The movie check goes through
 * ParentalControlManager with a DetailsPresenter over a proxy view. The guide check calls
 * ParentalPinUtils with a listener that records whether it asked for the PIN or played at once.
 * setRating changes the profile's setting on the server and reloads the account, so the next check
 * sees the new setting.
 */
package uk.brinerix.template.managers

import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.melravel.tvepg.model.Content
import uk.brinerix.template.mvp.AccountServerRule
import uk.brinerix.template.mvp.details.DetailsPresenter
import uk.brinerix.template.mvp.details.DetailsView
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ParentalPinUtils

/**
 * When playing asks for the parental PIN: a rating above the profile's setting does, one at or
 * below it doesn't, and nothing does without a setting (signed out). The viewer's setting is "15".
 */
@RunWith(RobolectricTestRunner::class)
class ParentalPinRulesTest {

    @get:Rule
    val rule = AccountServerRule()

    /** Sets the profile's rating on the server, as the parental controls screen does, and reloads the account. */
    private fun setRating(id: Int) {
        // rule.base is the shared BasePresenter, so the reloaded account reaches the checks that
        // read it.
        val base = rule.base
        val token = base.selectedProfile?.token
        // blockingGet waits for the change; the rule makes Rx work run on this thread.
        CrmRepositoryImpl().changeParentalControl(base.authToken, "en", token, "android", id, "1234").blockingGet()
        // The new setting reaches the checks only once the account info is fetched again and set
        // on the base.
        base.setUserInfo(CrmRepositoryImpl().getAccountInfo(base.authToken, token, "android").blockingGet().data)
    }

    /** The play button of the details screen (DetailsActivity asks ParentalControlManager). */
    @Test
    fun aMovieRatedAboveTheSettingAsksForThePinUntilItIsEntered() {
        // A dynamic proxy implements every DetailsView method: primitive boolean methods answer
        // false and all others return null, so the presenter runs with no screen.
        val view = Proxy.newProxyInstance(DetailsView::class.java.classLoader, arrayOf(DetailsView::class.java)) { _, method, _ ->
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as DetailsView
        val presenter = DetailsPresenter(view, CmsRepositoryImpl(), CrmRepositoryImpl())
        val movie = CmsRepositoryImpl().fetchAssetDetails("en", "android", "phone", "101", null, null, null).blockingGet()
        // Signed out there is no setting, so no popup.
        assertFalse("signed out", ParentalControlManager.showPopupForMovies(presenter, movie))
        rule.signIn()
        assertFalse("12 under 15", ParentalControlManager.showPopupForMovies(presenter, movie))
        // After setRating(1), the same movie counts as above the setting.
        setRating(1)
        assertTrue("12 over U", ParentalControlManager.showPopupForMovies(presenter, movie))
        // Once the PIN is marked as entered, the check passes even above the setting.
        AppUtils.setHasInsertedParentalPin(true)
        assertFalse("PIN entered", ParentalControlManager.showPopupForMovies(presenter, movie))
    }

    /** A channel of the TV guide: above the setting asks; without parental controls it plays at once. */
    @Test
    fun theGuideAsksForThePinOnlyAboveTheSettingAndPlaysAtOnceWithoutControls() {
        val asked = mutableListOf<String>()
        val listener = object : ParentalPinUtils.ParentalPinListener {
            override fun askForPin() { asked.add("pin") }
            override fun pinNotActive() { asked.add("play") }
        }
        // A channel whose only rating is a GB entry at the given level.
        fun channel(level: Int) = Content(401, "News 24", null, true, null, listOf(Content.AgeRating("GB", level)), null)

        // Signed out there are no controls: the call returns true and calls pinNotActive, which is
        // recorded as "play".
        assertTrue(ParentalPinUtils.checkForParentalControl(channel(18), listener))
        rule.signIn()
        // Signed in with a setting of 15, level 18 calls askForPin and returns true.
        assertTrue(ParentalPinUtils.checkForParentalControl(channel(18), listener))
        // Level 15 is at the setting, so the call returns false and neither listener method runs;
        // that is why asked holds only two entries.
        assertFalse(ParentalPinUtils.checkForParentalControl(channel(15), listener))
        assertEquals(listOf("play", "pin"), asked)
    }
}
