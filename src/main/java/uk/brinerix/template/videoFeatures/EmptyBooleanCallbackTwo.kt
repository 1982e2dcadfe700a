package uk.brinerix.template.videoFeatures

/**
 * No-op Boolean callback: takes the flag, discards it, returns Unit.
 */
internal object EmptyBooleanCallbackTwo: Function1<Boolean, Unit> {
    override fun invoke(p: Boolean) {
    }
}
