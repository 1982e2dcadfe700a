/*
 * Colours come from the application context, so they follow app-wide resources and theme, not any
 * activity's.
 */
package uk.brinerix.template.managers

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import uk.brinerix.template.App

/**
 * Resolves the app's colour resources for code that has no context at hand.
 */
object ColorManager {

    @JvmStatic
    @ColorInt
    fun getColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(App.getInstance(), colorRes)
}
