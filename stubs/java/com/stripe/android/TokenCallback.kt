// Stand-in for Stripe Android (stripe-android): told when a card token is made or cannot be.
package com.stripe.android

import com.stripe.android.model.Token

interface TokenCallback {
    fun onError(error: Exception)
    fun onSuccess(token: Token)
}
