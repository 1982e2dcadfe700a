// Stand-in for Stripe Android (stripe-android): the card entry form, with fields for number, expiry (MM/YY) and CVC.
package com.stripe.android.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import com.stripe.android.model.Card

class CardMultilineWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val numberField = field("Card number", InputType.TYPE_CLASS_NUMBER)
    private val expiryField = field("MM/YY", InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_DATE)
    private val cvcField = field("CVC", InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)

    init {
        orientation = VERTICAL
        addView(numberField)
        addView(expiryField)
        addView(cvcField)
    }

    private fun field(hint: String, type: Int) = EditText(context).apply {
        this.hint = hint
        inputType = type
    }

    /** The entered card, or null while the fields do not hold a valid card. */
    val card: Card?
        get() {
            // Without a typed slash the card is null, while Stripe's expiry field adds the slash
            // itself as digits are entered.
            val expiry = expiryField.text.toString().split("/").map { it.trim().toIntOrNull() }
            if (expiry.size != 2) return null
            val card = Card(numberField.text.toString(), expiry[0], expiry[1], cvcField.text.toString())
            return if (card.validateCard()) card else null
        }
}
