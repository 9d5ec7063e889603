/*
 * Holds one composable lambda, built once when the class is initialised, that wraps
 * ComposableSingletons$MoreOptionsViewKt$1.INSTANCE. The getter returns that lambda to callers.
 */
package life.league.genesis.commons.compose.component.menu;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$MoreOptionsViewKt {
    @NotNull
    public static final ComposableSingletons$MoreOptionsViewKt INSTANCE = new ComposableSingletons$MoreOptionsViewKt();

    /**
     * The key -1514041546 matches the trace key used inside the wrapped body. The field is not
     * final, so it can be reassigned.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1514041546, false, ComposableSingletons$MoreOptionsViewKt$1.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$genesis_commons_release() {
        return lambda_1;
    }
}
