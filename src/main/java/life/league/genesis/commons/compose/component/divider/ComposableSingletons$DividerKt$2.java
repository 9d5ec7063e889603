/*
 * Draws a Surface whose content is lambda_1 from ComposableSingletons$DividerKt, so the themed
 * divider appears inside it. Every other Surface argument is null or zero. It follows the same
 * skip-and-trace pattern as the first divider lambda.
 */
package life.league.genesis.commons.compose.component.divider;

import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$DividerKt$2 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$DividerKt$2 INSTANCE = new ComposableSingletons$DividerKt$2();

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        invoke((Composer) composer, changed.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Same check as the sibling: skipped only if (changed & 3) == 2 and the composer reports
        // skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1497973370, changed, -1, "life.league.genesis.commons.compose.component.divider.ComposableSingletons$DividerKt.lambda-2.<anonymous> (Divider.kt:23)");
            }

            // lambda_1 is read through the getter on each draw, so a value stored into that field
            // is picked up.
            SurfaceKt.Surface_F_jzlyU(null, null, 0L, 0L, null, 0.0F, ComposableSingletons$DividerKt.INSTANCE.getLambda_1$genesis_commons_release(), (Composer) composer, 1572864, 63);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public ComposableSingletons$DividerKt$2() {}
}
