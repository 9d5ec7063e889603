package life.league.analytics.journey;

/**
 * Resources for analytics.journey.
 */
public final class JourneyResources {
    /**
     * The private constructor keeps this holder class from being instantiated.
     */
    private JourneyResources() {}
}
