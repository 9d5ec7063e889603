/*
 * Holds the single tag string for the program progress component as a static constant. The private
 * constructor leaves INSTANCE as the only object, and code matching the tag must use identical
 * text.
 */
package life.league.zendedex.activities.activityToolbox.ui.components;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ActivityToolboxProgramProgressComponentTestTags {
    public static final int $stable = 0;
    @NotNull
    public static final ActivityToolboxProgramProgressComponentTestTags INSTANCE = new ActivityToolboxProgramProgressComponentTestTags();
    @NotNull
    public static final String PROGRAM_PROGRESS_COMPONENT = "activity toolbox program progress component";

    private ActivityToolboxProgramProgressComponentTestTags() {
    }
}
