/*
 * Describes one playable stream and turns it into the player's PlayVideoParams. The short overload
 * wraps the asset in a single container and delegates to the long one. The long one packs the
 * asset's id, playlist, name and image with this stream's id, url and type into a VideoData. Type
 * checks ignore case, so "LIVE" counts as live.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

import uk.brinerix.multiplayerview.data.models.AssetContainer;
import uk.brinerix.multiplayerview.data.models.VideoData;
import uk.brinerix.multiplayerview.data.models.videoParams.PlayVideoParams;

/**
 * One stream of an asset. type tells its use: "stream" (the full video), "trailer", "live" or
 * "preview". url is only known once the stream itself was fetched.
 */
@Parcel
public class VideoInfo {

    public static final String TYPE_STREAM = "stream";
    public static final String TYPE_TRAILER = "trailer";
    public static final String TYPE_LIVE = "live";

    @SerializedName("id")
    protected String id;

    @SerializedName("type")
    protected String type;

    @SerializedName("url")
    protected String url;

    @SerializedName("drm_license_url")
    protected String drmLicenseUrl;

    /**
     * The no-argument constructor that the parceler's read uses to create an empty instance before
     * filling its fields.
     */
    public VideoInfo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDrmLicenseUrl() {
        return drmLicenseUrl;
    }

    public boolean isTrailer() {
        // A null type gives false, because equalsIgnoreCase(null) is false.
        return TYPE_TRAILER.equalsIgnoreCase(type);
    }

    public boolean isLive() {
        return TYPE_LIVE.equalsIgnoreCase(type);
    }

    /**
     * Parameters to play this stream for the given asset from startPosition (ms), with only the
     * asset itself around it.
     */
    public PlayVideoParams createPlayVideoParams(long startPosition, Contents contents) {
        List<AssetContainer> containers = new ArrayList<>();
        // Without an asset the list stays empty, so the player gets no containers.
        if (contents != null) {
            containers.add(AssetContainer.createAssetContainer(contents));
        }
        return createPlayVideoParams(startPosition, contents, containers);
    }

    /**
     * Parameters to play this stream for the given asset from startPosition (ms). The containers
     * carry the asset and, for an episode, its season and series.
     */
    public PlayVideoParams createPlayVideoParams(long startPosition, Contents contents, List<AssetContainer> assetContainerList) {
        // With contents null, the asset id becomes 0 and the playlist, name and image are null. A
        // stream is marked live when its own type is live or its asset is a channel, so a
        // "stream"-typed video of a channel also plays as live.
        VideoData videoData = new VideoData(
                contents != null ? contents.getId() : 0,
                id,
                contents != null ? contents.getPlaylistId() : null,
                url,
                type,
                contents != null ? contents.getName() : null,
                contents != null && contents.getImage() != null ? contents.getImage().getImageUrl() : null,
                isLive() || (contents != null && contents.isChannel()),
                assetContainerList);
        return new PlayVideoParams(videoData, startPosition);
    }
}
