/*
 * Chooses the layout for details template F; everything else is inherited from its base classes.
 */
package uk.brinerix.template.mvp.details.template.views

import dagger.hilt.android.AndroidEntryPoint
import uk.brinerix.template.R
import uk.brinerix.template.databinding.FragmentTemplateDetailsFBinding

/** Details template F (screen type details_page_f): its layout binds the asset. */
@AndroidEntryPoint
class TemplateDetailsF : Hilt_TemplateDetailsF<FragmentTemplateDetailsFBinding>() {
    override val layoutId: Int
        get() = R.layout.fragment_template_details_f
}
