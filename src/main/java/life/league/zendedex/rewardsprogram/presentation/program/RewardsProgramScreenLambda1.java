/*
 * Composable body that takes an int, a Composer and change flags, and is wrapped as lambda_1 by
 * ComposableSingletons$RewardsProgramScreenKt. Apart from the skip check and optional tracing it
 * emits nothing, so the int is never read.
 */
package life.league.zendedex.rewardsprogram.presentation.program;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class RewardsProgramScreenLambda1 implements Function3 {
    public static final RewardsProgramScreenLambda1 INSTANCE = new RewardsProgramScreenLambda1();

    public RewardsProgramScreenLambda1() {
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(int index, Composer $composer, int $changed) {
        // Skips only when bit 0 of $changed is clear, bit 4 is set and the composer allows
        // skipping. For example, 16 masks to 16 and may skip, while 17 masks to 17 and runs.
        if (($changed & 17) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-697389826, $changed, -1, "life.league.zendedex.rewardsprogram.presentation.program.ComposableSingletons$RewardsProgramScreenKt.lambda-1.<anonymous> (RewardsProgramScreen.kt:103)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Bridge for untyped Function3 callers that unboxes both Numbers and returns Unit.
     */
    @Override
    public Object invoke(Object num, Object composer, Object num2) {
        invoke(((Number) num).intValue(), (Composer) composer, ((Number) num2).intValue());
        return Unit.INSTANCE;
    }
}
