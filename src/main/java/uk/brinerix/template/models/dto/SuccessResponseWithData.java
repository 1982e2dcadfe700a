/*
 * Wraps the outcome in a SuccessResponse and keeps the payload as an untyped JsonElement for the
 * caller to convert.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

/**
 * A result with its outcome under "success_response" and any payload under "data".
 */
public class SuccessResponseWithData {

    @SerializedName("success_response")
    protected SuccessResponse successResponse;

    @SerializedName("data")
    protected JsonElement data;

    /**
     * Never null.
     */
    public SuccessResponse getSuccessResponse() {
        // Falls back to a new SuccessResponse on each call, so success reads false and description
        // reads null.
        return successResponse == null ? new SuccessResponse() : successResponse;
    }

    public JsonElement getData() {
        return data;
    }
}
