/*
 * PendingIntent flag sets, each combining FLAG_IMMUTABLE by bitwise or with the named flag.
 */
package uk.brinerix.template.utils

import android.app.PendingIntent

object PendingIntentUtils {
    const val FLAG_IMMUTABLE = PendingIntent.FLAG_IMMUTABLE
    const val FLAG_ONE_SHOT = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT
    const val FLAG_UPDATE_CURRENT = FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    const val NO_FLAG = 0 or FLAG_IMMUTABLE
}
