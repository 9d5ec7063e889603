/*
 * Keeps the entry-point card preview body as one shared composable lambda. It is created once at
 * class load under the key -1444193215, the same key that body passes when it starts tracing.
 */
package life.league.zendedex.landing.presentation.components.entrypointcard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$EntryPointCardPreviewKt {
    @NotNull
    public static final ComposableSingletons$EntryPointCardPreviewKt INSTANCE = new ComposableSingletons$EntryPointCardPreviewKt();

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1444193215, false, ComposableSingletons$EntryPointCardPreviewKt$1.INSTANCE);

    /**
     * Returns the stored lambda_1 instead of building a new lambda for each caller.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$landing_release() {
        return lambda_1;
    }
}
