/*
 * Draws one horizontal divider whose colors come from the Genesis theme, as the body of a
 * composable lambda with no parameters. The boxed invoke unwraps the flags and calls the primitive
 * overload. That overload skips when allowed and otherwise draws inside optional trace markers.
 */
package life.league.genesis.commons.compose.component.divider;

import theme.DividerColors;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import life.league.genesis.core.theme.GenesisTheme;

final class ComposableSingletons$DividerKt$1 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$DividerKt$1 INSTANCE = new ComposableSingletons$DividerKt$1();

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Unboxing throws NullPointerException if changed is null.
        invoke((Composer) composer, changed.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Skips only when the low two flag bits equal 2 and the composer allows skipping. For
        // example, changed 2 gives 2 & 3 = 2 and can skip, while changed 0 gives 0 and always
        // draws.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // traceEventStart and traceEventEnd run only while tracing is active, so each start is
            // paired with an end.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-77934390, changed, -1, "life.league.genesis.commons.compose.component.divider.ComposableSingletons$DividerKt.lambda-1.<anonymous> (Divider.kt:24)");
            }

            Modifier.Companion companion = Modifier.Companion;

            // The colors come from DividerColors.withTheme, applied to GenesisTheme.INSTANCE and
            // the plain Modifier.Companion, and the two flag arguments are zero.
            DividerKt.HorizontalDivider(DividerColors.withTheme(GenesisTheme.INSTANCE, (Composer) composer, GenesisTheme.$stable, companion), composer, 0, 0);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

    }

    public ComposableSingletons$DividerKt$1() {}
}
