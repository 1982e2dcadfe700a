package uk.brinerix.template.di

import android.app.Activity
import android.content.Context
import android.widget.PopupWindow

import dagger.Module
import dagger.Provides

/**
 * Provides the plain helper objects screens get injected.
 */
@Module
object UtilsClassProvider {

    /** An empty popup that is not shown; screens fill it when they need a popup. */
    @Provides
    @JvmStatic
    fun providePopupWindow(): PopupWindow = PopupWindow()

    /**
     * The plain Context classes ask for is the screen's activity, so that what they build follows
     * the activity's lifecycle and resources (ConnectivityWatcher observes the activity).
     */
    @Provides
    @JvmStatic
    fun provideContext(activity: Activity): Context = activity
}
