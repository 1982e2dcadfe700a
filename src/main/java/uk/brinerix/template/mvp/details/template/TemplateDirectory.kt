/*
 * Maps screen-type names, read from string resources, to the class names of the details template
 * fragments. initTemplate fills the map once and searchTemplate looks types up in it; until the
 * map is filled, every lookup returns template A.
 */
package uk.brinerix.template.mvp.details.template

import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.mvp.details.template.views.TemplateDetailsA
import uk.brinerix.template.mvp.details.template.views.TemplateDetailsF
import uk.brinerix.template.mvp.details.template.views.TemplateDetailsG
import uk.brinerix.template.mvp.details.template.views.TemplateDetailsH
import uk.brinerix.template.mvp.details.template.views.TemplateDetailsI

/**
 * The details template (fragment class name) of each screen type the server names. Unknown types
 * get template A.
 */
object TemplateDirectory {

    /**
     * Keys are the resource strings as they stand; if two pages share the same string, the later
     * class wins.
     */
    private val templates = mutableMapOf<String, String>()

    fun initTemplate() {
        // Once the map is filled, later calls change nothing.
        if (templates.isNotEmpty()) return
        val resources = App.instance.resources
        templates[resources.getString(R.string.details_page_a)] = TemplateDetailsA::class.java.name
        templates[resources.getString(R.string.details_page_f)] = TemplateDetailsF::class.java.name
        templates[resources.getString(R.string.details_page_g)] = TemplateDetailsG::class.java.name
        templates[resources.getString(R.string.details_page_h)] = TemplateDetailsH::class.java.name
        templates[resources.getString(R.string.details_page_i)] = TemplateDetailsI::class.java.name
    }

    /**
     * The screen type is lowercased before lookup, so "PAGE_F" finds a key only if that key is
     * "page_f". A null or unknown type gets A.
     */
    fun searchTemplate(screenType: String?): String =
        templates[screenType?.lowercase()] ?: TemplateDetailsA::class.java.name
}
