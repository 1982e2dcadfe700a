/*
 * Declares how the landing screens handle a launch notification, and binds its single
 * implementation for activity injection.
 */
package uk.brinerix.template.mvp.landingscreen

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Opens what a notification the app was started from asks for (its extras, see
 * MainActivity.ARG_NOTIFICATION_ACTION).
 */
interface LandingScreenNotificationsHandler {

    /** True when the notification opened a screen. */
    fun handleNotification(activity: FragmentActivity, intent: Intent?): Boolean

    /** The handler the activities get. */
    @Module
    @InstallIn(ActivityComponent::class)
    abstract class Factory {
        @Binds
        abstract fun bind(handler: BaseLandingScreenNotificationsHandler): LandingScreenNotificationsHandler
    }
}
