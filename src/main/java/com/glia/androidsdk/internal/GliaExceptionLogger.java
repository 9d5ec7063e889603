package com.glia.androidsdk.internal;

import com.glia.androidsdk.Glia;
import com.glia.androidsdk.GliaException;

import java.util.function.Consumer;

/**
 * Casts each value to GliaException and hands it to Glia.reportException.
 */
public final class GliaExceptionLogger implements Consumer {
    public GliaExceptionLogger() {}

    @Override
    public final void accept(Object error) {
        Glia.reportException((GliaException) error);
    }

    public GliaExceptionLogger(int i) {}
}
