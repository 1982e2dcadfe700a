package uk.brinerix.template.videoFeatures.downloads

// Ignores the result of deleting a downloaded item.
internal object DeleteItemCallback : (Boolean) -> Unit {
    /**
     * True and false get the same no-op; a failed delete goes unreported.
     */
    override fun invoke(success: Boolean) = Unit
}
