/*
 * Builds two composable lambdas once at class load, one per confirmation variant: lambda_1 wraps
 * the SOLO body in the $1 class and lambda_2 the GROUP body in the $2 class. Each getter returns
 * its field unchanged.
 */
package life.league.zendedex.challenges.challenge.leavechallenge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$LeaveChallengeConfirmationBottomSheetScreenKt {
    @NotNull
    public static final ComposableSingletons$LeaveChallengeConfirmationBottomSheetScreenKt INSTANCE = new ComposableSingletons$LeaveChallengeConfirmationBottomSheetScreenKt();
    /**
     * Key -273483949 matches the trace key in the SOLO body; false is the tracked flag.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-273483949, false, ComposableSingletons$LeaveChallengeConfirmationBottomSheetScreenKt$1.INSTANCE);
    /**
     * Key 2057417479 pairs with the GROUP body's trace key.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2057417479, false, ComposableSingletons$LeaveChallengeConfirmationBottomSheetScreenKt$2.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$zendedex_release() {
        return lambda_1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$zendedex_release() {
        return lambda_2;
    }
}
