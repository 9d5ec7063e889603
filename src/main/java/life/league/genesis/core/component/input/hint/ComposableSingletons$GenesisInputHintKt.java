/*
 * Holds one shared composable lambda wrapping ComposableSingletons$GenesisInputHintKt$1.INSTANCE,
 * built once at class initialization and returned by getLambda_1$genesis_core_release.
 */
package life.league.genesis.core.component.input.hint;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$GenesisInputHintKt {
    @NotNull
    public static final ComposableSingletons$GenesisInputHintKt INSTANCE = new ComposableSingletons$GenesisInputHintKt();

    /**
     * The key passed here is the same value the wrapped body hands to traceEventStart; false is
     * passed for the tracked flag. The field is static but not final, so the getter returns
     * whatever it currently holds.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1323648831, false, ComposableSingletons$GenesisInputHintKt$1.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$genesis_core_release() {
        return lambda_1;
    }
}
