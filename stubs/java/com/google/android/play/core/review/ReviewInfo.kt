// Stand-in for Play Core (1.x) in-app review: the token that lets a review flow start.
package com.google.android.play.core.review

class ReviewInfo internal constructor()
