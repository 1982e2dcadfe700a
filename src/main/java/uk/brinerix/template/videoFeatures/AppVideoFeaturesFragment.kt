package uk.brinerix.template.videoFeatures

import uk.brinerix.template.mvp.base.BaseFragment

/**
 * Base of the player screens hosted in a fragment, with the video features of BaseFragment and
 * the player's asset hooks. The hooks are notifications: a screen overrides the ones it needs.
 */
abstract class AppVideoFeaturesFragment : BaseFragment() {

    /** The asset playing changed (another channel or episode). */
    open fun onAssetChanged() {}

    /** A new asset was loaded into the player. */
    open fun onNewAsset() {}

    /** The player released its stream session. */
    open fun onReleaseStreamSession() {}
}
