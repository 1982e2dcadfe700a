/*
 * Gson model for the list of plans under "data". Each SubscriptionData is a plan seen through
 * GenericSubscription's getters and setters and carries the PaymentGateways that give its product
 * id at each gateway. Both nested types are @Parcel, so a plan can be handed on together with its
 * gateways, but the outer response itself is not parcelable.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

/**
 * The subscription plans the user can buy.
 */
public class AvailableSubscriptionsResponse {

    /**
     * Null when the response has no data key.
     */
    @SerializedName("data")
    protected List<SubscriptionData> data;

    public List<SubscriptionData> getData() {
        return data;
    }

    /**
     * A payment gateway of a plan or product, with the product id it knows the plan by.
     */
    @Parcel
    public static class PaymentGateways {

        @SerializedName("gateway")
        protected String gateway;

        @SerializedName("product_id")
        protected String productId;

        public String getGateway() {
            return gateway;
        }

        public String getProductId() {
            return productId;
        }
    }

    /**
     * A plan as both Gson and the GenericSubscription interface see it. The setters can change
     * every field except the gateway list, which has a getter only.
     */
    @Parcel
    public static class SubscriptionData implements GenericSubscription {

        @SerializedName("id")
        protected String id;

        @SerializedName("headline")
        protected String headline;

        /**
         * A primitive float, so Gson leaves it at 0 when the key is absent; formattedPrice carries
         * the display text separately.
         */
        @SerializedName("price")
        protected float price;

        @SerializedName("formatted_price")
        protected String formattedPrice;

        @SerializedName("currency")
        protected String currency;

        @SerializedName("plan_id")
        protected String planId;

        @SerializedName("plan_name")
        protected String planName;

        @SerializedName("plan_interval")
        protected String planInterval;

        /**
         * Null when the plan lists no gateways.
         */
        @SerializedName("payment_gateways")
        protected List<PaymentGateways> paymentGateways;

        @Override
        public String getId() {
            return id;
        }

        @Override
        public void setId(String id) {
            this.id = id;
        }

        @Override
        public String getHeadline() {
            return headline;
        }

        @Override
        public void setHeadline(String headline) {
            this.headline = headline;
        }

        @Override
        public float getPrice() {
            return price;
        }

        @Override
        public void setPrice(float price) {
            this.price = price;
        }

        @Override
        public String getFormattedPrice() {
            return formattedPrice;
        }

        @Override
        public void setFormattedPrice(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        @Override
        public String getCurrency() {
            return currency;
        }

        @Override
        public void setCurrency(String currency) {
            this.currency = currency;
        }

        @Override
        public String getPlanId() {
            return planId;
        }

        @Override
        public void setPlanId(String planId) {
            this.planId = planId;
        }

        @Override
        public String getPlanName() {
            return planName;
        }

        @Override
        public void setPlanName(String planName) {
            this.planName = planName;
        }

        @Override
        public String getPlanInterval() {
            return planInterval;
        }

        @Override
        public void setPlanInterval(String planInterval) {
            this.planInterval = planInterval;
        }

        /**
         * Returns the list itself, not a copy, so changes made through it show in the plan.
         */
        @Override
        public List<PaymentGateways> getPaymentGateways() {
            return paymentGateways;
        }
    }
}
