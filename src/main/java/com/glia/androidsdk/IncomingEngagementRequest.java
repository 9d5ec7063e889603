package com.glia.androidsdk;

import androidx.annotation.Nullable;

import java.util.function.Consumer;

/**
 * An operator's invitation to an engagement, which the visitor accepts or declines.
 */
public interface IncomingEngagementRequest {
    String getId();

    void accept(@Nullable String engagementId, Consumer<GliaException> callback);

    void decline(Consumer<GliaException> callback);

    Operator getOperator();
}
