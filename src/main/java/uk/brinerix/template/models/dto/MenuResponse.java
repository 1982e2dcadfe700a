package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The Class MenuResponse.
 */
public class MenuResponse {

    /**
     * The pagination.
     */
    @SerializedName("pagination")
    protected Pagination pagination;

    /**
     * The data.
     */
    @SerializedName("data")
    protected Data data;

    /**
     * Gets the data.
     *
     * @return the data
     */
    public Data getData() {
        return data;
    }

    /**
     * Gets the pagination.
     *
     * @return the pagination
     */
    public Pagination getPagination() {
        return pagination;
    }

    /**
     * The Data.
     */
    public class Data {

        /**
         * The id.
         */
        @SerializedName("id")
        protected int id;

        /**
         * The slug.
         */
        @SerializedName("slug")
        protected String slug;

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
         * The default.
         */
        @SerializedName("default")
        protected int mdefault;

        /**
         * Gson leaves options null when the key is absent, and the getter returns the stored list
         * itself. Data is a non-static inner class, so creating one in code needs an enclosing
         * MenuResponse.
         */
        @SerializedName("options")
        protected List<Options> options;

        /**
         * Gets the id.
         *
         * @return the id
         */
        public int getId() {
            return id;
        }

        /**
         * Gets the slug.
         *
         * @return the slug
         */
        public String getSlug() {
            return slug;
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
         * Gets the default.
         */
        public int getMdefault() {
            // Holds the JSON "default" value, named mdefault because default is a Java keyword.
            return mdefault;
        }

        public List<Options> getOptions() {
            return options;
        }

    }
}
