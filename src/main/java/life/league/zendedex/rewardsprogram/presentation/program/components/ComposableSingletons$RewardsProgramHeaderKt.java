/*
 * Builds the header's three composable lambdas once, at class load, and exposes them through
 * static fields and getters so callers reuse the same instances. Each wraps a
 * RewardsProgramHeaderLambda singleton through composableLambdaInstance, with tracked set to false
 * and a key equal to the one that lambda passes to traceEventStart. All three take a Composer and
 * change flags and return Unit.
 */
package life.league.zendedex.rewardsprogram.presentation.program.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$RewardsProgramHeaderKt {
    @NotNull
    public static final ComposableSingletons$RewardsProgramHeaderKt INSTANCE = new ComposableSingletons$RewardsProgramHeaderKt();
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1096277238, false, RewardsProgramHeaderLambda1.INSTANCE);
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(241674171, false, RewardsProgramHeaderLambda2.INSTANCE);
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1633505930, false, RewardsProgramHeaderLambda3.INSTANCE);

    /**
     * Returns whatever the static field holds at the time of the call; the fields are not final.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$zendedex_release() {
        return lambda_1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$zendedex_release() {
        return lambda_2;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_3$zendedex_release() {
        return lambda_3;
    }
}
