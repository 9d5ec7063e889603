/*
 * Draws a Podium with three fixed ranks to exercise the layout under extreme data: one shared,
 * very long name and point totals in the trillions. The body lives in the shared INSTANCE that
 * ComposableSingletons$PodiumKt wraps under key 942752976; the boxed invoke unwraps its arguments
 * and runs the typed one.
 */
package life.league.zendedex.challenges.challenge.leaderboard.components;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import life.league.zendedex.challenges.challenge.repository.models.ChallengePointsSystem;
import life.league.zendedex.challenges.challenge.usecase.models.PodiumRank;

final class ComposableSingletons$PodiumKt$1
implements Function2 {
    public static final ComposableSingletons$PodiumKt$1 INSTANCE = new ComposableSingletons$PodiumKt$1();

    public ComposableSingletons$PodiumKt$1() {}

    @Composable
    @ComposableTarget(applier="androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // Skipped only when $changed & 3 is 2 and the composer reports it may skip; otherwise the
        // podium is built anew.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(942752976, $changed, -1, "life.league.zendedex.challenges.challenge.leaderboard.components.ComposableSingletons$PodiumKt.lambda-1.<anonymous> (Podium.kt:316)");
            }
            // Ranks 1 to 3 mix both point systems: the winner uses ScorePointsSystem with unit
            // minutes, the others TokenPointsSystem.
            PodiumRank winner = new PodiumRank(1, "Omg this is a very very very long name. Will it ever fit?", "avatar1", true, "AB", new ChallengePointsSystem.ScorePointsSystem(30000000000000L, "minutes"));
            PodiumRank second = new PodiumRank(2, "Omg this is a very very very long name. Will it ever fit?", "avatar2", true, "CD", new ChallengePointsSystem.TokenPointsSystem(20000000000000L));
            PodiumRank third = new PodiumRank(3, "Omg this is a very very very long name. Will it ever fit?", "avatar3", true, "EF", new ChallengePointsSystem.TokenPointsSystem(10000000000000L));
            // 3072 sets bits 10 and 11, the three-bit slot of the fourth argument, marking the
            // subtitle as static; default mask 16 (bit 4) lets Podium default the null fifth
            // argument.
            PodiumKt.Podium(winner, second, third, "by total number of steps", null, $composer, 3072, 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        this.invoke((Composer)p1, ((Number)p2).intValue());
        return Unit.INSTANCE;
    }
}
