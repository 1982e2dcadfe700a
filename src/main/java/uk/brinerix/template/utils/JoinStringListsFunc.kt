package uk.brinerix.template.utils

/**
 * Join two list objects as strings list with commas, preferring first if available and not empty
 */
object JoinStringListsFunc : (Any?, Any?, ListUtils.Transformer<Any, List<String?>>) -> String {
    override fun invoke(
        preferredStrings: Any?,
        alternativeStrings: Any?,
        transform: ListUtils.Transformer<Any, List<String?>>
    ) = StringBuilder().run {
        // The alternative list is the fallback. The preferred list replaces it only when its
        // transform returns a non-null, non-empty list.
        var result: List<String?>? =
            if (alternativeStrings != null) transform.apply(alternativeStrings) else arrayListOf()
        preferredStrings?.let { preferred ->
            transform.apply(preferred)?.takeIf { it.isNotEmpty() }?.let { result = it }
        }
        ListUtils.forEach(result) { i ->
            append(i)
            append(", ")
        }

        if (length > 1) delete(lastIndex - 1, lastIndex)
        toString()
    }
}
