package com.glia.androidsdk.fcm;

import androidx.annotation.StringRes;

import com.glia.UnknownEnumValue;
import com.glia.androidsdk.R;
import com.google.gson.annotations.SerializedName;

/**
 * Describes events for push notifications.
 *
 */
public enum PushNotificationType {
    /**
     * Visitor's engagement with an operator starts.
     */
    @SerializedName("engagement.start")
    START(R.string.glia_webhook_event_start),
    /**
     * Visitor's engagement with an operator ends.
     */
    @SerializedName("engagement.end")
    END(R.string.glia_webhook_event_end),
    /**
     * Visitor's engagement with an operator fails.
     */
    @SerializedName("engagement.request.failure")
    FAILED(R.string.glia_webhook_event_failed),
    /**
     * Operator sends a message to a visitor.
     */
    @SerializedName("engagement.chat.message")
    MESSAGE(R.string.glia_webhook_event_message),
    /**
     * Transfer visitor to another operator.
     */
    @SerializedName("engagement.transfer")
    TRANSFER(R.string.glia_webhook_event_transfer),

    /**
     * Has no string resource. Its id is 0, which Android never assigns to a resource, so it must
     * not be passed to getString.
     */
    @UnknownEnumValue
    UNKNOWN(0);

    /**
     * Resource id of this event's name from the SDK's R; it is 0 only for UNKNOWN.
     */
    @StringRes private final int stringResId;

    PushNotificationType(@StringRes int stringResId) {
        this.stringResId = stringResId;
    }

    /**
     * Check for 0 before resolving this id.
     */
    @StringRes
    public int getStringResId() {
        return stringResId;
    }
}
