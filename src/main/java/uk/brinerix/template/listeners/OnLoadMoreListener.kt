/*
 * A fun interface, so Kotlin callers can pass a lambda as the listener.
 */
package uk.brinerix.template.listeners

/**
 * A list that asks its owner for the next page when the user reaches its end.
 */
fun interface OnLoadMoreListener {
    fun loadMore()
}
