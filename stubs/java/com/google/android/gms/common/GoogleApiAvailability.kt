// Stand-in for Google Play services (base): the services stand-ins in stubs/ are present, so availability is SUCCESS.
package com.google.android.gms.common

import android.content.Context

class GoogleApiAvailability private constructor() {
    /** The stand-in services ship with the app, so they are present for any context. */
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS

    companion object {
        private val instance = GoogleApiAvailability()

        @JvmStatic
        fun getInstance(): GoogleApiAvailability = instance
    }
}
