/*
 * Composes a Text element for an integer tab index as a stateless Function3 singleton.
 * ComposableSingletons$PillTabViewKt wraps INSTANCE as lambda_1, and the sample pill tab view in
 * ComposableSingletons$PillTabViewKt$2 uses it as its tab label.
 */
package life.league.genesis.commons.compose.component.pages;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$PillTabViewKt$1 implements Function3 {
    public static final ComposableSingletons$PillTabViewKt$1 INSTANCE = new ComposableSingletons$PillTabViewKt$1();

    public ComposableSingletons$PillTabViewKt$1() {
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object num, Object composer, Object num2) {
        // Unboxes both Number arguments for the typed overload and returns Unit.INSTANCE; a null
        // or non-Number argument throws here.
        invoke(((Number) num).intValue(), (Composer) composer, ((Number) num2).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(int i, Composer composer, int i2) {
        if ((i2 & 6) == 0) {
            // If the mask-6 bits are empty, the composer is asked whether the index changed: 4
            // records a change and 2 records none.
            i2 |= composer.changed(i) ? 4 : 2;
        }
        // With 16 passed in and an unchanged index, the flags become 18 and match under mask 19,
        // so drawing may be skipped. A changed index yields 20, which masks to 16, so the text is
        // drawn again.
        if ((i2 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-107723952, i2, -1, "life.league.genesis.commons.compose.component.pages.ComposableSingletons$PillTabViewKt.lambda-1.<anonymous> (PillTabView.kt:48)");
        }
        TextKt.Text__4IGK_g(android.support.v4.media.b_2.a("tab ", i), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
