/*
 * Builds one shared composable lambda when the class loads, from
 * ComposableSingletons$DelightWaitScreenKt$1.INSTANCE. The getter hands it out, so every caller
 * receives the same instance.
 */
package life.league.zendedex.activities.legacy.ui.detail.dialog.delight;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$DelightWaitScreenKt {
    @NotNull
    public static final ComposableSingletons$DelightWaitScreenKt INSTANCE = new ComposableSingletons$DelightWaitScreenKt();

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1865860920, false, ComposableSingletons$DelightWaitScreenKt$1.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$zendedex_release() {
        return lambda_1;
    }
}
