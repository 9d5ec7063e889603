/*
 * A composable content lambda that draws nothing. When invoked with a Composer and change flags,
 * it either skips its group or opens and closes a trace event with no UI emitted in between. Its
 * shared INSTANCE is wrapped as lambda_2 in ComposableSingletons$SelectAddressScreenKt.
 */
package life.league.wallet.ordernewcard.selectaddress;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$SelectAddressScreenKt$2 implements Function2 {
    public static final ComposableSingletons$SelectAddressScreenKt$2 INSTANCE = new ComposableSingletons$SelectAddressScreenKt$2();

    public ComposableSingletons$SelectAddressScreenKt$2() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Untyped Function2 entry point: unboxes the flags and returns Unit after running the
        // typed overload.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer composer, int i) {
        // The low two bits of i carry change flags. A value of 2 while the composer is skipping
        // means nothing changed, so the group is skipped.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(832451627, i, -1, "life.league.wallet.ordernewcard.selectaddress.ComposableSingletons$SelectAddressScreenKt.lambda-2.<anonymous> (SelectAddressScreen.kt:124)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
