// Stand-in for Stripe Android (stripe-android): the token Stripe gives for a card, to be charged by the app's server.
package com.stripe.android.model

class Token internal constructor(val id: String)
