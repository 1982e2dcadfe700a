/*
 * Gson model of a plain outcome reply. A missing success key reads as false, the primitive
 * default, and a missing description reads as null.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

/**
 * The result of a request that returns no data; description is shown to the user.
 */
public class SuccessResponse {

    @SerializedName("success")
    protected boolean success;

    @SerializedName("description")
    protected String description;

    public boolean isSuccess() {
        return success;
    }

    public String getDescription() {
        return description;
    }
}
