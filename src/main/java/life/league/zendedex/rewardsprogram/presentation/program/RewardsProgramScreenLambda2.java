/*
 * Composable body for lambda_2 in ComposableSingletons$RewardsProgramScreenKt, which renders
 * ErrorScreen with the generic error drawable. The untyped invoke unboxes its arguments, forwards
 * them to the typed one and returns Unit.
 */
package life.league.zendedex.rewardsprogram.presentation.program;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import life.league.zendedex.ZendeDexResources;

final class RewardsProgramScreenLambda2 implements Function2 {
    public static final RewardsProgramScreenLambda2 INSTANCE = new RewardsProgramScreenLambda2();

    public RewardsProgramScreenLambda2() {
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer $composer, int $changed) {
        // A $changed of 2 masks to 2, so the body is skipped while the composer is skipping; 0, 1
        // or 3 give other values and always run it.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(463213934, $changed, -1, "life.league.zendedex.rewardsprogram.presentation.program.ComposableSingletons$RewardsProgramScreenKt.lambda-2.<anonymous> (RewardsProgramScreen.kt:205)");
        }
        // The 0 passes no change flags and the 1 is the defaults mask, so the null first argument
        // gives way to ErrorScreen's own default.
        RewardsProgramScreenKt.ErrorScreen(null, ZendeDexResources.drawable.ic_generic_error, $composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }
}
