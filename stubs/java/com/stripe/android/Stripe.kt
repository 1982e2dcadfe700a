// Stand-in for Stripe Android (stripe-android): turning a card into a token needs Stripe's servers, which cannot be reached here, so no card payment can be completed; the callback always gets the error, on the main thread.
package com.stripe.android

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.stripe.android.model.Card
import java.io.IOException

class Stripe(context: Context, private val publishableKey: String?) {
    private val handler = Handler(Looper.getMainLooper())

    fun createToken(card: Card, callback: TokenCallback) {
        val error = when {
            publishableKey.isNullOrBlank() -> IllegalArgumentException("A valid publishable key is needed to create a token.")
            !card.validateCard() -> IllegalArgumentException("Your card's details are invalid.")
            else -> IOException("Stripe's servers cannot be reached, so the card could not be tokenized.")
        }
        handler.post { callback.onError(error) }
    }
}
