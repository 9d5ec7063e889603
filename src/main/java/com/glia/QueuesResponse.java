/*
 * Gson-mapped response whose queues array is returned as parsed, or null when the key is absent.
 */
package com.glia;

import com.glia.androidsdk.queuing.Queue;
import com.google.gson.annotations.SerializedName;

public class QueuesResponse {
    @SerializedName("queues")
    private Queue[] queues;

    public Queue[] getQueues() {
        return queues;
    }
}
