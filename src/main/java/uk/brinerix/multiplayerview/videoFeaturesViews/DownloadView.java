/*
 * Both members have defaults, so a screen need not implement either; code reading
 * getDownloadHandler must allow for null, as VideoFeaturesAdapter does by showing its rows as
 * still checking.
 */
package uk.brinerix.multiplayerview.videoFeaturesViews;

import uk.brinerix.multiplayerview.settings.DownloadSettings;
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings;
import uk.brinerix.multiplayerview.videoFeaturesComponents.downloads.DownloadHandler;

/**
 * A screen that offers downloads: its download settings and the handler that runs them (null
 * until the screen sets one up).
 */
public interface DownloadView extends VideoFeatureView {

    default DownloadSettings getDownloadSettings() {
        return MultiPlayerViewSettings.INSTANCE.getDownloadSettings();
    }

    default DownloadHandler getDownloadHandler() {
        return null;
    }
}
