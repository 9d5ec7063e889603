package com.glia.androidsdk;

import java.util.function.Consumer;

/**
 * The visitor's request for an engagement with an operator, until it is answered.
 */
public interface OutgoingEngagementRequest {
    String getId();

    void cancel();

    void cancel(Consumer<GliaException> callback);
}
