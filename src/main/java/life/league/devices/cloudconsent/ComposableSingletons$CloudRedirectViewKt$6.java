/*
 * Composable body stored as lambda_6, which draws the same GenesisIcon as lambda_3: the theme's
 * icon from GenesisIconProvider with the wearable_connection_close string. It is registered under
 * its own key, 322412551, rather than sharing lambda_3's.
 */
package life.league.devices.cloudconsent;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import icons.GenesisIconProvider;
import life.league.devices.R;
import life.league.genesis.core.component.icon.GenesisIconKt;
import life.league.genesis.core.theme.GenesisTheme;

final class ComposableSingletons$CloudRedirectViewKt$6 implements Function2 {
    public static final ComposableSingletons$CloudRedirectViewKt$6 INSTANCE = new ComposableSingletons$CloudRedirectViewKt$6();

    public ComposableSingletons$CloudRedirectViewKt$6() {
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When the low two flag bits are 2 and the composer is skipping, the previous icon is kept
        // and nothing is redrawn.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(322412551, i, -1, "life.league.devices.cloudconsent.ComposableSingletons$CloudRedirectViewKt.lambda-6.<anonymous> (CloudRedirectView.kt:174)");
            }
            // The label is read with stringResource at draw time, so it follows the current
            // locale. It is passed as GenesisIcon's second argument.
            GenesisIconKt.GenesisIcon_ZdDnD8E(GenesisIconProvider.icon(GenesisTheme.INSTANCE, composer, GenesisTheme.$stable), StringResources_androidKt.stringResource(R.string.wearable_connection_close, composer, 0), null, null, 0L, composer, 0, 28);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
