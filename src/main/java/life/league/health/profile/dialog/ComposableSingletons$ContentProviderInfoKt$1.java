/*
 * Supplies the body of a composable lambda that renders ContentProviderInfo with a fixed heading
 * and filler text. The body runs unless the changed mask and the composer allow skipping. It wraps
 * the render in a trace section only while tracing is on.
 */
package life.league.health.profile.dialog;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import life.league.health.model.profile.Info;

final class ComposableSingletons$ContentProviderInfoKt$1 implements Function2 {

    public static final ComposableSingletons$ContentProviderInfoKt$1 INSTANCE = new ComposableSingletons$ContentProviderInfoKt$1();

    public ComposableSingletons$ContentProviderInfoKt$1() {}

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips only when the low two bits of the mask equal 2 and the composer can skip.
        // Otherwise it renders.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1430478545, i, -1, "life.league.health.profile.dialog.ComposableSingletons$ContentProviderInfoKt.lambda-1.<anonymous> (ContentProviderInfo.kt:51)");
            }
            // The 4 is a defaults mask telling Info to use its own default for the third argument
            // in place of the null. Changed 0 passes no known parameter state to
            // ContentProviderInfo.
            ContentProviderInfoKt.ContentProviderInfo(new Info("Heading", "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad", null, 4, null), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
