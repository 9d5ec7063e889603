/*
 * Holds the two divider composable lambdas in static fields, built once when the class loads, and
 * exposes them through getters. lambda_2 draws a surface that reads lambda_1 from this same
 * holder. The fields are public and not final, so the getters return whatever value is currently
 * stored.
 */
package life.league.genesis.commons.compose.component.divider;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$DividerKt {
    @NotNull
    public static final ComposableSingletons$DividerKt INSTANCE = new ComposableSingletons$DividerKt();
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2) ComposableLambdaKt.composableLambdaInstance(-77934390, false, ComposableSingletons$DividerKt$1.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1497973370, false, ComposableSingletons$DividerKt$2.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$genesis_commons_release() {
        return lambda_1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$genesis_commons_release() {
        return lambda_2;
    }
}
