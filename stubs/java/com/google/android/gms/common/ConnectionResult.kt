// Stand-in for Google Play services (base): result codes of an availability check.
package com.google.android.gms.common

object ConnectionResult {
    const val SUCCESS = 0
}
