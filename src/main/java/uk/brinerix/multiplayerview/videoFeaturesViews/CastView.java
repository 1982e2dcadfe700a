/*
 * Every member has a default, so a screen implements none of them to compile: settings come from
 * the library-wide object, the route button is absent, and the session and stream events are
 * ignored until the screen overrides them to update its UI.
 */
package uk.brinerix.multiplayerview.videoFeaturesViews;

import android.view.View;

import uk.brinerix.multiplayerview.settings.CastSettings;
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings;

/**
 * A screen that can cast: its cast settings, its route (cast) button, and what it is told about
 * the cast session and the stream sent to it.
 */
public interface CastView extends VideoFeatureView {

    /**
     * Override to give one screen cast settings of its own.
     */
    default CastSettings getCastSettings() {
        return MultiPlayerViewSettings.INSTANCE.getCastSettings();
    }

    /**
     * The button that picks a cast device; shown while devices are available. Null when the
     * screen has none.
     */
    default View getMediaRouteButton() {
        return null;
    }

    default void onCastError() {
    }

    default void onCastSessionStarted() {
    }

    default void onCastSessionEnded() {
    }

    default void onCastStreamLoading() {
    }

    default void onCastStreamLoaded() {
    }

    /**
     * A session is up but it plays something else: the screen may offer to cast its video.
     */
    default void showTapToCast() {
    }
}
