package uk.brinerix.multiplayerview.data.models.videoParams;

import uk.brinerix.multiplayerview.data.models.PlaylistItemData;

/**
 * A playlist item that can be played from the VideoData it carries, e.g. a downloaded asset.
 */
public abstract class VideoParams extends PlaylistItemData {

    /**
     * Null when the item has no VideoData yet.
     */
    public PlayVideoParams createPlayVideoParamsFromVideoData(long startPosition) {
        return getVideoData() == null ? null : new PlayVideoParams(getVideoData(), startPosition);
    }
}
