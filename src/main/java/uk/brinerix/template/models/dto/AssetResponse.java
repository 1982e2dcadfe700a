/*
 * Wraps a details response and reaches into its asset and screen through null-checked chains, so
 * each getter returns null rather than throwing when data, the screen, a block, a widget list or a
 * playlist is missing. getLayout feeds both shouldHideSeasons and setupFilteredConditionalButtons,
 * and getEpisodePlaylistWidget feeds getEpisodePlaylist. A change to one of these paths therefore
 * changes what the later ones see.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

/**
 * The details of one asset: the asset itself and the screen it is shown with. The episode
 * playlist is the first widget of the screen's episodes block.
 */
@Parcel
public class AssetResponse {

    /**
     * Holds the asset and its screen. It is null when the response has no data key, and every
     * getter below allows for that.
     */
    @SerializedName("data")
    protected Data data;

    public Data getData() {
        return data;
    }

    public Contents getDataAsset() {
        return data != null ? data.asset : null;
    }

    public AssetLayout getLayout() {
        return data != null && data.screen != null ? data.screen.getLayout() : null;
    }

    /**
     * Follows data, screen, episodes block and widget list in turn. An empty widget list gives
     * null just as a missing one does, and only index 0 is ever looked at.
     */
    public Widgets getEpisodePlaylistWidget() {
        Blocks episodesBlock = data != null && data.screen != null ? data.screen.getEpisodesBlock() : null;
        List<Widgets> widgets = episodesBlock != null ? episodesBlock.getContent() : null;
        return widgets != null && !widgets.isEmpty() ? widgets.get(0) : null;
    }

    /**
     * Null when there is no first widget or it has no playlist; otherwise the playlist's contents
     * as the widget holds them.
     */
    public List<Contents> getEpisodePlaylist() {
        Widgets widget = getEpisodePlaylistWidget();
        return widget != null && widget.getPlaylist() != null ? widget.getPlaylist().getContents() : null;
    }

    /**
     * The choice of stream for the type is left to the asset; without an asset the result is null.
     */
    public VideoInfo getStreamFromType(String type) {
        Contents asset = getDataAsset();
        return asset != null ? asset.getStreamFromType(type) : null;
    }

    /**
     * True when the layout hides the seasons of a series that has only one season.
     */
    public boolean shouldHideSeasons() {
        AssetLayout layout = getLayout();
        // A non-null layout can only come from getLayout when data and its screen were both
        // present, so data is dereferenced here without its own check.
        if (layout == null || !layout.isHideSeasonsIfOne() || data.screen == null) {
            return false;
        }
        Playlist seasons = data.screen.getBlockFirstPlaylist(data.screen.getSeasonsBlock());
        // With the flag set, a missing seasons playlist also hides: size 1 or a null playlist
        // gives true, and size 2 gives false.
        return seasons == null || seasons.getSize() <= 1;
    }

    public void setupFilteredConditionalButtons(AssetEntitlementResponse assetEntitlementResponse, LiveEventStatusResponse eventStatusResponse) {
        // Same as the three-argument form with no current episode.
        setupFilteredConditionalButtons(assetEntitlementResponse, null, eventStatusResponse);
    }

    /**
     * Gives the layout's buttons the state that decides which of them show.
     */
    public void setupFilteredConditionalButtons(AssetEntitlementResponse assetEntitlementResponse, Contents currentEpisode, LiveEventStatusResponse eventStatusResponse) {
        AssetLayout layout = getLayout();
        // Without a layout or a buttons positioning there is nothing to filter, so the call does
        // nothing.
        if (layout != null && layout.getButtonsPositioning() != null) {
            layout.getButtonsPositioning().setupFilteredConditionalButtons(this, assetEntitlementResponse, currentEpisode, eventStatusResponse);
        }
    }

    @Parcel
    public static class Data {

        @SerializedName("asset")
        protected Contents asset;

        @SerializedName("screen")
        protected AssetScreen screen;

        public Contents getAsset() {
            return asset;
        }

        public AssetScreen getScreen() {
            return screen;
        }
    }
}
