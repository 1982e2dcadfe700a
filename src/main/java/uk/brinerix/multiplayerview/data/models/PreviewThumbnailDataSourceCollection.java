/*
 * Holds the preview thumbnail tracks of one video in a read-only list and picks the one the
 * preview reads from. The constructor copies the given list and wraps it as unmodifiable, so later
 * edits to the caller's list do not show here; null becomes the empty list. One factory copies
 * another collection source by source, and the other builds sources from the player's
 * PreviewThumbnailFormat list, skipping null formats. parseThumbnailDataList fills only the
 * preferred source, so thumbnails must be read back through
 * getPreferredPreviewThumbnailDataSource.
 */
package uk.brinerix.multiplayerview.data.models;

import com.brightcove.player.captioning.PreviewThumbnailFormat;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The preview thumbnail tracks of one video (one per image size). The preferred one is the one
 * with the highest bandwidth; its thumbnail list is what the seek bar preview shows.
 */
public class PreviewThumbnailDataSourceCollection {

    /**
     * Every caller shares this instance. Its list is the immutable empty list, so nobody can add
     * to it.
     */
    private static final PreviewThumbnailDataSourceCollection DEFAULT_INSTANCE =
            new PreviewThumbnailDataSourceCollection(Collections.<PreviewThumbnailDataSource>emptyList());

    protected final List<PreviewThumbnailDataSource> previewThumbnailDataSources;

    public PreviewThumbnailDataSourceCollection(List<PreviewThumbnailDataSource> previewThumbnailDataSources) {
        this.previewThumbnailDataSources = previewThumbnailDataSources == null
                ? Collections.<PreviewThumbnailDataSource>emptyList()
                : Collections.unmodifiableList(new ArrayList<>(previewThumbnailDataSources));
    }

    /**
     * The shared empty collection; its preferred source is PreviewThumbnailDataSource's default.
     */
    public static PreviewThumbnailDataSourceCollection getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * A copy whose sources are copies, so parsing into it leaves the original's lists alone.
     */
    public static PreviewThumbnailDataSourceCollection create(PreviewThumbnailDataSourceCollection collection) {
        List<PreviewThumbnailDataSource> copies = new ArrayList<>();
        if (collection != null) {
            for (PreviewThumbnailDataSource source : collection.previewThumbnailDataSources) {
                // copy gets the source's own uri, size, bandwidth and thumbnail list, so only the
                // source object is new.
                copies.add(source.copy(source.getThumbnailDataSourceUri(), source.getThumbnailSize(),
                        source.getBandwidth(), source.getThumbnailDataList()));
            }
        }
        return new PreviewThumbnailDataSourceCollection(copies);
    }

    public static PreviewThumbnailDataSourceCollection create(List<PreviewThumbnailFormat> formats) {
        List<PreviewThumbnailDataSource> sources = new ArrayList<>();
        if (formats != null) {
            for (PreviewThumbnailFormat format : formats) {
                if (format != null) {
                    // Each non-null format becomes one source, in the order given.
                    sources.add(PreviewThumbnailDataSource.Companion.create(format));
                }
            }
        }
        return new PreviewThumbnailDataSourceCollection(sources);
    }

    public List<PreviewThumbnailDataSource> getPreviewThumbnailDataSources() {
        return previewThumbnailDataSources;
    }

    public boolean isEmpty() {
        return previewThumbnailDataSources.isEmpty();
    }

    public PreviewThumbnailDataSource getPreferredPreviewThumbnailDataSource() {
        PreviewThumbnailDataSource preferred = null;
        for (PreviewThumbnailDataSource source : previewThumbnailDataSources) {
            // Strictly greater keeps the first of equal bandwidths, and a null bandwidth counts as
            // 0. Example: bandwidths 200, null, 800 pick the third; null then 0 picks the first.
            if (preferred == null || bandwidthOf(source) > bandwidthOf(preferred)) {
                preferred = source;
            }
        }
        // An empty collection answers the default source instead of null.
        return preferred != null ? preferred : PreviewThumbnailDataSource.Companion.getDefaultInstance();
    }

    /**
     * Reads the preferred source's thumbnail list from its WebVTT stream. A null stream, or a
     * collection without sources, changes nothing.
     */
    public void parseThumbnailDataList(InputStream stream) {
        // Without the isEmpty check, an empty collection would parse into the shared default
        // source that getPreferredPreviewThumbnailDataSource falls back to.
        if (stream == null || isEmpty()) {
            return;
        }
        getPreferredPreviewThumbnailDataSource().parseThumbnailDataList(stream);
    }

    private static int bandwidthOf(PreviewThumbnailDataSource source) {
        Integer bandwidth = source.getBandwidth();
        return bandwidth != null ? bandwidth : 0;
    }
}
