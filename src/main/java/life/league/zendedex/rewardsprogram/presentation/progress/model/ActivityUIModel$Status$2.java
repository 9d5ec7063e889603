/*
 * Supplies a Color from the Genesis theme through ThemeColors.colorOf, the same call Status$1
 * makes, but under its own group key and trace label.
 */
package life.league.zendedex.rewardsprogram.presentation.progress.model;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

import themecolors.ThemeColors;

import kotlin.jvm.functions.Function2;

import life.league.genesis.core.theme.GenesisTheme;

final class ActivityUIModel$Status$2 implements Function2 {
    public static final ActivityUIModel$Status$2 INSTANCE = new ActivityUIModel$Status$2();

    public ActivityUIModel$Status$2() {
    }

    @Override
    public Object invoke(Object composer, Object num) {
        // The Number cast on the second argument throws ClassCastException for other types; the
        // long result is boxed as a Color.
        return Color.box_impl(invoke_WaAFU9c((Composer) composer, ((Number) num).intValue()));
    }

    @Composable
    public final long invoke_WaAFU9c(Composer composer, int i) {
        composer.startReplaceGroup(-1885992668);
        // Trace calls are guarded so no event is recorded unless tracing is active; i is forwarded
        // as the change flags.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1885992668, i, -1, "life.league.zendedex.rewardsprogram.presentation.progress.model.ActivityUIModel.Status.<anonymous> (ActivityUIModel.kt:62)");
        }
        long colorOf = ThemeColors.colorOf(GenesisTheme.INSTANCE, composer, GenesisTheme.$stable);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return colorOf;
    }
}
