/*
 * Composable body for the header's lambda_1, which draws RewardsProgramHeader from a fixed sample
 * model of an active program. Reward progress is built with 100 and 250, and both the completion
 * date and the status message are null.
 */
package life.league.zendedex.rewardsprogram.presentation.program.components;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import life.league.zendedex.rewardsprogram.presentation.program.model.RewardsProgramHeaderUIModel;

final class RewardsProgramHeaderLambda1 implements Function2 {
    public static final RewardsProgramHeaderLambda1 INSTANCE = new RewardsProgramHeaderLambda1();

    public RewardsProgramHeaderLambda1() {
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer $composer, int $changed) {
        // A $changed of 2 masks to 2 and may skip while the composer is skipping; any value with
        // bit 0 set, such as 3, forces the body to run.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1096277238, $changed, -1, "life.league.zendedex.rewardsprogram.presentation.program.components.ComposableSingletons$RewardsProgramHeaderKt.lambda-1.<anonymous> (RewardsProgramHeader.kt:271)");
        }
        // Passing 0 for the change flags and 2 as the defaults mask leaves the second parameter,
        // given here as null, to RewardsProgramHeader's default.
        RewardsProgramHeaderKt.RewardsProgramHeader(new RewardsProgramHeaderUIModel(new RewardsProgramHeaderUIModel.RewardsProgramType("", "Health Program"), RewardsProgramHeaderUIModel.Status.ACTIVE, "", "Rewards Program 2023", true, "May 10, 2023", "May 15, 2023", null, new RewardsProgramHeaderUIModel.Reward("", 100, 250), null), null, $composer, 0, 2);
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
