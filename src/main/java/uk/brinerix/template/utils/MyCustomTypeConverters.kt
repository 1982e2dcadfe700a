/*
 * Converts list fields to and from stored strings. Integer lists become comma-separated text.
 * Subscriptions and button lists become Gson JSON, and string lists go through
 * StringListConverter. Each from/to pair reverses the other.
 */
package uk.brinerix.template.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import uk.brinerix.template.models.converters.StringListConverter
import uk.brinerix.template.models.dto.LandingPage
import uk.brinerix.template.models.dto.Subscriptions

class MyCustomTypeConverters {

    /**
     * Splits on commas with any surrounding whitespace and drops pieces that aren't integers, so
     * "1, x,3" gives [1, 3]; null gives an empty list.
     */
    fun storedStringToIntegerList(value: String?): List<Int> {
        val list: MutableList<Int> = ArrayList()
        if (value == null) {
            return list
        }
        // The trailing comma written by integerListToStoredString leaves an empty last piece,
        // which toIntOrNull rejects.
        for (item in value.split("\\s*,\\s*".toRegex()).toTypedArray()) {
            val intValue = item.toIntOrNull()
            if (intValue != null) {
                list.add(intValue)
            }
        }
        return list
    }

    /**
     * Appends each non-null value followed by a comma, so [1, null, 2] gives "1,2," and a null or
     * empty list gives "".
     */
    fun integerListToStoredString(list: List<Int?>?) = StringBuilder().apply {
        list?.forEach { uid ->
            uid?.let {
                this.append(uid)
                this.append(",")
            }
        }
    }.toString()

    fun fromSubscriptionsList(subscriptions: List<Subscriptions>?): String? {
        if (subscriptions == null) {
            return null
        }
        val gson = Gson()
        // The anonymous TypeToken subclass keeps the generic element type, so Gson reads and
        // writes the list's elements as Subscriptions; the button converters use the same pattern.
        val type = object : TypeToken<List<Subscriptions>>() {}.type
        return gson.toJson(subscriptions, type)
    }

    fun toSubscriptionsList(subscriptionsString: String?): List<Subscriptions>? {
        if (subscriptionsString == null) {
            return null
        }
        val gson = Gson()
        val type = object : TypeToken<List<Subscriptions>>() {}.type
        return gson.fromJson(subscriptionsString, type)
    }

    fun fromButtonsList(buttons: List<LandingPage.Button>?): String? {
        if (buttons == null) {
            return null
        }
        val gson = Gson()
        val type = object : TypeToken<List<LandingPage.Button>>() {}.type
        return gson.toJson(buttons, type)
    }

    fun toButtonsList(buttonsString: String?): List<LandingPage.Button>? {
        if (buttonsString == null) {
            return null
        }
        val gson = Gson()
        val type = object : TypeToken<List<LandingPage.Button>>() {}.type
        return gson.fromJson(buttonsString, type)
    }

    fun fromStringsList(strings: List<String?>?): String {
        // Nulls are removed before conversion, and a null result from StringListConverter is
        // stored as "".
        return StringListConverter.objectListToString(strings?.filterNotNull()) ?: ""
    }

    fun toStringsList(json: String?): List<String?> {
        return StringListConverter.stringToObjectList(json) ?: return emptyList()
    }
}
