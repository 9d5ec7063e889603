/*
 * Keeps the single composable lambda built at class load from
 * ComposableSingletons$PodiumKt$1.INSTANCE and returns that same object from the getter each time.
 */
package life.league.zendedex.challenges.challenge.leaderboard.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$PodiumKt {
    @NotNull
    public static final ComposableSingletons$PodiumKt INSTANCE = new ComposableSingletons$PodiumKt();
    /**
     * Key 942752976 matches the trace key inside the body; the false argument is the tracked flag.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(942752976, false, ComposableSingletons$PodiumKt$1.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$zendedex_release() {
        return lambda_1;
    }
}
