package uk.brinerix.template.utils

/**
 * String operations wrapper
 */
object StringUtils {

    /**
     * Null or empty input gives an empty string. Otherwise the URL is both the link target and the
     * link text.
     */
    fun createHrefFromString(url: String?): String =
        if (url.isNullOrEmpty())
            ""
        else "<a href=\"$url\">$url</a>"

    /**
     * Separates the provided strings with " | " separator in between them, ignoring null values
     * @param strings: the strings to be separated
     * @return the separated strings concatenated in a string as one, or empty if all are null
     */
    fun separateStringsWithPipe(vararg strings: String?) = StringBuilder().also {
        // The separator check uses the index, not the remaining values: ("a", null, "b") gives "a
        // | b".
        strings.forEachIndexed { idx, str ->
            // Ignore null values
            str?.let { s ->
                it.append(s)
                // Only add separator if there's another value to add after that
                if(idx < strings.size - 1) it.append(" | ")
            }
        }
    }.toString()
}
