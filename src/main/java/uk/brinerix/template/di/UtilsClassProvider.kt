package uk.brinerix.template.di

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
}
