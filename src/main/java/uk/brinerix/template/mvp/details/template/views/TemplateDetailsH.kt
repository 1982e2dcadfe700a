/*
 * Chooses the layout for details template H; everything else is inherited from its base classes.
 */
package uk.brinerix.template.mvp.details.template.views

import dagger.hilt.android.AndroidEntryPoint
import uk.brinerix.template.R
import uk.brinerix.template.databinding.FragmentTemplateDetailsHBinding

/** Details template H (screen type details_page_h): its layout binds the asset. */
@AndroidEntryPoint
class TemplateDetailsH : Hilt_TemplateDetailsH<FragmentTemplateDetailsHBinding>() {
    override val layoutId: Int
        get() = R.layout.fragment_template_details_h
}
