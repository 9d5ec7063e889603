/*
 * Supplies an elevation Dp from the Genesis theme, namely the spacing scale's none value, read
 * inside a composable replace group.
 */
package life.league.zendedex.rewardsprogram.presentation.progress.model;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function2;

import life.league.genesis.core.theme.GenesisTheme;

final class ActivityUIModel$Elevation$1 implements Function2 {
    /**
     * One shared instance is enough because the function keeps no state.
     */
    public static final ActivityUIModel$Elevation$1 INSTANCE = new ActivityUIModel$Elevation$1();

    public ActivityUIModel$Elevation$1() {
    }

    @Override
    public Object invoke(Object composer, Object num) {
        // Unboxes the int flags, calls the typed method and boxes the raw float as a Dp so it fits
        // the Object return of Function2.
        return Dp.box_impl(invoke_chRvn1I((Composer) composer, ((Number) num).intValue()));
    }

    @Composable
    public final float invoke_chRvn1I(Composer composer, int i) {
        // Must be closed by endReplaceGroup below; the key marks this group in the composition.
        composer.startReplaceGroup(-1640354973);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1640354973, i, -1, "life.league.zendedex.rewardsprogram.presentation.progress.model.ActivityUIModel.Elevation.<anonymous> (ActivityUIModel.kt:101)");
        }
        float none_D9Ej5fM = GenesisTheme.INSTANCE.getSpacing(composer, GenesisTheme.$stable).getNone_D9Ej5fM();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return none_D9Ej5fM;
    }
}
