/*
 * Runs the device management list screen under Robolectric against the server of
 * AccountServerRule. One test signs in twice, removes the second device from the list, and checks
 * that the list shrinks and that the removed session's tokens now get HTTP 401 from the devices
 * call. The other, on a landscape tablet configuration with native graphics, compares the shown
 * background bitmap with the horizontal image read from its URL.
 */
package uk.brinerix.template.mvp.settings.devicemanagement

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import java.net.URL
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import retrofit2.HttpException
import uk.brinerix.template.R
import uk.brinerix.template.StartServerRule.Companion.waitFor
import uk.brinerix.template.mvp.AccountServerRule
import uk.brinerix.template.repositories.CrmRepositoryImpl

@RunWith(RobolectricTestRunner::class)
class DeviceListActivityTest {

    @get:Rule
    val rule = AccountServerRule()

    @Test
    fun aDeviceRemovedFromTheListIsSignedOut() {
        rule.signIn()
        // The second session, named "tv-1", gives the list two devices: this one and the TV.
        val tv = rule.signInElsewhere("tv-1")

        val activity = Robolectric.buildActivity(DeviceListActivity::class.java).setup().get()
        // Idling the main looper lets the posted work reach the list before its rows are counted.
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.devices_rv)
        assertEquals(2, list.adapter?.itemCount)
        // The row is picked by its name text, not its position, so the order of devices does not
        // matter.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.device_name_tv).text == "tv-1" }
        row.findViewById<Button>(R.id.remove_bt).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, list.adapter?.itemCount)
        // runCatching keeps the expected failure as a value, so the 401 can be asserted.
        val refused = runCatching { CrmRepositoryImpl().getDevices(tv.authToken, "en", tv.accountToken, "android").blockingGet() }
        assertTrue((refused.exceptionOrNull() as? HttpException)?.code() == 401)
    }

    /** On a tablet, locked to landscape, the list stands on the settings' horizontal background image. */
    @Test
    @Config(qualifiers = "sw600dp-land")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aTabletShowsTheHorizontalBackgroundImage() {
        rule.signIn()
        // The background type is set before the activity is built, so the screen sees it during
        // setup.
        val background = rule.base.background!!.apply { backgroundType = "image" }

        val activity = Robolectric.buildActivity(DeviceListActivity::class.java).setup().get()
        // waitFor repeats the lookup until the view holds a bitmap, which is then used without a
        // null check.
        val shown = waitFor { (activity.findViewById<ImageView>(R.id.background_iv).drawable as? BitmapDrawable)?.bitmap }

        val horizontal = BitmapFactory.decodeStream(URL(background.horizontalImage.urlHorizontal).openStream())
        assertEquals(horizontal.getPixel(0, 0), shown.getPixel(shown.width / 2, shown.height / 2))
    }
}
