package com.glia.androidsdk;

import java.util.function.Consumer;

/**
 * Helper class to generate consumer for ending engagement
 * 
 * @see Engagement
 * @see Glia
 */
public final class EngagementConsumer implements Consumer<Engagement> {
    public EngagementConsumer() {}

    /**
     * Each accepted engagement is passed to Glia.endEngagement; the consumer holds no state.
     */
    @Override
    public final void accept(Engagement engagement) {
        Glia.endEngagement(engagement);
    }

    public EngagementConsumer(int i) {}
}
