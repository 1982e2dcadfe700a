/*
 * Reports when the dropdown opens and closes, and flips an arrow icon inside the selected item's
 * view to match. A click marks the spinner open. The next time the window regains focus, that is
 * taken as the dropdown closing. The isOpened flag links the two events, so each open gets at most
 * one close. The arrow view is taken from the selected row, so the icon only changes after
 * setItemSelectedListener has been called and an item has been selected.
 */
package uk.brinerix.template.mvp.details.widgets

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import uk.brinerix.template.R

class CustomSpinner : AppCompatSpinner {

	/**
	 * Set on every click, even without a listener. Cleared on the first focus gain afterwards, so
	 * a later focus change does not report a second close.
	 */
	private var isOpened = false
	var selectionListener: SelectionListener? = null
	private var headerImageView: ImageView? = null
	private var onItemSelectedListener: ItemSelectedListener? = null

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
			: super(context, attrs, defStyleAttr)

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

	override fun performClick(): Boolean {
		// The icon flip and the callbacks need a selectionListener, but isOpened is still set
		// without one.
		if (selectionListener != null) {
			onOpened()
			selectionListener?.onOpened()
		}

		isOpened = true
		return super.performClick()
	}

	interface SelectionListener {
		fun onOpened()
		fun onClosed()
	}

	interface ItemSelectedListener {
		fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long)
	}

	fun setItemSelectedListener(onItemSelectedListener: ItemSelectedListener?) {
		this.onItemSelectedListener = onItemSelectedListener
		setSelectionListener()
	}

	/**
	 * Installs the single AdapterView listener, replacing any set before; the supplied
	 * ItemSelectedListener only receives calls through this wrapper.
	 */
	private fun setSelectionListener() {
		setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
			override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
				// Looked up again on every selection because the selected row's view can change.
				// It stays null until the first selection, and until then updateIcon does nothing.
				headerImageView = view.findViewById(R.id.arrow_image_view)
				onItemSelectedListener?.onItemSelected(parent, view, position, id)
			}

			override fun onNothingSelected(parent: AdapterView<*>?) {}
		})
	}

	override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
		super.onWindowFocusChanged(hasWindowFocus)
		if (isOpened && hasWindowFocus) {
			if (selectionListener != null) {
				onClosed()
				selectionListener?.onClosed()
			}

			isOpened = false
		}
	}

	private fun onOpened() {
		updateIcon(true)
	}

	private fun onClosed() {
		updateIcon(false)
	}

	private fun updateIcon(isOpen: Boolean) {
		// headerImageView is read when the delayed runnable runs, not when it is posted. Open
		// shows arrow_close and closed shows arrow_open.
		Handler(Looper.getMainLooper()).postDelayed({
			headerImageView?.let { imageView ->
				imageView.setImageDrawable(if (isOpen) ContextCompat.getDrawable(context, R.drawable.arrow_close) else ContextCompat.getDrawable(context, R.drawable.arrow_open))
			}
		}, 100L)
	}
}
