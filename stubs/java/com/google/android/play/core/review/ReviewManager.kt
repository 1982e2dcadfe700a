// Stand-in for Play Core (1.x) in-app review: there is no Play Store here, so no review flow is available and the caller's fallback runs.
package com.google.android.play.core.review

import android.app.Activity
import com.google.android.play.core.tasks.Task

class ReviewManager internal constructor() {
    /** Fails: without the Play Store no review can be requested. */
    fun requestReviewFlow(): Task<ReviewInfo> =
        Task(null, ReviewException("The Play Store app is not installed, so no review flow can start."))

    /** Completes at once: there is no review dialog to show. */
    fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void?> = Task(null, null)
}

class ReviewException(message: String) : Exception(message)
