package life.league.analytics.rewards;

/**
 * Resources for analytics.rewards.
 */
public final class RewardsResources {
    /**
     * The private constructor keeps this holder class from being instantiated.
     */
    private RewardsResources() {}
}
