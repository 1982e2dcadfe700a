/*
 * Models the programme-guide response as data, then blocks. Callers can reach the channel widget
 * directly or reuse the blocks as an AssetScreen.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The programme guide: the first widget of the first block holds the channels, each with its
 * scheduling.
 */
public class EpgResponse {

    @SerializedName("data")
    protected Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("blocks")
        protected List<Blocks> blocks;

        public List<Blocks> getBlocks() {
            return blocks;
        }

        /**
         * The guide's blocks as a screen without a layout, for views made for asset screens.
         */
        public AssetScreen convertIntoAssetScreen() {
            return new AssetScreen(null, null, blocks);
        }

        /**
         * The widget holding the channel playlist, or null.
         */
        public Widgets getChannelsBlock() {
            // Only the first block is examined: with blocks [null, b1] the result is null even
            // though b1 exists.
            if (blocks == null || blocks.isEmpty() || blocks.get(0) == null) {
                return null;
            }
            List<Widgets> widgets = blocks.get(0).getContent();
            // With content [w0, w1] this returns w0; an empty or missing content list gives null.
            return widgets != null && !widgets.isEmpty() ? widgets.get(0) : null;
        }
    }
}
