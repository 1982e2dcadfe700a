/*
 * Gson reads the on flag and the timeout from JSON. isActive exposes only the comparison with 1,
 * and getTimeout passes the raw value on, which is 0 when the key is absent.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Screensaver settings; the timeout is in seconds and the feature is on only when active is 1.
 */
public class Screensaver {

    @SerializedName("active")
    protected int active;

    @SerializedName("timeout")
    protected int timeout;

    public boolean isActive() {
        return active == 1;
    }

    public int getTimeout() {
        return timeout;
    }
}
