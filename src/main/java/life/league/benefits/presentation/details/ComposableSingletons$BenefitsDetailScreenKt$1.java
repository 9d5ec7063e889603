/*
 * Composable lambda body that draws RootLoader for the benefits detail screen. It is shared as one
 * stateless instance and wrapped by ComposableSingletons$BenefitsDetailScreenKt.
 */
package life.league.benefits.presentation.details;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import life.league.benefits.presentation.component.loader.RootLoaderKt;

final class ComposableSingletons$BenefitsDetailScreenKt$1 implements Function2<Composer, Integer, Unit> {
    /**
     * One shared instance is enough because the object holds no state.
     */
    public static final ComposableSingletons$BenefitsDetailScreenKt$1 INSTANCE = new ComposableSingletons$BenefitsDetailScreenKt$1();

    public ComposableSingletons$BenefitsDetailScreenKt$1() {
    }

    /**
     * The generic Function2 entry unboxes the Integer and delegates to the primitive overload. A
     * null Integer would throw here.
     */
    @Override
    public Unit invoke(Composer composer, Integer i) {
        invoke(composer, i.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips only when the low two bits of i equal 2 and the composer is skipping. For example,
        // i = 2 gives 2 & 3 = 2, so it may skip, while i = 0 or i = 3 always draws.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1740934823, i, -1,
                        "life.league.benefits.presentation.details.ComposableSingletons$BenefitsDetailScreenKt.lambda-1.<anonymous> (BenefitsDetailScreen.kt:59)");
            }
            // Passes 0 as RootLoader's changed flags.
            RootLoaderKt.RootLoader(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
