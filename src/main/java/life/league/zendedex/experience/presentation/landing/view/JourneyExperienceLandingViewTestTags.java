/*
 * Text tags that mark landing view elements so tests can find them.
 */
package life.league.zendedex.experience.presentation.landing.view;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class JourneyExperienceLandingViewTestTags {
    public static final int $stable = 0;
    @NotNull
    public static final JourneyExperienceLandingViewTestTags INSTANCE = new JourneyExperienceLandingViewTestTags();
    /**
     * Tests that look elements up by these texts match them exactly, so a changed string no longer
     * finds the element unless the test uses the same constant.
     */
    @NotNull
    public static final String LANDING_VIEW_HEADER = "journey experience landing view header";
    @NotNull
    public static final String POINTS_PILL = "journey experience landing view points pill";
    @NotNull
    public static final String VIEW_MY_PROFILE_BUTTON = "journey experience landing view my profile button";
    @NotNull
    public static final String VIEW_MY_PROGRESS_BUTTON = "journey experience landing view my progress button";

    private JourneyExperienceLandingViewTestTags() {
    }
}
