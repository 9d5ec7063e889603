/*
 * Keeps the test tags for the activity stack and for each card inside it, reached through one
 * shared instance.
 */
package life.league.zendedex.experience.presentation.activities.components.activitystack;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ActivityStackTestTags {
    public static final int $stable = 0;
    @NotNull
    public static final String ACTIVITY_STACK = "activity_stack";
    @NotNull
    public static final String ACTIVITY_STACK_CARD = "activity_stack_card";
    @NotNull
    public static final ActivityStackTestTags INSTANCE = new ActivityStackTestTags();

    /**
     * Private so that INSTANCE is the only object of this class.
     */
    private ActivityStackTestTags() {}
}
