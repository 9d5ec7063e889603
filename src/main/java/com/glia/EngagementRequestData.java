/*
 * Gson model of an engagement request. Each field is filled from the JSON key named in its
 * SerializedName, and the getters return the stored values unchanged. A field whose key is absent
 * from the JSON stays null.
 */
package com.glia;

import com.glia.androidsdk.EngagementRequest;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EngagementRequestData {
    @SerializedName("id")
    private String id;

    @SerializedName("operator")
    private OperatorImpl operator;

    @SerializedName("type")
    private String type;

    @SerializedName("platform")
    private String platform;

    /**
     * Gson maps the outcome string onto the SDK's EngagementRequest.Outcome enum.
     */
    @SerializedName("outcome")
    private EngagementRequest.Outcome outcome;

    @SerializedName("site_id")
    private String siteId;

    /**
     * Each element of the transferrable_sites array is built as a QueueIdBody.
     */
    @SerializedName("transferrable_sites")
    private List<QueueIdBody> transferrableSites;

    public String getId() {
        return id;
    }

    public OperatorImpl getOperator() {
        return operator;
    }

    public EngagementRequest.Outcome getOutcome() {
        return outcome;
    }

    public String getPlatform() {
        return platform;
    }

    public List<QueueIdBody> getTransferrableSites() {
        return transferrableSites;
    }

    public String getType() {
        return type;
    }
}
