/*
 * Singleton holder for five header string constants, all lower-case and some containing spaces.
 */
package life.league.zendedex.rewardsprogram.presentation.program.components;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RewardsProgramHeader {
    public static final int $stable = 0;
    @NotNull
    public static final RewardsProgramHeader INSTANCE = new RewardsProgramHeader();
    /**
     * Same value as RewardsProgramDisclaimer.TITLE, so the two cannot be told apart by value
     * alone.
     */
    @NotNull
    public static final String TITLE = "title";
    @NotNull
    public static final String SUBTITLE = "subtitle";
    @NotNull
    public static final String CELEBRATION = "celebration";
    @NotNull
    public static final String PROGRAM_TYPE = "program type";
    @NotNull
    public static final String STATUS = "status";

    private RewardsProgramHeader() {
    }
}
