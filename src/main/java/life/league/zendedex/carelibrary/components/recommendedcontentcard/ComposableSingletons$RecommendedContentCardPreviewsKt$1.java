/*
 * Renders one recommended content card with fixed sample values: a heading, an image built from
 * two strings, an eyebrow, a body, an activities line and a "New" badge in #FF0000, with null for
 * the last model field. The static INSTANCE is what the sibling holder wraps under key 2034726771,
 * the key this body also reports when tracing.
 */
package life.league.zendedex.carelibrary.components.recommendedcontentcard;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$RecommendedContentCardPreviewsKt$1 implements Function2 {
    public static final ComposableSingletons$RecommendedContentCardPreviewsKt$1 INSTANCE = new ComposableSingletons$RecommendedContentCardPreviewsKt$1();

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Keeps the earlier output only when the low two bits of i equal 2 and the composer can
        // skip. For example, i = 2 may skip, while i = 0 or 3 renders.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2034726771, i, -1, "life.league.zendedex.carelibrary.components.recommendedcontentcard.ComposableSingletons$RecommendedContentCardPreviewsKt.lambda-1.<anonymous> (RecommendedContentCardPreviews.kt:18)");
        }
        // Unlike the second sample, this one sets the eyebrow and body texts and passes no extra
        // badge list.
        RecommendedContentCardViewKt.RecommendedContentCardView(new RecommendedContentCardUiModel("Learn to face depression", new RecommendedContentCardUiModel.Image("", ""), "HEALTH PROGRAM", "Find out how to manage your depression, as well as how to support others who are struggling.", "8 activities • Earn up to 1,000 points", new RecommendedContentCardUiModel.Badge("New", "#FF0000", null), null), null, null, composer, 0, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public ComposableSingletons$RecommendedContentCardPreviewsKt$1() {}
}
