/*
 * Holds the entitlement records Gson parses from "data" and is marked for Parceler. Its companion
 * wrappers in the same package read and write the protected fields directly, so renaming a field
 * means changing those wrappers too.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class AssetEntitlementResponse {

    @SerializedName("data")
    protected List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * True when at least one record exists; a null or empty list means not entitled.
     */
    public boolean isEntitled () {
        return data != null && data.size() > 0;
    }

    @Parcel
    public static class Data {
        @SerializedName("expiration_date")
        protected String expirationDate;

        @SerializedName("purchase_date")
        protected String purchaseDate;

        @SerializedName("entitlement_type")
        protected String entitlementType;

        public String getExpirationDate() {
            return expirationDate;
        }

        public String getPurchaseDate() {
            return purchaseDate;
        }

        public String getEntitlementType() {
            return entitlementType;
        }
    }
}
