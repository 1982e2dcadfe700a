package uk.brinerix.template.models.custom

/**
 * One entry of the server's strings table: the key the app looks up and its text in the current
 * language.
 */
data class StringResource(val key: String, val value: String)
