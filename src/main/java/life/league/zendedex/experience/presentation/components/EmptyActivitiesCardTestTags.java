/*
 * Holds the two fixed string keys for the empty activities card and its button, so the card and
 * the code that looks up its nodes share one spelling.
 */
package life.league.zendedex.experience.presentation.components;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class EmptyActivitiesCardTestTags {
    public static final int $stable = 0;

    @NotNull
    public static final EmptyActivitiesCardTestTags INSTANCE = new EmptyActivitiesCardTestTags();

    @NotNull
    public static final String EMPTY_STATE_CARD = "empty_state_card";

    @NotNull
    public static final String EMPTY_STATE_CARD_BUTTON = "empty_state_card_button";

    /**
     * The private constructor leaves INSTANCE as the only object.
     */
    private EmptyActivitiesCardTestTags() {
    }
}
