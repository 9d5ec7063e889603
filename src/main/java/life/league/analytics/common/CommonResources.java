package life.league.analytics.common;

/**
 * Resources for analytics.common.
 */
public final class CommonResources {
    /**
     * The private constructor keeps this holder class from being instantiated.
     */
    private CommonResources() {}
}
