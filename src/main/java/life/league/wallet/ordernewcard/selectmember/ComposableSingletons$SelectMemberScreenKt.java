/*
 * Holds lambda_1 and lambda_2, the two composable lambdas for the member selection samples. Each
 * is built once at class load from the INSTANCE of ComposableSingletons$SelectMemberScreenKt$1 or
 * $2, using the same key its trace call uses. The fields are public, static and not final, so each
 * getter returns whatever value the field holds at that moment.
 */
package life.league.wallet.ordernewcard.selectmember;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$SelectMemberScreenKt {
    @NotNull
    public static final ComposableSingletons$SelectMemberScreenKt INSTANCE = new ComposableSingletons$SelectMemberScreenKt();

    /**
     * The key 1837617391 matches the trace key in the $1 body; changing one without the other
     * breaks that match.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1837617391, false, ComposableSingletons$SelectMemberScreenKt$1.INSTANCE);

    /**
     * Built the same way from the $2 instance under key 1349705587, which also appears in its
     * trace call.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1349705587, false, ComposableSingletons$SelectMemberScreenKt$2.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$wallet_release() {
        return lambda_1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$wallet_release() {
        return lambda_2;
    }
}
