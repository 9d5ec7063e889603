package life.league.analytics.dashboard;

/**
 * Resources for analytics.dashboard.
 */
public final class DashboardResources {
    /**
     * The private constructor keeps this holder class from being instantiated.
     */
    private DashboardResources() {}
}
