package com.glia;

import androidx.annotation.NonNull;

import com.glia.androidsdk.Operator;
import com.glia.androidsdk.engagement.Capabilities;
import com.glia.androidsdk.engagement.EngagementState;

/**
 * Immutable data representation of engagement state at current moment.
 */
public class EngagementStateImpl implements EngagementState {

    private final String engagementId;
    private final Operator operator;
    private final EngagementState.VisitorStatus visitorStatus;
    private final Capabilities capabilities;

    public EngagementStateImpl(EngagementInfo info) {
        this.engagementId = info.getEngagementId();
        this.operator = info.getOperator();
        this.visitorStatus = info.getStatus();
        this.capabilities = info.getCapabilities();
    }

    /**
     * @return Instance of {@link Capabilities} associated with the engagement.
     */
    @NonNull
    @Override
    public Capabilities getCapabilities() {
        return capabilities;
    }

    /**
     * @return Engagement ID string.
     */
    @Override
    @NonNull
    public String getId() {
        return engagementId;
    }

    /**
     * @return Instance of {@link Operator} associated with the engagement.
     */
    @NonNull
    @Override
    public Operator getOperator() {
        return operator;
    }

    /**
     * @return Current {@link VisitorStatus}.
     */
    @NonNull
    @Override
    public EngagementState.VisitorStatus getVisitorStatus() {
        return visitorStatus;
    }

    @NonNull
    @Override
    public String toString() {
        // Includes every field, so each one's own toString output appears in logs.
        return "EngagementState{" +
                "id='" + engagementId + '\'' +
                ", operator=" + operator +
                ", visitorStatus=" + visitorStatus +
                ", capabilities=" + capabilities +
                '}';
    }
}
