/*
 * Builds the RunOutDatesComponent sample lambda once, at class load, from
 * ComposableSingletons$RunOutDatesComponentKt$1.INSTANCE under key 1088410071.
 */
package life.league.wallet.components.runoutdates;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$RunOutDatesComponentKt {
    @NotNull
    public static final ComposableSingletons$RunOutDatesComponentKt INSTANCE = new ComposableSingletons$RunOutDatesComponentKt();
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1088410071, false, ComposableSingletons$RunOutDatesComponentKt$1.INSTANCE);

    /**
     * Returns the shared static field, so every caller gets the same lambda instance.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$wallet_release() {
        return lambda_1;
    }
}
