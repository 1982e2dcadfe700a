/*
 * Chooses the layout for details template A; binding, injection and behaviour come from the base
 * classes.
 */
package uk.brinerix.template.mvp.details.template.views

import dagger.hilt.android.AndroidEntryPoint
import uk.brinerix.template.R
import uk.brinerix.template.databinding.FragmentTemplateDetailsABinding

/** Details template A (screen type details_page_a): its layout binds the asset. */
@AndroidEntryPoint
class TemplateDetailsA : Hilt_TemplateDetailsA<FragmentTemplateDetailsABinding>() {
    override val layoutId: Int
        get() = R.layout.fragment_template_details_a
}
