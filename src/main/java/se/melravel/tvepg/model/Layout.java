/*
 * Holds the guide's display choices as Gson reads them from JSON. Field initialisers give the
 * defaults for a missing key: empty strings for the two text options and IMAGE for the expand
 * type. The getters only return the fields, and nothing checks that the strings hold one of the
 * values listed in the class comment.
 */
package se.melravel.tvepg.model;

import com.google.gson.annotations.SerializedName;

/**
 * How the guide shows the selected channel: showPreview ("video" or "image"),
 * showSelectedProgramInfo ("top" or "expand") and, for the expanded info, what the preview
 * expands to.
 */
public class Layout {

    /**
     * Gson maps the JSON strings video and image to these constants through their SerializedName
     * annotations.
     */
    public enum ExpandPreview {
        @SerializedName("video") VIDEO,
        @SerializedName("image") IMAGE
    }

    @SerializedName("show_preview")
    protected String showPreview = "";

    @SerializedName("show_selected_program_info")
    protected String showSelectedProgramInfo = "";

    @SerializedName("expand_preview_type")
    protected ExpandPreview expandPreviewType = ExpandPreview.IMAGE;

    public Layout() {
    }

    public Layout(String showPreview, String showSelectedProgramInfo, ExpandPreview expandPreviewType) {
        this.showPreview = showPreview;
        this.showSelectedProgramInfo = showSelectedProgramInfo;
        this.expandPreviewType = expandPreviewType;
    }

    public String getShowPreview() {
        return showPreview;
    }

    public String getShowSelectedProgramInfo() {
        return showSelectedProgramInfo;
    }

    public ExpandPreview getExpandPreviewType() {
        return expandPreviewType;
    }
}
