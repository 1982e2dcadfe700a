package uk.brinerix.template.utils

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

import kotlin.jvm.JvmStatic

object ScreenUtils {

    /**
     * Real metrics cover the whole display, including the system bar areas. With a null context or
     * no WindowManager, the returned metrics keep their zero defaults.
     */
    @JvmStatic
    fun getScreenMetrics(context: Context?): DisplayMetrics = DisplayMetrics().also {
        (context?.getSystemService(Context.WINDOW_SERVICE)
                as? WindowManager)?.defaultDisplay?.getRealMetrics(it)
    }

    /**
     * Indicator of screen measurement conversion
     * Based on design measurements in pixels this function
     * calculate the respective pixel measurement according to screen size and send it as integer.
     *
     * @param designMeasure Design measure in pixels to scale to device. Can be a width or height value in pixels
     * @param designBaseMeasurement width or height in pixels of app design.
     * @param screenMeasurement Screen measure in pixels, can be screen width in pixels or screen height in pixels
     * @return The value of the designMeasure in pixels relativity to screenMeasurement.
     */
    @JvmStatic
    fun convertFromDesign(designMeasure: Int, designBaseMeasurement: Int, screenMeasurement: Int): Int =
        (designMeasure * screenMeasurement) / designBaseMeasurement

}
