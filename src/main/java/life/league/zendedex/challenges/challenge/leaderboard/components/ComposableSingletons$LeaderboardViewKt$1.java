/*
 * Renders LeaderboardView over LeaderboardViewKt.mockLeaderboardEntries as a stateless composable
 * body held in the shared INSTANCE, which ComposableSingletons$LeaderboardViewKt wraps under key
 * 170736118. Callers reach it through the boxed two-argument invoke, which unwraps the flags and
 * runs the typed invoke.
 */
package life.league.zendedex.challenges.challenge.leaderboard.components;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$LeaderboardViewKt$1
implements Function2 {
    public static final ComposableSingletons$LeaderboardViewKt$1 INSTANCE = new ComposableSingletons$LeaderboardViewKt$1();

    public ComposableSingletons$LeaderboardViewKt$1() {}

    @Composable
    @ComposableTarget(applier="androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // Skips only when $changed & 3 equals 2 and the composer allows skipping; for $changed 6,
        // 6 & 3 is 2, so a skipping composer jumps to the group end.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(170736118, $changed, -1, "life.league.zendedex.challenges.challenge.leaderboard.components.ComposableSingletons$LeaderboardViewKt.lambda-1.<anonymous> (LeaderboardView.kt:169)");
            }
            // Changed mask 0 and default mask 2 (bit 1) let LeaderboardView use its own default
            // for the second argument, passed here as null.
            LeaderboardViewKt.LeaderboardView(LeaderboardViewKt.mockLeaderboardEntries(), null, $composer, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A first argument that is not a Composer, or a second that is not a Number, fails the
        // cast with ClassCastException.
        this.invoke((Composer)p1, ((Number)p2).intValue());
        return Unit.INSTANCE;
    }
}
