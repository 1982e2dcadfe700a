/*
 * Builds each next activity from the intent the previous one started, so the screens are reached
 * in the order a user reaches them. tap finds a list row by its displayed text. next asserts which
 * activity was launched and sets it up with that intent. back pauses and resumes a screen so it
 * reloads. Assertions read displayed texts through StartServerRule.shownTexts rather than through
 * specific view ids.
 */
package uk.brinerix.template.mvp.settings.profiles

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import uk.brinerix.template.R
import uk.brinerix.template.StartServerRule.Companion.shownTexts
import uk.brinerix.template.models.dto.AppSettingsResponse
import uk.brinerix.template.mvp.AccountServerRule
import uk.brinerix.template.mvp.settings.myaccount.MyAccountActivity

/** The profile and password screens as the signed-in master reaches them from My account. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {

    @get:Rule
    val rule = AccountServerRule()

    /**
     * Signs in before building the activity, so the screen is set up with a session.
     */
    private fun myAccount(): MyAccountActivity {
        rule.signIn()
        return Robolectric.buildActivity(MyAccountActivity::class.java).setup().get()
    }

    /** Taps the item of the list that shows the text, once the list is laid out. */
    private fun tap(activity: Activity, listId: Int, text: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(listId)
        (0 until list.childCount).map { list.getChildAt(it) }.first { text in shownTexts(it) }.performClick()
    }

    private fun <T : Activity> next(from: Activity, type: Class<T>): ActivityController<T> {
        // nextStartedActivity takes the recorded intent off Robolectric's queue, so each call must
        // follow the launch it expects, in order.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        // Built from that intent, so whatever the intent carries reaches the new screen.
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** Back on the screen, as after the one it opened closes. */
    private fun ActivityController<*>.back() = pause().resume().also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun managingProfilesCreatesOneRenamesItAndChangesItsPicture() {
        val myAccount = myAccount()
        tap(myAccount, R.id.my_account_rv, "Manage profiles")
        val manage = next(myAccount, SelectProfileActivity::class.java)
        // Adding a profile opens CreateProfileActivity; isFinishing is checked right after the
        // save click, with no looper drain.
        manage.get().findViewById<View>(R.id.add_profile_bt).performClick()
        val create = next(manage.get(), CreateProfileActivity::class.java).get()
        create.findViewById<EditText>(R.id.name_et).setText("Theo")
        create.findViewById<View>(R.id.save_bt).performClick()
        assertTrue(create.isFinishing)

        // Resumed so that the list shows the new profile before it is tapped.
        manage.back()
        tap(manage.get(), R.id.profiles_rv, "Theo")
        // Tapping a profile row in the manage list opens its edit screen.
        val edit = next(manage.get(), EditProfileActivity::class.java)
        edit.get().findViewById<View>(R.id.rename_bt).performClick()
        val rename = next(edit.get(), RenameProfileActivity::class.java).get()
        rename.findViewById<EditText>(R.id.name_et).setText("Theo Junior")
        rename.findViewById<View>(R.id.save_bt).performClick()
        assertTrue(rename.isFinishing)

        // The edit screen keeps the same controller while the rename and picture screens open from
        // it.
        edit.get().findViewById<View>(R.id.change_image_bt).performClick()
        val picture = next(edit.get(), ChangeProfilePictureActivity::class.java).get()
        // Avatar rows are also found by their displayed text.
        tap(picture, R.id.avatars_rv, "avatar-4")
        assertTrue(picture.isFinishing)

        // Resuming the edit screen makes it show both the new name and the new picture.
        edit.back()
        assertTrue(shownTexts(edit.get().window.decorView).containsAll(listOf("Theo Junior", "avatar-4")))
        manage.back()
        // The two existing profiles come first, followed by the created one under its new name.
        assertEquals(listOf("Vera", "Kids", "Theo Junior"), shownTexts(manage.get().findViewById(R.id.profiles_rv)))
    }

    @Test
    fun changingThePasswordNeedsTheCurrentOneAndTheNewOneSignsIn() {
        // The catalog's settings leave the change-password feature off; a server that offers it.
        val settings = Gson().toJsonTree(rule.base.appSettings).asJsonObject
        // Round-trips the settings through a Gson tree, so a single nested flag can be set without
        // building the whole Data object by hand.
        settings.getAsJsonObject("user_configurations").getAsJsonObject("profile_features").addProperty("change_password", 1)
        // Stored before myAccount(), so the My account screen is built with the feature already
        // on.
        rule.base.setAppSettings(Gson().fromJson(settings, AppSettingsResponse.Data::class.java))
        val myAccount = myAccount()
        tap(myAccount, R.id.my_account_rv, "Change password")
        val screen = next(myAccount, ChangePasswordActivity::class.java).get()
        // Fills all three fields and submits; only the current password varies between calls, and
        // the new and confirm fields always match.
        fun change(current: String) {
            screen.findViewById<EditText>(R.id.old_password_et).setText(current)
            screen.findViewById<EditText>(R.id.new_password_et).setText("watch-5678")
            screen.findViewById<EditText>(R.id.confirm_password_et).setText("watch-5678")
            screen.findViewById<View>(R.id.change_password_bt).performClick()
        }

        // A wrong current password gives a toast and keeps the screen open.
        change("watch-0000")
        assertEquals("The current password is wrong", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)

        change(AccountServerRule.PASSWORD)
        assertEquals("Your password was changed", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.isFinishing)
        // The new password now signs in another device.
        rule.signInElsewhere("tv-1", password = "watch-5678")
        // A sign-in without the new password is expected to throw, because the old password was
        // replaced.
        assertThrows(Exception::class.java) { rule.signInElsewhere("tv-2") }
    }
}
