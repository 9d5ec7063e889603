package com.glia;

import com.glia.androidsdk.GliaException;

/**
 * Delegates exception creation to QueueApi.mapError with the message and code unchanged.
 */
public final class QueueExceptionFactory implements GliaExceptionFactory {
    @Override // com.glia.GliaExceptionFactory
    public final GliaException createException(String str, int i) {
        return QueueApi.mapError(str, i);
    }
}
