/*
 * Holds a Gson-mapped page of menus: the pagination object and a list of Data entries, each
 * carrying a menu's id, name, slug, type and the value under the JSON key default.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MenusResponse {

    @SerializedName("pagination")
    protected Pagination pagination;

    @SerializedName("data")
    protected List<Data> data;

    public Pagination getPagination() {
        return pagination;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        @SerializedName("id")
        protected int id;

        @SerializedName("name")
        protected String name;

        @SerializedName("slug")
        protected String slug;

        @SerializedName("type")
        protected String type;

        @SerializedName("default")
        protected int mdefault;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSlug() {
            return slug;
        }

        public String getType() {
            return type;
        }

        public int getMdefault() {
            return mdefault;
        }

    }

}
