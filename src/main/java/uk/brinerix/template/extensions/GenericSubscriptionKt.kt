/*
 * Decides whether a subscription has a positive price by parsing its formatted price with the
 * number rules of the app language's locale.
 */
package uk.brinerix.template.extensions

import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

import uk.brinerix.template.models.dto.GenericSubscription

fun GenericSubscription?.isPriceAvailable(appLanguage: String): Boolean {
    if (this == null) return false
    val locale = Locale(appLanguage)
    // The separator comes from the locale of appLanguage, so for "fr" it is a comma and the regex
    // keeps commas while stripping dots.
    val decimalSeparator = with(DecimalFormatSymbols.getInstance(locale)) {
        this.decimalSeparator
    }
    val format = NumberFormat.getInstance(locale)
    return try {
        if (formattedPrice.isNotEmpty() || !formattedPrice.isBlank()) {
            // Keep only digits and decimal separators that are followed by a digit
            val number: Number? = format.parse(formattedPrice.replace(("[^\\d$decimalSeparator]+|\\$decimalSeparator(?!\\d)").toRegex(), ""))
            // In English, "£4.99" is stripped to "4.99" and parses to 4.99, giving true; "0.00"
            // parses to 0 and gives false.
            if (number != null && number.toDouble() > 0) {
                true
            } else {
                false
            }
        } else {
            false
        }
    } catch (e: ParseException) {
        false
    }
}
