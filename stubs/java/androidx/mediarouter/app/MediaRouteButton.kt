// Stand-in for androidx.mediarouter's MediaRouteButton: the cast button. No cast route is ever found here, so the cast handlers keep it hidden; it only takes a button's place in layouts.
package androidx.mediarouter.app

import android.content.Context
import android.util.AttributeSet
import android.view.View

open class MediaRouteButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Takes 48dp and draws nothing, unlike the library's cast icon button.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = (48 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }
}
