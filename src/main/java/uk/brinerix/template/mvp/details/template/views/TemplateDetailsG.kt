/*
 * Chooses the layout for details template G; binding, injection and behaviour come from its base
 * classes.
 */
package uk.brinerix.template.mvp.details.template.views

import dagger.hilt.android.AndroidEntryPoint
import uk.brinerix.template.R
import uk.brinerix.template.databinding.FragmentTemplateDetailsGBinding

/** Details template G (screen type details_page_g): its layout binds the asset. */
@AndroidEntryPoint
class TemplateDetailsG : Hilt_TemplateDetailsG<FragmentTemplateDetailsGBinding>() {
    override val layoutId: Int
        get() = R.layout.fragment_template_details_g
}
