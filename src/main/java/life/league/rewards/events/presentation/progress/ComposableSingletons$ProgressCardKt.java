/*
 * Holds one shared composable lambda, created once at class load by wrapping
 * ComposableSingletons$ProgressCardKt$1.INSTANCE with the key that body also uses when tracing.
 */
package life.league.rewards.events.presentation.progress;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$ProgressCardKt {
    @NotNull
    public static final ComposableSingletons$ProgressCardKt INSTANCE = new ComposableSingletons$ProgressCardKt();

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(129822199, false, ComposableSingletons$ProgressCardKt$1.INSTANCE);

    /**
     * Returns whatever lambda_1 currently holds.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$events_release() {
        return lambda_1;
    }
}
