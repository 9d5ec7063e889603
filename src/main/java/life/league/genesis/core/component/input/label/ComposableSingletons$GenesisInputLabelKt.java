/*
 * Holds one shared composable lambda wrapping ComposableSingletons$GenesisInputLabelKt$1.INSTANCE,
 * built once at class initialization and returned by getLambda_1$genesis_core_release.
 */
package life.league.genesis.core.component.input.label;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$GenesisInputLabelKt {
    @NotNull
    public static final ComposableSingletons$GenesisInputLabelKt INSTANCE = new ComposableSingletons$GenesisInputLabelKt();

    /**
     * The key here matches the value the wrapped body passes to traceEventStart; false fills the
     * tracked flag. Being static but not final, the field may be reassigned, and the getter
     * returns its current value.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-2002925600, false, ComposableSingletons$GenesisInputLabelKt$1.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$genesis_core_release() {
        return lambda_1;
    }
}
