/*
 * Renders the recommended content card with a second fixed sample. It leaves the eyebrow and body
 * null and adds a list of extra badges, so the card is drawn without those texts. The static
 * INSTANCE is wrapped by the sibling holder under key -1527380614, the same key this body reports
 * when tracing.
 */
package life.league.zendedex.carelibrary.components.recommendedcontentcard;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$RecommendedContentCardPreviewsKt$2 implements Function2 {
    public static final ComposableSingletons$RecommendedContentCardPreviewsKt$2 INSTANCE = new ComposableSingletons$RecommendedContentCardPreviewsKt$2();

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips only when the low two bits of i equal 2 and the composer allows it. For example, i
        // = 6 gives 6 & 3 = 2 and may skip, while i = 7 gives 3 and renders.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1527380614, i, -1, "life.league.zendedex.carelibrary.components.recommendedcontentcard.ComposableSingletons$RecommendedContentCardPreviewsKt.lambda-2.<anonymous> (RecommendedContentCardPreviews.kt:43)");
        }
        // The last model argument is a list of two badges, "Reward program eligible" and
        // "Covered", which share the colour #C5F4F1. Each badge has a null third argument, as the
        // "New" badge does.
        RecommendedContentCardViewKt.RecommendedContentCardView(new RecommendedContentCardUiModel("Learn to face depression", new RecommendedContentCardUiModel.Image("", ""), null, null, "8 activities • Earn up to 1,000 points", new RecommendedContentCardUiModel.Badge("New", "#FF0000", null), CollectionsKt.listOf(new RecommendedContentCardUiModel.Badge[]{new RecommendedContentCardUiModel.Badge("Reward program eligible", "#C5F4F1", null), new RecommendedContentCardUiModel.Badge("Covered", "#C5F4F1", null)})), null, null, composer, 0, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public ComposableSingletons$RecommendedContentCardPreviewsKt$2() {}
}
