/*
 * Holds one composable lambda built once at class load from the shared empty body, so every caller
 * of the getter receives the same object.
 */
package life.league.genesis.core.component.modal.params;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$SheetDefaultsKt {
    @NotNull
    public static final ComposableSingletons$SheetDefaultsKt INSTANCE = new ComposableSingletons$SheetDefaultsKt();
    /**
     * lambda_1 is public, static and not final, so code that reassigns it changes what the getter
     * returns.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(825287632, false, ComposableSingletons$SheetDefaultsKt$1.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$genesis_core_release() {
        return lambda_1;
    }
}
