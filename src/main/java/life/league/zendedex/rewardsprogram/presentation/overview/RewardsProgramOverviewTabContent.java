/*
 * Holds string constants for the overview tab's content kinds. They sit in a singleton with a
 * private constructor, so callers read them through the static fields or INSTANCE.
 */
package life.league.zendedex.rewardsprogram.presentation.overview;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RewardsProgramOverviewTabContent {
    public static final int $stable = 0;
    @NotNull
    public static final RewardsProgramOverviewTabContent INSTANCE = new RewardsProgramOverviewTabContent();
    @NotNull
    public static final String RICH_TEXT = "rich text";
    @NotNull
    public static final String ACHIEVEMENT = "achievement";
    @NotNull
    public static final String VIEW_ACTIVITIES = "view activities";
    @NotNull
    public static final String PROGRAM_RULES = "program rules";
    /**
     * Spelled with a space. RewardsProgramCreatedBy.CREATED_BY holds the separate value
     * "createdBy", so the two constants are not interchangeable.
     */
    @NotNull
    public static final String CREATED_BY = "created by";
    @NotNull
    public static final String DISCLAIMER = "disclaimer";

    private RewardsProgramOverviewTabContent() {
    }
}
