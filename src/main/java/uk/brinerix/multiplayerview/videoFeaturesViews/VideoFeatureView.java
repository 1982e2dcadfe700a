/*
 * Only getViewContext must be implemented; the network check builds a new
 * NetworkConnectionObserver from that context on each call, so nothing is cached between calls.
 */
package uk.brinerix.multiplayerview.videoFeaturesViews;

import android.content.Context;

import uk.brinerix.multiplayerview.utils.networkConnectionHandler.NetworkConnectionObserver;

/**
 * A screen (activity or fragment) that hosts the library's video features: it gives them its
 * context and decides whether downloads may use the network.
 */
public interface VideoFeatureView {

    Context getViewContext();

    /**
     * By default any connection will do; a host with a Wi-Fi-only setting narrows this.
     */
    default boolean isNetworkAvailableToDownloads() {
        Context context = getViewContext();
        // A null context counts as no network.
        return context != null && new NetworkConnectionObserver(context).getNetworkConnection().isConnected();
    }
}
