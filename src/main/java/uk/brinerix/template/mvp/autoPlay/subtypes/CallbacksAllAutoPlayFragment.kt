/*
 * Has no content fragment, so the header's favourite and full-screen buttons, which act through a
 * ListingFragment, do nothing here. newInstance fills the option and menu id arguments through
 * withOption.
 */
package uk.brinerix.template.mvp.autoPlay.subtypes

import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import uk.brinerix.template.models.dto.Options

/**
 * The autoplay header alone, for an option whose screen is only the featured asset; every
 * callback (loading, errors, toolbar) goes to the host activity.
 */
@AndroidEntryPoint
class CallbacksAllAutoPlayFragment : Hilt_CallbacksAllAutoPlayFragment<Fragment>() {

    override fun createContentFragment(option: Options, menuId: Int): Fragment? = null

    companion object {
        @JvmStatic
        fun newInstance(option: Options, menuId: Int): CallbacksAllAutoPlayFragment = withOption(CallbacksAllAutoPlayFragment(), option, menuId)
    }
}
