/*
 * A flat Gson model of one subscription entry. Every value is kept as the raw string from the
 * reply, and each getter returns null when its key is missing.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

/**
 * One subscription of the account. paymentGateway is how it is paid ("google play", "stripe").
 */
public class Subscriptions {

    @SerializedName("id")
    protected String id;

    @SerializedName("plan_id")
    protected String planId;

    @SerializedName("plan_name")
    protected String planName;

    @SerializedName("payment_gateway")
    protected String paymentGateway;

    /**
     * Both dates stay unparsed strings; callers must parse them in whatever format the server
     * sends.
     */
    @SerializedName("start_date")
    protected String startDate;

    @SerializedName("end_date")
    protected String endDate;

    public String getId() {
        return id;
    }

    public String getPlanId() {
        return planId;
    }

    public String getPlanName() {
        return planName;
    }

    public String getPaymentGateway() {
        return paymentGateway;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
