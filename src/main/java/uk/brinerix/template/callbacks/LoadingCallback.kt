/*
 * Exposes only the host's loading switch, for code that needs nothing else from it.
 */
package uk.brinerix.template.callbacks

/**
 * The host that shows the loading state for the screens it holds.
 */
interface LoadingCallback {
    fun setIsLoading(isLoading: Boolean)
}
