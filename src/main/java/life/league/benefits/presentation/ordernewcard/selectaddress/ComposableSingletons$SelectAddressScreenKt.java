/*
 * Exposes two shared composable lambdas, each built once at class load by wrapping a body's
 * INSTANCE with composableLambdaInstance under the same key that body passes to traceEventStart.
 * The getters hand out these static fields to callers in the benefits module.
 */
package life.league.benefits.presentation.ordernewcard.selectaddress;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/* compiled from: SelectAddressScreen.kt */
public final class ComposableSingletons$SelectAddressScreenKt {
    @NotNull
    public static final ComposableSingletons$SelectAddressScreenKt INSTANCE = new ComposableSingletons$SelectAddressScreenKt();
    /**
     * These fields are public and not final, so any reassignment is what the getters below return
     * from then on.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(289721581, false, ComposableSingletons$SelectAddressScreenKt$1.INSTANCE);
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-2085458002, false, ComposableSingletons$SelectAddressScreenKt$2.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$benefits_release() {
        return lambda_1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$benefits_release() {
        return lambda_2;
    }
}
