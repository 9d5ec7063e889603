/*
 * Composable body stored as lambda_1, which shows CloudConsentLoading; lambda_2 places it inside a
 * Surface. The boxed invoke unpacks its arguments and forwards them to the typed invoke, which
 * either draws or skips the group.
 */
package life.league.devices.cloudconsent;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$CloudRedirectViewKt$1 implements Function2 {
    public static final ComposableSingletons$CloudRedirectViewKt$1 INSTANCE = new ComposableSingletons$CloudRedirectViewKt$1();

    public ComposableSingletons$CloudRedirectViewKt$1() {
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // obj2 must be a Number holding the change flags; any other type fails the cast.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The group is skipped only when the low two flag bits equal 2 and the composer allows
        // skipping. For example, i = 2 gives 2 & 3 = 2, so the group is skipped, while i = 0 or 1
        // always draws.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1933532109, i, -1, "life.league.devices.cloudconsent.ComposableSingletons$CloudRedirectViewKt.lambda-1.<anonymous> (CloudRedirectView.kt:74)");
            }
            CloudRedirectViewKt.CloudConsentLoading(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
