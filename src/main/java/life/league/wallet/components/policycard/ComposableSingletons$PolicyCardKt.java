package life.league.wallet.components.policycard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the PolicyCard sample lambda once, at class load, by wrapping
 * ComposableSingletons$PolicyCardKt$1.INSTANCE under key 712463339. Callers reach it through
 * getLambda_1$wallet_release, which returns the shared field itself.
 */
public final class ComposableSingletons$PolicyCardKt {
    @NotNull
    public static final ComposableSingletons$PolicyCardKt INSTANCE = new ComposableSingletons$PolicyCardKt();
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(712463339, false, ComposableSingletons$PolicyCardKt$1.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$wallet_release() {
        return lambda_1;
    }
}
