package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

/**
 * The Class MenuOption.
 */
public class MenuOption {

    /**
     * The id.
     */
    @SerializedName("id")
    protected int id;

    /**
     * The name.
     */
    @SerializedName("name")
    protected String name;

    /**
     * The type.
     */
    @SerializedName("type")
    protected String type;

    /**
     * The seo.
     */
    @SerializedName("seo")
    protected Seo seo;

    /**
     * The default.
     */
    @SerializedName("default")
    protected int mdefault;

    /**
     * Gson leaves image, optionType, customValue and slug null when their keys are absent from the
     * JSON.
     */
    @SerializedName("image")
    protected Image image;

    @SerializedName("option_type")
    protected String optionType;

    @SerializedName("custom_value")
    protected String customValue;

    @SerializedName("slug")
    protected String slug;

    /**
     * Gets the id.
     *
     * @return the id
     */
    public int getId() {
        return id;
    }

    /**
     * Gets the name.
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Gets the type.
     *
     * @return the type
     */
    public String getType() {
        return type;
    }

    /**
     * Gets the default
     */
    public int getMdefault() {
        // Holds the JSON key "default", an int rather than a boolean. The field is named mdefault
        // because default is a Java keyword.
        return mdefault;
    }

    /**
     * Gets the image
     */
    public Image getImage() {
        return image;
    }

    /**
     * Gets the option_type
     */
    public String getOptionType() {
        return optionType;
    }

    /**
     * Gets the custom_value
     */
    public String getCustomValue() {
        return customValue;
    }

    /**
     * Gets the slug
     */
    public String getSlug() {
        return slug;
    }

    /**
     * Gets the seo.
     *
     * @return the seo
     */
    public Seo getSeo() {
        return seo;
    }
}
