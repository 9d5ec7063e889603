/*
 * Holds one composable lambda, built once at class load by wrapping
 * ComposableSingletons$LeaderboardViewKt$1.INSTANCE, and hands out that same object through the
 * getter.
 */
package life.league.zendedex.challenges.challenge.leaderboard.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$LeaderboardViewKt {
    @NotNull
    public static final ComposableSingletons$LeaderboardViewKt INSTANCE = new ComposableSingletons$LeaderboardViewKt();
    /**
     * Key 170736118 is the same value the body passes to traceEventStart; false is the tracked
     * flag.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(170736118, false, ComposableSingletons$LeaderboardViewKt$1.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$zendedex_release() {
        return lambda_1;
    }
}
