/*
 * Holds three shared composable lambdas and exposes them through instance getters. Each lambda is
 * built once, when the class initializes, by wrapping one of the body singletons PreviewOneLambda,
 * PreviewTwoLambda or PreviewThreeLambda with composableLambdaInstance. Each body renders the team
 * landing header from fixed sample data.
 */
package life.league.zendedex.challenges.challenge.team.landing.header;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$TeamLandingHeaderScreenPreviewKt {
    @NotNull
    public static final ComposableSingletons$TeamLandingHeaderScreenPreviewKt INSTANCE = new ComposableSingletons$TeamLandingHeaderScreenPreviewKt();

    /**
     * Each key passed here is the same number the matching body passes to traceEventStart, and
     * false is the tracked argument.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(752534962, false, PreviewOneLambda.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1428247516, false, PreviewTwoLambda.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-212925693, false, PreviewThreeLambda.INSTANCE);

    /**
     * The getters return the static fields, so every caller gets the instances the static
     * initializer created.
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
