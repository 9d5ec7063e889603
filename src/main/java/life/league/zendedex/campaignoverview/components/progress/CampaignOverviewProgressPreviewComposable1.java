/*
 * Draws a preview of the campaign progress view that shows only a progress bar. The singletons
 * holder wraps the shared instance under key 862357348, the same key this class passes to its
 * trace call. The boxed invoke unwraps the change flags and hands them to the int overload. That
 * overload either composes the view or skips its group.
 */
package life.league.zendedex.campaignoverview.components.progress;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class CampaignOverviewProgressPreviewComposable1 implements Function2<Composer, Integer, Unit> {
    public static final CampaignOverviewProgressPreviewComposable1 INSTANCE = new CampaignOverviewProgressPreviewComposable1();

    CampaignOverviewProgressPreviewComposable1() {
    }

    @Override
    public Unit invoke(Composer $composer, Integer $changed) {
        // Unboxes the flags so both entry points take the same path; a null Integer would throw
        // here.
        invoke($composer, $changed.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // When the low two bits equal 2 and the composer is skipping, nothing has changed, so the
        // whole group is skipped; every other case composes the preview.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(862357348, $changed, -1, "life.league.zendedex.campaignoverview.components.progress.ComposableSingletons$CampaignOverviewProgressPreviewsKt.lambda-1.<anonymous> (CampaignOverviewProgressPreviews.kt:23)");
            }
            // The model gets a progress bar with the label "7 of 10 activities completed" and the
            // value 25, and null for its details list.
            CampaignOverviewProgressViewKt.CampaignOverviewProgressView(new CampaignOverviewProgressUiModel(new CampaignOverviewProgressUiModel.ProgressBar("7 of 10 activities completed", 25), null, 2, null), null, $composer, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
