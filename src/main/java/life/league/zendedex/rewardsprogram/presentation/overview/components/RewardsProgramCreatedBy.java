/*
 * Singleton holder for one string constant; the private constructor leaves INSTANCE as the only
 * instance.
 */
package life.league.zendedex.rewardsprogram.presentation.overview.components;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RewardsProgramCreatedBy {
    public static final int $stable = 0;
    @NotNull
    public static final RewardsProgramCreatedBy INSTANCE = new RewardsProgramCreatedBy();
    /**
     * Camel-cased, unlike the spaced "created by" in RewardsProgramOverviewTabContent.
     */
    @NotNull
    public static final String CREATED_BY = "createdBy";

    private RewardsProgramCreatedBy() {
    }
}
