/*
 * Lets code that holds a screen reach its BookmarksObserver, which may be null.
 */
package uk.brinerix.template.managers

/**
 * A player screen that keeps the playback position of what it plays through a BookmarksObserver.
 */
interface Bookmarkable {
    fun getObserver(): BookmarksObserver?
}
