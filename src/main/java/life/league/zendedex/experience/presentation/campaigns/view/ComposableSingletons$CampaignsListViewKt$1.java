/*
 * A composable body that emits no content. It only decides whether to skip and opens and closes a
 * trace event, so using it yields an empty slot.
 */
package life.league.zendedex.experience.presentation.campaigns.view;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$CampaignsListViewKt$1 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$CampaignsListViewKt$1 INSTANCE = new ComposableSingletons$CampaignsListViewKt$1();

    public ComposableSingletons$CampaignsListViewKt$1() {
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(Composer composer, int i) {
        // With the low two bits of i equal to 2 and skipping allowed, the group is skipped.
        // Otherwise the body runs, which still draws nothing.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1664262272, i, -1, "life.league.zendedex.experience.presentation.campaigns.view.ComposableSingletons$CampaignsListViewKt.lambda-1.<anonymous> (CampaignsListView.kt:24)");
        }
        // Nothing is emitted between the start and end of the trace, so the output is empty
        // whether or not tracing is on.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
