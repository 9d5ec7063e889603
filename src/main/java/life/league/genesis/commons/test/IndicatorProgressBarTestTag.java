/*
 * Holds one string key for a progress bar component, exposed as a static constant and through the
 * lone INSTANCE created here.
 */
package life.league.genesis.commons.test;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class IndicatorProgressBarTestTag {

    public static final int $stable = 0;
    @NotNull
    public static final IndicatorProgressBarTestTag INSTANCE = new IndicatorProgressBarTestTag();
    @NotNull
    public static final String PROGRESS_BAR_COMPONENT = "ProgressBarComponent";

    private IndicatorProgressBarTestTag() {

    }

}
