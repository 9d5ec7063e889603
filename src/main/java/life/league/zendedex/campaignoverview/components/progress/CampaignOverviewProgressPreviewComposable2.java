/*
 * Draws a second preview of the campaign progress view that shows only the activity and point
 * details, with no progress bar. It works like the first preview, but under key -881988017, which
 * the singletons holder also uses to wrap it. The boxed invoke forwards to the int overload, which
 * composes the view or skips it when the composer reports no change.
 */
package life.league.zendedex.campaignoverview.components.progress;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

final class CampaignOverviewProgressPreviewComposable2 implements Function2<Composer, Integer, Unit> {
    public static final CampaignOverviewProgressPreviewComposable2 INSTANCE = new CampaignOverviewProgressPreviewComposable2();

    CampaignOverviewProgressPreviewComposable2() {
    }

    @Override
    public Unit invoke(Composer $composer, Integer $changed) {
        invoke($composer, $changed.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // Skips only when the low two flag bits equal 2 and the composer allows skipping;
        // otherwise the preview is recomposed.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-881988017, $changed, -1, "life.league.zendedex.campaignoverview.components.progress.ComposableSingletons$CampaignOverviewProgressPreviewsKt.lambda-2.<anonymous> (CampaignOverviewProgressPreviews.kt:45)");
            }
            // Passes null where the first preview put its progress bar, plus a list of two detail
            // rows. Each row has a label, an image URL and an empty third string.
            CampaignOverviewProgressViewKt.CampaignOverviewProgressView(new CampaignOverviewProgressUiModel(null, CollectionsKt.listOf(new CampaignOverviewProgressUiModel.ProgressActivityAndPointDetails[]{new CampaignOverviewProgressUiModel.ProgressActivityAndPointDetails("7 Activities", "https://example.com/image.jpg", ""), new CampaignOverviewProgressUiModel.ProgressActivityAndPointDetails("Earn x points", "https://example.com/image.jpg", "")}), 1, null), null, $composer, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Reached only on the skip path, so the composer can move past this group without
            // rebuilding it.
            $composer.skipToGroupEnd();
        }
    }
}
