// Stand-in for Stripe Android (stripe-android): card details as entered, with the checks done before a card is sent to Stripe.
package com.stripe.android.model

import java.util.Calendar

class Card(val number: String?, val expMonth: Int?, val expYear: Int?, val cvc: String?) {
    var name: String? = null

    /** Number (Luhn), expiry (not past) and CVC (3 or 4 digits) are all valid. */
    fun validateCard(): Boolean = validateNumber() && validateExpiryDate() && validateCvc()

    private fun validateNumber(): Boolean {
        val digits = number?.filterNot { it == ' ' || it == '-' } ?: return false
        if (digits.length !in 12..19 || !digits.all { it.isDigit() }) return false
        // Luhn check: every second digit from the right is doubled.
        val sum = digits.reversed().mapIndexed { index, c ->
            val d = c - '0'
            if (index % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
        }.sum()
        return sum % 10 == 0
    }

    private fun validateExpiryDate(): Boolean {
        val month = expMonth ?: return false
        var year = expYear ?: return false
        if (month !in 1..12) return false
        if (year < 100) year += 2000
        val now = Calendar.getInstance()
        val thisYear = now.get(Calendar.YEAR)
        return year > thisYear || (year == thisYear && month >= now.get(Calendar.MONTH) + 1)
    }

    /**
     * Any card takes 3 or 4 digits, while Stripe's Card needs 4 for American Express and 3 for
     * other brands.
     */
    private fun validateCvc(): Boolean = cvc != null && cvc.length in 3..4 && cvc.all { it.isDigit() }
}
