/*
 * Holds a details screen's title, layout and blocks and finds blocks by type. getSeasonsBlock and
 * getEpisodesBlock search the block list by their type constant, and getBlockFirstPlaylist takes
 * the first widget's playlist of whatever block it is given. Only title and layout travel through
 * a parcel, so a parcelled copy finds no blocks.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.Transient;

/**
 * The details screen of an asset: its layout and blocks (seasons, episodes, related, ...).
 */
@Parcel
public class AssetScreen {

    public static final String BLOCK_TYPE_SEASONS = "seasons";
    public static final String BLOCK_TYPE_EPISODES = "episodes";

    @SerializedName("title")
    protected String title;

    @SerializedName("layout")
    protected AssetLayout layout;

    /**
     * Not parcelled: a screen passed on to a fragment keeps only its title and layout.
     */
    @Transient
    @SerializedName("blocks")
    protected List<Blocks> blocks;

    /**
     * The parcel reader creates the screen with this constructor and then fills title and layout
     * directly.
     */
    public AssetScreen() {
    }

    public AssetScreen(String title, AssetLayout layout, List<Blocks> blocks) {
        this.title = title;
        this.layout = layout;
        this.blocks = blocks;
    }

    public String getTitle() {
        return title;
    }

    public AssetLayout getLayout() {
        return layout;
    }

    public List<Blocks> getBlocks() {
        return blocks;
    }

    public Blocks getSeasonsBlock() {
        return findBlock(BLOCK_TYPE_SEASONS);
    }

    public Blocks getEpisodesBlock() {
        return findBlock(BLOCK_TYPE_EPISODES);
    }

    /**
     * Returns the first block whose type matches without regard to case, so "Seasons" matches
     * BLOCK_TYPE_SEASONS. Null entries are skipped, and the result is null when blocks is null or
     * nothing matches.
     */
    private Blocks findBlock(String blockType) {
        if (blocks == null) {
            return null;
        }
        for (Blocks block : blocks) {
            if (block != null && blockType.equalsIgnoreCase(block.getBlockType())) {
                return block;
            }
        }
        return null;
    }

    /**
     * The first playlist of the given block, or null when the block is null or empty.
     */
    public Playlist getBlockFirstPlaylist(Blocks block) {
        List<Widgets> widgets = block != null ? block.getContent() : null;
        // A null first widget also gives null; later widgets are never consulted.
        return widgets != null && !widgets.isEmpty() && widgets.get(0) != null ? widgets.get(0).getPlaylist() : null;
    }
}
