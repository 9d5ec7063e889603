/*
 * Holds one shared composable lambda, created once when the class loads by wrapping the stateless
 * body singleton. It uses key 77689914, the same key the body passes when it starts a trace.
 */
package life.league.wallet.carddetails.policydetailscard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$PolicyDetailsCardKt {
    @NotNull
    public static final ComposableSingletons$PolicyDetailsCardKt INSTANCE = new ComposableSingletons$PolicyDetailsCardKt();
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(77689914, false, ComposableSingletons$PolicyDetailsCardKt$1.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$wallet_release() {
        return lambda_1;
    }
}
