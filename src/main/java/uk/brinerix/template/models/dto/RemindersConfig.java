/*
 * Holds the alarm offsets that Gson reads from the alarms array. The getter and setter pass the
 * same list through, so it is null when the key is absent.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reminder settings: alarms are offsets in seconds before a programme starts.
 */
public class RemindersConfig {

    @SerializedName("alarms")
    protected List<Long> alarms;

    public List<Long> getAlarms() {
        return alarms;
    }

    public void setAlarms(List<Long> alarms) {
        this.alarms = alarms;
    }
}
