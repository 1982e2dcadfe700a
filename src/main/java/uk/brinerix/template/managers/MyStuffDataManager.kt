/*
 * Keeps the last chosen tab in companion state, so every instance reads what any instance set.
 */
package uk.brinerix.template.managers

/**
 * Keeps, while the app runs, the my-stuff tab the user last chose, so a my-stuff screen created
 * again opens on it. -1 means none was chosen.
 */
class MyStuffDataManager {

    val lastTabIndex: Int
        get() = savedTabIndex

    fun setLastTabIndex(index: Int) {
        savedTabIndex = index
    }

    companion object {
        /**
         * This lives as long as the process and is lost when the process ends.
         */
        private var savedTabIndex = -1
    }
}
