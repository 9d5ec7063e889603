/*
 * Supplies one stateless composable body through the single INSTANCE that
 * ComposableSingletons$SelectAddressScreenKt wraps as lambda_1. The untyped invoke unboxes the
 * change mask, calls the typed overload and returns Unit. That overload either skips its group or
 * runs a body that only starts and ends a trace section.
 */
package life.league.benefits.presentation.ordernewcard.selectaddress;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* compiled from: SelectAddressScreen.kt */
final class ComposableSingletons$SelectAddressScreenKt$1 implements Function2 {
    public static final ComposableSingletons$SelectAddressScreenKt$1 INSTANCE = new ComposableSingletons$SelectAddressScreenKt$1();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // The group is skipped only when the low two bits of $changed are 2 and the composer is
        // skipping, so $changed 2 with skipping on goes to skipToGroupEnd, while $changed 0 runs
        // the body.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(289721581, $changed, -1, "life.league.benefits.presentation.ordernewcard.selectaddress.ComposableSingletons$SelectAddressScreenKt.lambda-1.<anonymous> (SelectAddressScreen.kt:100)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    public ComposableSingletons$SelectAddressScreenKt$1() {
    }
}
