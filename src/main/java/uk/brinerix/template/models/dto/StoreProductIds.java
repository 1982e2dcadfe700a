/*
 * Holds one store product decoded from JSON, with the gateways that sell it. Its fields are
 * protected and are set directly by the parceler class in this package, not through setters.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

/**
 * A store product that sells an asset. productType is "svod", "tvod" (rent) or "est" (buy); each
 * payment gateway names its own product id.
 */
@Parcel
public class StoreProductIds {

    /**
     * Compared ignoring case, so a gateway named "Google Play" also matches.
     */
    public static final String GOOGLE_PLAY_GATEWAY = "google play";

    @SerializedName("product_id")
    protected String productId;

    @SerializedName("product_type")
    protected String productType;

    @SerializedName("payment_gateways")
    protected List<AvailableSubscriptionsResponse.PaymentGateways> paymentGateways;

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public List<AvailableSubscriptionsResponse.PaymentGateways> getPaymentGateways() {
        return paymentGateways;
    }

    /**
     * The Google Play gateway, matched without regard to case; null when the product has none.
     */
    public AvailableSubscriptionsResponse.PaymentGateways getGooglePlayGateway() {
        // A missing payment_gateways key leaves the list null.
        if (paymentGateways == null) {
            return null;
        }
        // When several gateways match, the first one wins; null entries in the list are skipped.
        for (AvailableSubscriptionsResponse.PaymentGateways gateway : paymentGateways) {
            if (gateway != null && GOOGLE_PLAY_GATEWAY.equalsIgnoreCase(gateway.getGateway())) {
                return gateway;
            }
        }
        return null;
    }
}
