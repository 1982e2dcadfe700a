/*
 * Validates form input. isValid trims a TextView's text and applies the rule chosen by number. It
 * reads the password and PIN limits from LocalConfigUtils on every call. isValidName checks a
 * trimmed string against a letters-first pattern.
 */
package uk.brinerix.template.utils

import android.util.Patterns
import android.widget.TextView

/**
 * Checks what users type into the app's forms. Callers pick the rule by number.
 */
object ValidationUtils {

    const val RULE_EMAIL = 0
    const val RULE_PASSWORD = 2
    const val RULE_PIN = 7
    const val RULE_RESET_TOKEN = 10

    /**
     * The first character must be a letter in any script; letters, spaces, dots, apostrophes and
     * hyphens may follow, so "O'Neil" passes and "-Ann" fails.
     */
    private val NAME_REGEX = Regex("^[\\p{L}][\\p{L} .'-]*$")

    /**
     * Email: a well-formed address. Password: at least the configured number of characters. PIN:
     * exactly the configured number of digits. Any other rule, the reset token included: some
     * text besides spaces.
     */
    @JvmStatic
    fun isValid(textView: TextView?, rule: Int): Boolean {
        // A null view or null text gives false before any rule is applied, even for the rules that
        // only need some text.
        val text = textView?.text?.toString()?.trim() ?: return false
        return when (rule) {
            RULE_EMAIL -> Patterns.EMAIL_ADDRESS.matcher(text).matches()
            RULE_PASSWORD -> text.length >= LocalConfigUtils.getPasswordMinChars()
            // isDigit accepts any Unicode decimal digit; with a length of 4, "1234" passes and
            // "12a4" fails.
            RULE_PIN -> text.length == LocalConfigUtils.getPinLength() && text.all { it.isDigit() }
            else -> text.isNotEmpty()
        }
    }

    /** A person's name: letters, with spaces, dots, apostrophes or hyphens between them. */
    @JvmStatic
    fun isValidName(name: String?): Boolean = name != null && NAME_REGEX.matches(name.trim())
}
