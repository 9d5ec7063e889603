/*
 * Holds the private index, 1, of the journey progress tab.
 */
package life.league.zendedex.experience.presentation.landing.router;

public final class JourneyExperienceLandingRouterViewModelKt {
    private static final int JOURNEY_PROGRESS_TAB_INDEX = 1;
}
