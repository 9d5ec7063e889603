/*
 * Holds the one composable lambda for the leave-success sheet body, built at class load from
 * ComposableSingletons$LeaveChallengeSuccessBottomSheetScreenKt$1.INSTANCE and returned as is by
 * the getter.
 */
package life.league.zendedex.challenges.challenge.leavechallenge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$LeaveChallengeSuccessBottomSheetScreenKt {
    @NotNull
    public static final ComposableSingletons$LeaveChallengeSuccessBottomSheetScreenKt INSTANCE = new ComposableSingletons$LeaveChallengeSuccessBottomSheetScreenKt();
    /**
     * Key 1347671737 equals the trace key used in that body; false is the tracked flag.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1347671737, false, ComposableSingletons$LeaveChallengeSuccessBottomSheetScreenKt$1.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$zendedex_release() {
        return lambda_1;
    }
}
