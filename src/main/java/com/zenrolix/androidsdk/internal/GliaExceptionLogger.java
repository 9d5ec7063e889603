package com.zenrolix.androidsdk.internal;

import com.zenrolix.androidsdk.GliaException;

import java.util.function.Consumer;

/**
 * Casts each value to GliaException and hands it to EngagementEndHandler.discardError.
 */
public final class GliaExceptionLogger implements Consumer {
    public GliaExceptionLogger() {}

    @Override
    public final void accept(Object error) {
        EngagementEndHandlers.EngagementEndHandler.discardError((GliaException) error);
    }

    public GliaExceptionLogger(int i) {}
}
