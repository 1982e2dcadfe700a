/*
 * Gson fills the nested Data from the "data" object. The getters only expose what was decoded, and
 * each value is null when its key is absent.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

/**
 * The Stripe customer of the account and the publishable key to make card tokens with.
 */
public class StripeCustomerIdResponse {

    @SerializedName("data")
    protected Data data;

    /**
     * Null when the reply has no data object.
     */
    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("customer_id")
        protected String customerId;

        @SerializedName("stripe_key")
        protected String stripeKey;

        public String getCustomerId() {
            return customerId;
        }

        public String getStripeKey() {
            return stripeKey;
        }
    }
}
