/*
 * A composable body that renders ProgressCard with the mock progress and drawables from
 * RewardsEventsMocks and a remembered no-op callback. The single INSTANCE is wrapped by
 * ComposableSingletons$ProgressCardKt under the same key this body passes to traceEventStart. The
 * two-argument invoke unboxes its Object arguments into a Composer and an int and delegates to the
 * typed overload.
 */
package life.league.rewards.events.presentation.progress;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import life.league.rewards.core.InternalRewardsDrawables;
import life.league.rewards.events.presentation.tests.RewardsEventsMocks;

final class ComposableSingletons$ProgressCardKt$1 implements Function2 {
    public static final ComposableSingletons$ProgressCardKt$1 INSTANCE = new ComposableSingletons$ProgressCardKt$1();

    public ComposableSingletons$ProgressCardKt$1() {
    }

    /**
     * Public entry used by ProgressCardLambda1Action; it returns Unit.INSTANCE and has no other
     * effect.
     */
    public static Unit noOpCallback() {
        return invoke$lambda$1$lambda$0();
    }

    private static final Unit invoke$lambda$1$lambda$0() {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When the changed flags report no change and the composer allows skipping, the whole body
        // is skipped and the previous output is kept.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(129822199, i, -1, "life.league.rewards.events.presentation.progress.ComposableSingletons$ProgressCardKt.lambda-1.<anonymous> (ProgressCard.kt:159)");
        }
        ProgressUIModel progress = RewardsEventsMocks.INSTANCE.getProgress();
        InternalRewardsDrawables drawables = RewardsEventsMocks.INSTANCE.getDrawables();
        composer.startReplaceGroup(-846771440);
        Object rememberedValue = composer.rememberedValue();
        // The callback is created only on the first composition and stored by the composer, so
        // each recomposition passes ProgressCard the same instance.
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new ProgressCardLambda1Action(0);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        ProgressCardKt.ProgressCard(progress, null, drawables, (Function0) rememberedValue, composer, (InternalRewardsDrawables.$stable << 6) | 3072, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
