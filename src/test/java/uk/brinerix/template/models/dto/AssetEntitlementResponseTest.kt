/*
 * Checks that an AssetEntitlementResponse parsed by Gson survives a round trip in which it is
 * wrapped with Parceler inside a Bundle, written to a Parcel and read back, as when the details
 * screen passes it on. It also checks that isEntitled follows whether data has any entries.
 */
package uk.brinerix.template.models.dto

import android.os.Bundle
import android.os.Parcel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AssetEntitlementResponseTest {

    private fun throughBundle(response: AssetEntitlementResponse): AssetEntitlementResponse {
        // Writes the wrapped response into a real Bundle, flattens the Bundle into the Parcel,
        // rewinds, and reads a new Bundle, so the result is rebuilt from the written bytes.
        val parcel = Parcel.obtain()
        Bundle().apply { putParcelable("entitlement", Parcels.wrap(response)) }.writeToParcel(parcel, 0)
        // Rewinding to 0 is needed because reading would otherwise start at the end of the written
        // data.
        parcel.setDataPosition(0)
        // Setting the class loader lets getParcelable find the Parceler wrapper class when
        // unparcelling.
        val bundle = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = javaClass.classLoader }
        return Parcels.unwrap(bundle.getParcelable("entitlement"))
    }

    @Test
    fun entitlementFromServerSurvivesTheBundleThatDetailsPasses() {
        val json = """{"data":[{"entitlement_type":"svod","purchase_date":"2026-01-01","expiration_date":"2027-01-01"}]}"""
        val read = throughBundle(Gson().fromJson(json, AssetEntitlementResponse::class.java))
        assertTrue(read.isEntitled)
        assertEquals("svod", read.data[0].entitlementType)
        assertEquals("2027-01-01", read.data[0].expirationDate)
    }

    @Test
    fun noEntriesMeansNotEntitledAfterParcelling() {
        assertFalse(throughBundle(Gson().fromJson("""{"data":[]}""", AssetEntitlementResponse::class.java)).isEntitled)
        // An empty data array and an absent data field both read as not entitled after the round
        // trip.
        assertFalse(throughBundle(Gson().fromJson("{}", AssetEntitlementResponse::class.java)).isEntitled)
    }
}
