/*
 * Singleton holder for the disclaimer's two string keys, reached as static constants or through
 * INSTANCE, since the constructor is private.
 */
package life.league.zendedex.rewardsprogram.presentation.overview.components;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RewardsProgramDisclaimer {
    /**
     * Read by Compose, together with StabilityInferred, when it infers this class's stability.
     */
    public static final int $stable = 0;
    @NotNull
    public static final RewardsProgramDisclaimer INSTANCE = new RewardsProgramDisclaimer();
    @NotNull
    public static final String TITLE = "title";
    @NotNull
    public static final String DESCRIPTION = "description";

    private RewardsProgramDisclaimer() {
    }
}
