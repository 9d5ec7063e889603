/*
 * Creates the screen's two composable lambdas once, when the class is loaded, and shares them
 * through static fields and getters, so each use hands Compose the same instance. Each one is
 * wrapped by composableLambdaInstance with tracked set to false and an integer key. That key
 * matches the one its target passes to traceEventStart.
 */
package life.league.zendedex.rewardsprogram.presentation.program;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$RewardsProgramScreenKt {
    @NotNull
    public static final ComposableSingletons$RewardsProgramScreenKt INSTANCE = new ComposableSingletons$RewardsProgramScreenKt();
    /**
     * Takes an int, the composer and change flags; its body is RewardsProgramScreenLambda1.
     */
    @NotNull
    public static Function3<Integer, Composer, Integer, Unit> lambda_1 = (Function3<Integer, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-697389826, false, RewardsProgramScreenLambda1.INSTANCE);
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(463213934, false, RewardsProgramScreenLambda2.INSTANCE);

    @NotNull
    public final Function3<Integer, Composer, Integer, Unit> getLambda_1$zendedex_release() {
        return lambda_1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$zendedex_release() {
        return lambda_2;
    }
}
