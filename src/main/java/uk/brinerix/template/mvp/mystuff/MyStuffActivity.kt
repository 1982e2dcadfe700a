/*
 * The screen for the user's "my stuff" content. onCreate locks the orientation by device type and
 * may swap the up icon for a close icon. It then inflates the layout through data binding, builds
 * accessibility ids for App.currentMenuOption and wires the toolbar. The title comes from the
 * shared presenter's loadString and is set again on each resume. The companion holds the string
 * values for the kinds of stuff: purchased, rented, bookmarks, downloads and favourites.
 */
package uk.brinerix.template.mvp.mystuff

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ActivityMyStuffBinding
import uk.brinerix.template.models.appiumAccessibilityIDs.MyStuffAccessibilityIDs
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.utils.LocalConfigUtils

class MyStuffActivity : BaseActivity()
{
    companion object {
        const val MY_STUFF_TYPE_PURCHASED = "purchased"
        const val MY_STUFF_TYPE_RENTED = "rented"
        const val MY_STUFF_TYPE_BOOKMARKS = "bookmarks"
        const val MY_STUFF_TYPE_DOWNLOADS = "downloads"
        const val MY_STUFF_TYPE_FAVOURITES = "favourites"
    }

    // Presenter
    private val presenter by lazy { BasePresenter.getInstance() }

    // Data Binding Views
    private lateinit var binding: ActivityMyStuffBinding

    /**
     * Null until onCreate fills it; only this class assigns it.
     */
    var accessibilityIDs: MyStuffAccessibilityIDs? = null
        private set
    
    //-----------------------------------------------
    // <editor-fold desc="# LifeCycle methods">
    //-----------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The sensor variants let the device rotate between both landscape sides, or both portrait
        // sides.
        requestedOrientation = if (App.isTablet) SCREEN_ORIENTATION_SENSOR_LANDSCAPE else SCREEN_ORIENTATION_SENSOR_PORTRAIT

        // Only when the local config asks for it.
        if (LocalConfigUtils.useXAsBack()) supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_stuff)

        // Must come before the toolbar description below, which reads titlePage from it.
        accessibilityIDs = MyStuffAccessibilityIDs.createAccessibilityIDs(this, App.currentMenuOption)
        setupActionBar(binding.toolbar)
        setToolbarContentDescription(binding.toolbar, accessibilityIDs?.titlePage, false)
    }

    override fun onResume() {
        super.onResume()
        // Read on every resume rather than once, so the title follows whatever loadString returns
        // at that moment.
        title = presenter.loadString(getString(R.string.my_stuff_key))
    }

    // </editor-fold>
    //===============================================
}
