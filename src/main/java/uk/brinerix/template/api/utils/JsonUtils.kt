/*
 * Builds JSON request bodies from parallel key and value arrays, for updates that send only some
 * fields.
 */
package uk.brinerix.template.api.utils

import com.google.gson.JsonObject
import okhttp3.MediaType
import okhttp3.RequestBody

object JsonUtils {

    private val JSON = MediaType.parse("application/json; charset=utf-8")

    /**
     * A JSON object body of keys[i] to values[i]; null values are left out, so the server keeps
     * those fields as they are.
     */
    @JvmStatic
    fun convertFieldsToJson(keys: Array<String>, vararg values: String?): RequestBody {
        val json = JsonObject()
        // Pairs by index: a key with no value at its index is skipped, and values beyond the keys
        // are ignored. For example, keys [a, b, c] with values ("1", null) give {"a":"1"}.
        keys.forEachIndexed { index, key ->
            values.getOrNull(index)?.let { json.addProperty(key, it) }
        }
        return RequestBody.create(JSON, json.toString())
    }
}
