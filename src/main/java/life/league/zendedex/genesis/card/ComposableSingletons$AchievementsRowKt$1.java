/*
 * Composable body that draws an AchievementsRow with an empty first argument and everything else
 * left to the callee's defaults. ComposableSingletons$AchievementsRowKt wraps the shared INSTANCE
 * under key 1073131262. It runs the body or skips it depending on the change bits and the
 * composer's skipping state.
 */
package life.league.zendedex.genesis.card;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$AchievementsRowKt$1 implements Function2 {
    public static final ComposableSingletons$AchievementsRowKt$1 INSTANCE = new ComposableSingletons$AchievementsRowKt$1();

    public ComposableSingletons$AchievementsRowKt$1() {
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer $composer, int $changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((($changed & 3) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                // The key 1073131262 matches the one ComposableSingletons$AchievementsRowKt
                // registers lambda_1 under.
                ComposerKt.traceEventStart(1073131262, $changed, -1, "life.league.zendedex.genesis.card.ComposableSingletons$AchievementsRowKt.lambda-1.<anonymous> (AchievementsRow.kt:64)");
            }
            // Mask 62 is binary 111110, marking the second through sixth parameters as defaulted
            // while the empty string for the first is passed as given.
            AchievementsRowKt.AchievementsRow("", null, null, null, null, null, $composer, 6, 62);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
