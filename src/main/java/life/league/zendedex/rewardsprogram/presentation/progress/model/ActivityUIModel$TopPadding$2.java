/*
 * Supplies a top padding Dp from the Genesis theme's spacing one value, differing from
 * TopPadding$1 only in the spacing step read, its group key and its trace label.
 */
package life.league.zendedex.rewardsprogram.presentation.progress.model;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function2;

import life.league.genesis.core.theme.GenesisTheme;

final class ActivityUIModel$TopPadding$2 implements Function2 {
    public static final ActivityUIModel$TopPadding$2 INSTANCE = new ActivityUIModel$TopPadding$2();

    public ActivityUIModel$TopPadding$2() {
    }

    @Override
    public Object invoke(Object composer, Object num) {
        // Boxes the raw float as a Dp; the second argument must be a Number or the cast throws.
        return Dp.box_impl(invoke_chRvn1I((Composer) composer, ((Number) num).intValue()));
    }

    @Composable
    public final float invoke_chRvn1I(Composer composer, int i) {
        composer.startReplaceGroup(-745830399);
        // Records a trace event only when tracing is active, avoiding the cost otherwise; i is
        // passed as the change flags.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-745830399, i, -1, "life.league.zendedex.rewardsprogram.presentation.progress.model.ActivityUIModel.TopPadding.<anonymous> (ActivityUIModel.kt:125)");
        }
        float one_D9Ej5fM = GenesisTheme.INSTANCE.getSpacing(composer, GenesisTheme.$stable).getOne_D9Ej5fM();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return one_D9Ej5fM;
    }
}
