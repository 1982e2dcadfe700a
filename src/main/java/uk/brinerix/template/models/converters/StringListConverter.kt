/*
 * Converts string lists to and from a single JSON array string, using one Gson and one list type
 * that all calls share.
 */
package uk.brinerix.template.models.converters

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

/**
 * Stores a list of strings as one JSON array string and reads it back.
 */
object StringListConverter {

    private val gson = Gson()
    /**
     * The TypeToken keeps the element type at run time, so Gson builds a List of String rather
     * than a raw list.
     */
    private val listType = object : TypeToken<List<String?>>() {}.type

    /**
     * A null list gives null; ["a", "b"] gives "[\"a\",\"b\"]".
     */
    @JvmStatic
    fun objectListToString(list: List<String>?): String? = list?.let { gson.toJson(it, listType) }

    /**
     * Null, blank or malformed text gives null.
     */
    @JvmStatic
    fun stringToObjectList(value: String?): List<String?>? {
        // Blank text returns null before Gson sees it.
        if (value.isNullOrBlank()) return null
        return try {
            gson.fromJson<List<String?>>(value, listType)
        } catch (e: JsonParseException) {
            null
        }
    }
}
