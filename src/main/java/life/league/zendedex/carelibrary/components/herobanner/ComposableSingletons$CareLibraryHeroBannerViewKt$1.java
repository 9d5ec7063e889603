/*
 * Renders the care library hero banner once with fixed sample data: a "Topic" label, a "Mental
 * Health" title and a description, with every other field left null or false. The static INSTANCE
 * is the single object that the sibling holder class wraps under key 576479360, the same key this
 * body reports when tracing.
 */
package life.league.zendedex.carelibrary.components.herobanner;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import life.league.home.contract.data.MasonryHeroBannerData;

final class ComposableSingletons$CareLibraryHeroBannerViewKt$1 implements Function2 {
    public static final ComposableSingletons$CareLibraryHeroBannerViewKt$1 INSTANCE = new ComposableSingletons$CareLibraryHeroBannerViewKt$1();

    @Override
    public Object invoke(Object o, Object o1) {
        // Unboxes the generic arguments before delegating, so a non-Composer or non-Number
        // argument throws ClassCastException.
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Compose passes change flags in i, and this body keeps its earlier output only when the
        // low two bits equal 2 and the composer allows skipping. For example, i = 2 gives 2 & 3 =
        // 2 and may skip, while i = 3 gives 3 and renders again.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The start and end trace calls share this check, so events are recorded in pairs only
        // while tracing is active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(576479360, i, -1, "life.league.zendedex.carelibrary.components.herobanner.ComposableSingletons$CareLibraryHeroBannerViewKt.lambda-1.<anonymous> (CareLibraryHeroBannerView.kt:41)");
        }
        CareLibraryHeroBannerViewKt.CareLibraryHeroBanner(new MasonryHeroBannerData(null, "Topic", "Mental Health", "Mental health supports your overall health. Explore emotional well-being, relationships, and what makes you great with programs designed to boost your mind’s strengths.", null, null, null, null, null, null, false, false, null, null, 16369, null), null, composer, MasonryHeroBannerData.$stable, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public ComposableSingletons$CareLibraryHeroBannerViewKt$1() {}
}
