/*
 * Composable body for the header's lambda_2, which draws RewardsProgramHeader from a fixed sample
 * of a completed program. Unlike lambda_1's sample, it sets status COMPLETED, a completion date, a
 * Reward built with 250 and 250, and a StatusMessage holding text and an image link.
 */
package life.league.zendedex.rewardsprogram.presentation.program.components;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import life.league.zendedex.rewardsprogram.presentation.program.model.RewardsProgramHeaderUIModel;

final class RewardsProgramHeaderLambda2 implements Function2 {
    public static final RewardsProgramHeaderLambda2 INSTANCE = new RewardsProgramHeaderLambda2();

    public RewardsProgramHeaderLambda2() {
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer $composer, int $changed) {
        // Same skip rule as the other header lambdas: only a $changed whose low two bits equal 2
        // can skip.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(241674171, $changed, -1, "life.league.zendedex.rewardsprogram.presentation.program.components.ComposableSingletons$RewardsProgramHeaderKt.lambda-2.<anonymous> (RewardsProgramHeader.kt:302)");
        }
        // The 2 in the defaults mask lets the second parameter, null here, take its default. The
        // message text and the model's figures are separate literals, so changing one does not
        // update the other.
        RewardsProgramHeaderKt.RewardsProgramHeader(new RewardsProgramHeaderUIModel(new RewardsProgramHeaderUIModel.RewardsProgramType("", "Health Program"), RewardsProgramHeaderUIModel.Status.COMPLETED, "", "Rewards Program 2023", true, "May 10, 2023", "May 15, 2023", "May 14, 2023", new RewardsProgramHeaderUIModel.Reward("", 250, 250), new RewardsProgramHeaderUIModel.StatusMessage("You completed 2024 Wellness Rewards Program. You earned 1,000 Reward Points.", "https://s3.amazonaws.com/pix.iemoji.com/images/emoji/apple/ios-12/256/clapping-hands.png")), null, $composer, 0, 2);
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
