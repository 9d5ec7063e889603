/*
 * Composes one Text element for an integer tab index and packages it as a stateless Function3
 * singleton. ComposableSingletons$GenesisTabViewKt wraps INSTANCE as lambda_1, and the sample tab
 * view in ComposableSingletons$GenesisTabViewKt$2 passes that lambda as its tab label.
 */
package life.league.genesis.commons.compose.component.pages;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$GenesisTabViewKt$1 implements Function3 {
    public static final ComposableSingletons$GenesisTabViewKt$1 INSTANCE = new ComposableSingletons$GenesisTabViewKt$1();

    public ComposableSingletons$GenesisTabViewKt$1() {
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object num, Object composer, Object num2) {
        // Unboxes both Number arguments and forwards them to the typed overload, so a null or
        // non-Number argument throws before anything composes.
        invoke(((Number) num).intValue(), (Composer) composer, ((Number) num2).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(int i, Composer composer, int i2) {
        if ((i2 & 6) == 0) {
            // The composer is asked only when the mask-6 bits hold no change information; it
            // stores 4 if the index changed and 2 if it did not.
            i2 |= composer.changed(i) ? 4 : 2;
        }
        // Mask 19 keeps the bits 1, 2 and 16. For example, 16 passed in with an unchanged index
        // becomes 18, so the body may skip; a changed index gives 20, which masks to 16, so the
        // text is drawn again.
        if ((i2 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(37547715, i2, -1, "life.league.genesis.commons.compose.component.pages.ComposableSingletons$GenesisTabViewKt.lambda-1.<anonymous> (GenesisTabView.kt:35)");
        }
        TextKt.Text__4IGK_g(android.support.v4.media.b_2.a("tab ", i), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
