/*
 * Signs in on this device and on a second one named tv-1, then opens DeviceListActivity. The test
 * removes the second device's row and checks both the list and the server. The tokens that
 * signInElsewhere returned for the second session are used at the end, to show that the server now
 * refuses that session with HTTP 401.
 */
package uk.brinerix.template.mvp.settings.devicemanagement

import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import uk.brinerix.template.R
import uk.brinerix.template.mvp.AccountServerRule
import uk.brinerix.template.repositories.CrmRepositoryImpl

@RunWith(RobolectricTestRunner::class)
class DeviceListActivityTest {

    @get:Rule
    val rule = AccountServerRule()

    @Test
    fun aDeviceRemovedFromTheListIsSignedOut() {
        rule.signIn()
        // The name passed here is the one the row displays, which is how the row is found below.
        val tv = rule.signInElsewhere("tv-1")

        val activity = Robolectric.buildActivity(DeviceListActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.devices_rv)
        // Two sessions are listed: this device and tv-1.
        assertEquals(2, list.adapter?.itemCount)
        // Only laid-out children are searched; after idling, both rows of the two-item list are on
        // screen.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.device_name_tv).text == "tv-1" }
        row.findViewById<Button>(R.id.remove_bt).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, list.adapter?.itemCount)
        // runCatching keeps the expected failure as a value, because blockingGet rethrows the
        // Retrofit HttpException.
        val refused = runCatching { CrmRepositoryImpl().getDevices(tv.authToken, "en", tv.accountToken, "android").blockingGet() }
        // as? yields null for any other exception or for a success, so only a 401 passes.
        assertTrue((refused.exceptionOrNull() as? HttpException)?.code() == 401)
    }
}
