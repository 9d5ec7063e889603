/*
 * Composable body stored as lambda_5, which draws a Material Surface whose content is lambda_4,
 * the Fitbit success content with a no-op action. It follows the same skip and tracing pattern as
 * lambda_2 and lambda_8.
 */
package life.league.devices.cloudconsent;

import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$CloudRedirectViewKt$5 implements Function2 {
    public static final ComposableSingletons$CloudRedirectViewKt$5 INSTANCE = new ComposableSingletons$CloudRedirectViewKt$5();

    public ComposableSingletons$CloudRedirectViewKt$5() {
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The group is skipped only when the flags with 3 give 2 and the composer is skipping;
        // otherwise the surface is drawn again.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1500837744, i, -1, "life.league.devices.cloudconsent.ComposableSingletons$CloudRedirectViewKt.lambda-5.<anonymous> (CloudRedirectView.kt:152)");
            }
            // lambda_4 is fetched through its getter during each draw rather than captured once,
            // so the Surface receives the current value of that static field.
            SurfaceKt.Surface_F_jzlyU(null, null, 0L, 0L, null, 0.0f, ComposableSingletons$CloudRedirectViewKt.INSTANCE.getLambda_4$devices_release(), composer, 1572864, 63);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
