/*
 * Carries an error's code, description and error text, either parsed by Gson or built in code. It
 * compares errors on all three fields.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class Error {

    @SerializedName("code")
    protected String code;
    @SerializedName("description")
    protected String description;
    @SerializedName("error")
    protected String error;

    public Error(String code, String description, String error) {
        this.code = code;
        this.description = description;
        this.error = error;
    }

    /**
     * Leaves code and error null; getDescription then returns the given description, or null if it
     * is empty.
     */
    public Error(String description) {
        this.description = description;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        // Prefers description and falls back to error when description is null or empty. For
        // example, description "" with error "x" returns "x".
        return description != null && !description.isEmpty() ?
                description : error;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getError() {
        return error;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof Error)) {
            return false;
        }
        Error other = (Error) obj;
        // Objects.equals treats two nulls as equal, so two Errors built with the one-argument
        // constructor and the same description are equal.
        return Objects.equals(other.code, code) &&
                Objects.equals(other.description, description) &&
                Objects.equals(other.error, error);
    }
}
