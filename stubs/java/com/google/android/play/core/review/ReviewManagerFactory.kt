// Stand-in for Play Core (1.x) in-app review: makes the review manager.
package com.google.android.play.core.review

import android.content.Context

object ReviewManagerFactory {
    @JvmStatic
    fun create(context: Context): ReviewManager = ReviewManager()
}
