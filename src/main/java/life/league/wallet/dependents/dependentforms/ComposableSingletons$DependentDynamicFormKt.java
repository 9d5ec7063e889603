/*
 * Holds two shared composable lambdas, each wrapping a stateless error-text renderer. Both are
 * created once when the class loads, so callers reuse the same instances instead of allocating new
 * ones on each composition. The getters return the static fields as they stand at call time.
 */
package life.league.wallet.dependents.dependentforms;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$DependentDynamicFormKt {
    @NotNull
    public static final ComposableSingletons$DependentDynamicFormKt INSTANCE = new ComposableSingletons$DependentDynamicFormKt();

    /**
     * The numeric key matches the one DependentFormErrorLambdaOne traces, pairing this slot with
     * that body.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-383775160, false, DependentFormErrorLambdaOne.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(121799429, false, DependentFormErrorLambdaTwo.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$wallet_release() {
        return lambda_1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$wallet_release() {
        return lambda_2;
    }
}
