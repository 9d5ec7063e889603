/*
 * Composes a material Divider on a bare Modifier, with its thickness taken from the theme's none
 * spacing, as a stateless Function2 singleton. ComposableSingletons$PillTabViewKt wraps INSTANCE
 * as lambda_3 and exposes it through getLambda_3$genesis_commons_release.
 */
package life.league.genesis.commons.compose.component.pages;

import androidx.compose.material.DividerKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import life.league.genesis.core.theme.GenesisTheme;

final class ComposableSingletons$PillTabViewKt$3 implements Function2 {
    public static final ComposableSingletons$PillTabViewKt$3 INSTANCE = new ComposableSingletons$PillTabViewKt$3();

    public ComposableSingletons$PillTabViewKt$3() {
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer composer, int i) {
        // Skips to the group end only when the low two flag bits equal 2 and the composer is
        // skipping; any other case, such as 0 or 1, draws the divider.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1627621417, i, -1, "life.league.genesis.commons.compose.component.pages.ComposableSingletons$PillTabViewKt.lambda-3.<anonymous> (PillTabView.kt:97)");
            }
            // The third argument, the thickness, is read from GenesisTheme's spacing through the
            // composer on every run. The color is passed as 0L and the start indent as 0.0f.
            DividerKt.Divider_oMI9zvI(Modifier.Companion, 0L, GenesisTheme.INSTANCE.getSpacing(composer, GenesisTheme.$stable).getNone_D9Ej5fM(), 0.0f, composer, 6, 10);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
