package uk.brinerix.template.videoFeatures

/**
 * A Boolean callback that ignores its argument and does nothing.
 */
internal object EmptyBooleanCallbackOne: Function1<Boolean, Unit> {
    override fun invoke(p: Boolean) {
    }
}
