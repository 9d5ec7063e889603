/*
 * Composable body for the header's lambda_3, which draws RewardsProgramHeader from the same sample
 * as lambda_2 except that the status is null. The completion date, full reward and status message
 * all stay set, so this sample shows the header with a status message but no status value.
 */
package life.league.zendedex.rewardsprogram.presentation.program.components;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import life.league.zendedex.rewardsprogram.presentation.program.model.RewardsProgramHeaderUIModel;

final class RewardsProgramHeaderLambda3 implements Function2 {
    public static final RewardsProgramHeaderLambda3 INSTANCE = new RewardsProgramHeaderLambda3();

    public RewardsProgramHeaderLambda3() {
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer $composer, int $changed) {
        // Skips only for a $changed whose low two bits are 2, such as 2 or 6, and only while the
        // composer is skipping.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1633505930, $changed, -1, "life.league.zendedex.rewardsprogram.presentation.program.components.ComposableSingletons$RewardsProgramHeaderKt.lambda-3.<anonymous> (RewardsProgramHeader.kt:336)");
        }
        RewardsProgramHeaderKt.RewardsProgramHeader(new RewardsProgramHeaderUIModel(new RewardsProgramHeaderUIModel.RewardsProgramType("", "Health Program"), null, "", "Rewards Program 2023", true, "May 10, 2023", "May 15, 2023", "May 14, 2023", new RewardsProgramHeaderUIModel.Reward("", 250, 250), new RewardsProgramHeaderUIModel.StatusMessage("You completed 2024 Wellness Rewards Program. You earned 1,000 Reward Points.", "https://s3.amazonaws.com/pix.iemoji.com/images/emoji/apple/ios-12/256/clapping-hands.png")), null, $composer, 0, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Untyped bridge that unboxes the Number to an int, forwards to the typed invoke and returns
     * Unit.
     */
    @Override
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }
}
