/*
 * Holds the four preview lambdas as static fields, each built once at class initialization by
 * ComposableLambdaKt.composableLambdaInstance around the matching $1 to $4 INSTANCE. The key given
 * for each one equals the key that its body passes to traceEventStart, and false marks the lambda
 * as not tracked. The getters on INSTANCE only read the static fields, so a later reassignment of
 * one of these public fields is what callers see.
 */
package life.league.genesis.core.component.input.choice.group;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$GenesisChoiceGroupKt {
    @NotNull
    public static final ComposableSingletons$GenesisChoiceGroupKt INSTANCE = new ComposableSingletons$GenesisChoiceGroupKt();

    /**
     * lambda_1 renders vertical single-select, lambda_2 vertical multi-select, lambda_3 wrap
     * single-select and lambda_4 wrap multi-select; the double cast through raw Function2 assigns
     * the returned composable lambda to the generic field type without a runtime check.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1057263948, false, ComposableSingletons$GenesisChoiceGroupKt$1.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-568369309, false, ComposableSingletons$GenesisChoiceGroupKt$2.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-819946504, false, ComposableSingletons$GenesisChoiceGroupKt$3.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(453774735, false, ComposableSingletons$GenesisChoiceGroupKt$4.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$genesis_core_release() {
        return lambda_1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$genesis_core_release() {
        return lambda_2;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_3$genesis_core_release() {
        return lambda_3;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_4$genesis_core_release() {
        return lambda_4;
    }
}
