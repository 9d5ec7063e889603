/*
 * Holds two composable lambdas that wrap the two summary-screen preview bodies. Each is created
 * once during static initialization, using the same key that its body passes to its trace event.
 * Getters expose the lambdas to callers.
 */
package life.league.wallet.ordernewcard.summary.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$SummaryScreenKt {
    @NotNull
    public static final ComposableSingletons$SummaryScreenKt INSTANCE = new ComposableSingletons$SummaryScreenKt();
    /**
     * The second argument to composableLambdaInstance is false for both lambdas. Each one wraps
     * the singleton INSTANCE of its body class, so no new body object is created.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-596761513, false, ComposableSingletons$SummaryScreenKt$1.INSTANCE);
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1755874997, false, ComposableSingletons$SummaryScreenKt$2.INSTANCE);

    /**
     * These getters read the non-final static fields, so any reassignment of lambda_1 or lambda_2
     * is what callers see.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$wallet_release() {
        return lambda_1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$wallet_release() {
        return lambda_2;
    }
}
