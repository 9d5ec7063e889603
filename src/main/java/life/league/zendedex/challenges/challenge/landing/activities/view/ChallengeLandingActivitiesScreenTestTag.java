/*
 * Holds fixed strings that tag parts of the challenge landing activities screen: the content area,
 * an activity card, the completed icon and the empty-state card.
 */
package life.league.zendedex.challenges.challenge.landing.activities.view;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ChallengeLandingActivitiesScreenTestTag {
    public static final int $stable = 0;
    /**
     * Any match against these tags depends on the exact text, so editing a value changes what a
     * lookup by that string finds.
     */
    @NotNull
    public static final String ACTIVITIES_CONTENT = "challenge landing activities screen content";
    @NotNull
    public static final String ACTIVITY_CARD = "challenge landing activity card";
    @NotNull
    public static final String ACTIVITY_COMPLETED_ICON = "challenge landing activity completed icon";
    /**
     * The single shared instance; the private constructor keeps any other from being created.
     */
    @NotNull
    public static final ChallengeLandingActivitiesScreenTestTag INSTANCE = new ChallengeLandingActivitiesScreenTestTag();
    @NotNull
    public static final String EMPTY_STATE_CARD = "challenge landing activities section empty state";

    private ChallengeLandingActivitiesScreenTestTag() {
    }
}
