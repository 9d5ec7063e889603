/*
 * Holds two string constants, DESCRIPTION and STATUS_MESSAGE, on a single shared instance whose
 * constructor is private.
 */
package life.league.zendedex.rewardsprogram.presentation.progress.components;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RewardsProgramGroupSection {
    /**
     * Compose reads this as the class's inferred stability; zero marks it stable.
     */
    public static final int $stable = 0;
    @NotNull
    public static final RewardsProgramGroupSection INSTANCE = new RewardsProgramGroupSection();
    @NotNull
    public static final String DESCRIPTION = "description";
    @NotNull
    public static final String STATUS_MESSAGE = "status message";

    private RewardsProgramGroupSection() {
    }
}
