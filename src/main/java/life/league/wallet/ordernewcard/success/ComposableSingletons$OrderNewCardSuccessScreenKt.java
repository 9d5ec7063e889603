/*
 * Holds one composable lambda for the success screen, built once at class load from
 * ComposableSingletons$OrderNewCardSuccessScreenKt$1.INSTANCE under key -1114986106, the key its
 * trace call also uses. The field is not final, so the getter returns its current value.
 */
package life.league.wallet.ordernewcard.success;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$OrderNewCardSuccessScreenKt {
    @NotNull
    public static final ComposableSingletons$OrderNewCardSuccessScreenKt INSTANCE = new ComposableSingletons$OrderNewCardSuccessScreenKt();

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1114986106, false, ComposableSingletons$OrderNewCardSuccessScreenKt$1.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$wallet_release() {
        return lambda_1;
    }
}
