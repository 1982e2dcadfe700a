package uk.brinerix.multiplayerview.videoFeaturesViews.viewLifecycleHandler

/**
 * A video feature (casting, downloads) run for a screen, over playlists of type P holding items of
 * type I.
 */
interface VideoFeatureHandler<P, I>
