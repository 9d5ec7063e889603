/*
 * Supplies an elevation Dp from the Genesis theme's card shadow value, read inside a composable
 * replace group.
 */
package life.league.zendedex.rewardsprogram.presentation.progress.model;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function2;

import life.league.genesis.core.theme.GenesisTheme;

final class ActivityUIModel$Elevation$2 implements Function2 {
    public static final ActivityUIModel$Elevation$2 INSTANCE = new ActivityUIModel$Elevation$2();

    public ActivityUIModel$Elevation$2() {
    }

    @Override
    public Object invoke(Object composer, Object num) {
        // Boxes the raw float into a Dp because Function2 returns Object; the second argument must
        // be a Number.
        return Dp.box_impl(invoke_chRvn1I((Composer) composer, ((Number) num).intValue()));
    }

    @Composable
    public final float invoke_chRvn1I(Composer composer, int i) {
        composer.startReplaceGroup(-891937358);
        // Tracing runs only when a trace is active, so the event string costs nothing otherwise; i
        // goes through as the change flags.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-891937358, i, -1, "life.league.zendedex.rewardsprogram.presentation.progress.model.ActivityUIModel.Elevation.<anonymous> (ActivityUIModel.kt:105)");
        }
        float card_D9Ej5fM = GenesisTheme.INSTANCE.getShadows(composer, GenesisTheme.$stable).getCard_D9Ej5fM();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closes the group opened above; skipping it would leave the composer's groups unbalanced.
        composer.endReplaceGroup();
        return card_D9Ej5fM;
    }
}
