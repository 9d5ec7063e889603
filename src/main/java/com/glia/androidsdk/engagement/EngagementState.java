package com.glia.androidsdk.engagement;

import com.glia.UnknownEnumValue;
import com.glia.androidsdk.Operator;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

/**
 * Represents the state of an engagement
 */
public interface EngagementState {

    /**
     * The visitor's status in the engagement; only "engaged" and "transferring" have wire names.
     */
    enum VisitorStatus {
        /**
         * Engagement is in progress
         */
        @SerializedName("engaged")
        ENGAGED,
        @SerializedName("transferring")
        TRANSFERRING,

        @UnknownEnumValue
        UNKNOWN
    }

    /**
     * Unique identifier for the current engagement
     */
    @NotNull
    String getId();

    /**
     * Details of the operator of the current engagement
     *
     * @return the operator engaged with this {@link EngagementState}
     */
    @NotNull
    Operator getOperator();

    /**
     * Capabilities of the current engagement
     *
     */
    @NotNull
    Capabilities getCapabilities();

    /**
     * Annotated non-null, so callers branch on the value, including UNKNOWN, not on null.
     */
    @NotNull
    VisitorStatus getVisitorStatus();
}
