package com.glia.androidsdk;

import java.util.function.Consumer;

/**
 * Helper class to generate consumer for reporting GliaException
 *
 * @see Glia
 */
public final class GliaExceptionConsumer implements Consumer<GliaException> {
    public GliaExceptionConsumer() {}

    @Override
    public final void accept(GliaException gliaException) {
        Glia.reportException(gliaException);
    }

    /**
     * The int argument is ignored; the result matches the no-argument constructor.
     */
    public GliaExceptionConsumer(int i) {}
}
