/*
 * Gson fills a cast or crew member's id and name from JSON, and Parceler can parcel it; toString
 * gives the bare name, which is null when the JSON lacks it.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * A member of an asset's cast or crew.
 */
@Parcel
public class Person {

    @SerializedName("id")
    protected int id;

    @SerializedName("name")
    protected String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
