/*
 * Keeps a single composable lambda around the ContentProviderInfo body. It is created once, at
 * class initialization, with composableLambdaInstance, key -1430478545 and tracking off, and the
 * getter returns the current value of the static field.
 */
package life.league.health.profile.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$ContentProviderInfoKt {
    @NotNull
    public static final ComposableSingletons$ContentProviderInfoKt INSTANCE = new ComposableSingletons$ContentProviderInfoKt();
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1430478545, false, ComposableSingletons$ContentProviderInfoKt$1.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$health_release() {
        return lambda_1;
    }
}
