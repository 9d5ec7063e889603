/*
 * A composable body that shows the data sources title as one line of text. It reads the
 * dashboard_data_sources_title string resource and styles it with the subtitleOne style from the
 * theme's typography. ComposableSingletons$DataSourcesViewKt wraps the shared INSTANCE as
 * lambda_1.
 */
package life.league.dashboard.presentation.datasources.component;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import life.league.dashboard.R;
import life.league.genesis.core.theme.GenesisTheme;

final class ComposableSingletons$DataSourcesViewKt$1 implements Function2<Composer, Integer, Unit> {

    /**
     * The class has no fields, so this one object can be shared by every caller.
     */
    public static final ComposableSingletons$DataSourcesViewKt$1 INSTANCE = new ComposableSingletons$DataSourcesViewKt$1();

    public ComposableSingletons$DataSourcesViewKt$1() {
    }

    /**
     * Boxed entry point required by Function2: it unboxes the flag, calls the primitive overload
     * and returns Unit.
     */
    @Override
    public Unit invoke(Composer $composer, Integer $changed) {
        invoke($composer, ((Number) $changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // The body is skipped when the low two bits of $changed equal 2 and the composer reports
        // it is skipping. In that case the composer jumps to the end of the group instead of
        // emitting the Text again.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        // The trace start and trace end calls sit under the same check so they stay paired. The
        // key here matches the one lambda_1 is registered with.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1763789944, $changed, -1, "life.league.dashboard.presentation.datasources.component.ComposableSingletons$DataSourcesViewKt.lambda-1.<anonymous> (DataSourcesView.kt:56)");
        }
        TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.dashboard_data_sources_title, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, GenesisTheme.INSTANCE.getTypography($composer, GenesisTheme.$stable).getSubtitleOne(), $composer, 0, 0, 65534);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
