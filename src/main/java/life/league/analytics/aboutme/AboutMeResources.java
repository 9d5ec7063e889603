package life.league.analytics.aboutme;

/**
 * Resources for analytics.aboutme.
 */
public final class AboutMeResources {
    /**
     * The private constructor keeps this holder class from being instantiated.
     */
    private AboutMeResources() {}
}
