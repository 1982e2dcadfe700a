/*
 * Holds the paging block of a list response; the next and previous links sit nested in Url.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Paging of a list response. url.next is the absolute URL of the next page, null on the last one.
 */
public class Pagination {

    /**
     * Boxed Integers stay null when a key is absent, so unboxing page, limit or totalSize without
     * a check throws NullPointerException.
     */
    @SerializedName("page")
    protected Integer page;

    @SerializedName("limit")
    protected Integer limit;

    @SerializedName("total_size")
    protected Integer totalSize;

    /**
     * Null when the response has no url object, so check it before reading next.
     */
    @SerializedName("url")
    protected Url url;

    public Pagination() {
    }

    public Integer getPage() {
        return page;
    }

    public Integer getLimit() {
        return limit;
    }

    public Integer getTotalSize() {
        return totalSize;
    }

    public Url getUrl() {
        return url;
    }

    public static class Url {

        @SerializedName("next")
        protected String next;

        @SerializedName("previous")
        protected String previous;

        public String getNext() {
            return next;
        }

        public String getPrevious() {
            return previous;
        }
    }
}
