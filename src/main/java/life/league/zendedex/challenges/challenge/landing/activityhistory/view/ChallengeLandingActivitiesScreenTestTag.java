/*
 * Holds one string constant, ACTIVITY_HISTORY_CONTENT, which tags the activity history screen
 * content. The private constructor makes INSTANCE the only object of this class.
 */
package life.league.zendedex.challenges.challenge.landing.activityhistory.view;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ChallengeLandingActivitiesScreenTestTag {
    public static final int $stable = 0;
    @NotNull
    public static final ChallengeLandingActivitiesScreenTestTag INSTANCE = new ChallengeLandingActivitiesScreenTestTag();
    @NotNull
    public static final String ACTIVITY_HISTORY_CONTENT = "activity history screen content";

    private ChallengeLandingActivitiesScreenTestTag() {
    }
}
