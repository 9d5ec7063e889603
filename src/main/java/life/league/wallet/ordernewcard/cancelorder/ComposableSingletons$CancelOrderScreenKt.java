/*
 * Keeps the cancel-order composable lambda as a static value. It is built once at class load by
 * wrapping ComposableSingletons$CancelOrderScreenKt$1.INSTANCE and is read through an accessor.
 */
package life.league.wallet.ordernewcard.cancelorder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * Composable lambda singletons for the Cancel Order Screen
 */
public final class ComposableSingletons$CancelOrderScreenKt {
    @NotNull
    public static final ComposableSingletons$CancelOrderScreenKt INSTANCE = new ComposableSingletons$CancelOrderScreenKt();

    /**
     * Key -714459038 matches the key that the wrapped body passes to traceEventStart.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-714459038, false, ComposableSingletons$CancelOrderScreenKt$1.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$wallet_release() {
        return lambda_1;
    }
}
