/*
 * Gson model of one screen block: an id, a name, a type and the widgets it holds, which setContent
 * copies into a new list.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A block of a screen. blockType says how its widgets are shown ("single", "list", "seasons",
 * "episodes", ...).
 */
public class Blocks {

    @SerializedName("id")
    protected int id;

    @SerializedName("name")
    protected String name;

    @SerializedName("block_type")
    protected String blockType;

    @SerializedName("content")
    protected List<Widgets> content;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBlockType() {
        return blockType;
    }

    public List<Widgets> getContent() {
        return content;
    }

    public void setContent(List<Widgets> content) {
        // Copies the list, so later changes to the caller's list leave this block's list
        // unchanged; a null argument stays null.
        this.content = content == null ? null : new ArrayList<>(content);
    }
}
