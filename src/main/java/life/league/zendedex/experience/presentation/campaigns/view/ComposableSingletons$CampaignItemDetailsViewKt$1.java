/*
 * Emits CampaignProgress with the fixed values 22, 2 and 9 and a null fourth argument. It keeps no
 * state, so one shared INSTANCE is wrapped once by ComposableSingletons$CampaignItemDetailsViewKt.
 */
package life.league.zendedex.experience.presentation.campaigns.view;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$CampaignItemDetailsViewKt$1 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$CampaignItemDetailsViewKt$1 INSTANCE = new ComposableSingletons$CampaignItemDetailsViewKt$1();

    public ComposableSingletons$CampaignItemDetailsViewKt$1() {
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        // The boxed Function2 entry point unboxes the flags, delegates to the int overload and
        // returns Unit.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When the low two bits of i equal 2 and the composer allows skipping, the earlier output
        // is kept. For example, i = 2 skips, while i = 0 or 1 always runs.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The trace key matches the one used to register this lambda; traceEventEnd below closes
        // it only when tracing is active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2106777251, i, -1, "life.league.zendedex.experience.presentation.campaigns.view.ComposableSingletons$CampaignItemDetailsViewKt.lambda-1.<anonymous> (CampaignItemDetailsView.kt:145)");
        }
        CampaignItemDetailsViewKt.CampaignProgress(22, 2, 9, null, composer, 438, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
