/*
 * Keeps the four screen lambdas as shared static Function2 values, so callers reuse one wrapped
 * instance each instead of building new ones per composition. Each field wraps the INSTANCE of the
 * matching $1 to $4 class in composableLambdaInstance under the same key that class passes to
 * traceEventStart. For example, lambda_3 uses 352885561 in both places. The getters simply return
 * the fields.
 */
package life.league.wallet.ordernewcard.selectaddress;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$SelectAddressScreenKt {
    @NotNull
    public static final ComposableSingletons$SelectAddressScreenKt INSTANCE = new ComposableSingletons$SelectAddressScreenKt();
    /**
     * lambda_1 and lambda_2 wrap content that emits no UI; lambda_3 and lambda_4 wrap the two
     * sample screens.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1918558412, false, ComposableSingletons$SelectAddressScreenKt$1.INSTANCE);
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(832451627, false, ComposableSingletons$SelectAddressScreenKt$2.INSTANCE);
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(352885561, false, ComposableSingletons$SelectAddressScreenKt$3.INSTANCE);
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(120014755, false, ComposableSingletons$SelectAddressScreenKt$4.INSTANCE);

    /**
     * Each getter returns the current static field, so a reassigned field is what callers see.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$wallet_release() {
        return lambda_1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$wallet_release() {
        return lambda_2;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_3$wallet_release() {
        return lambda_3;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_4$wallet_release() {
        return lambda_4;
    }
}
