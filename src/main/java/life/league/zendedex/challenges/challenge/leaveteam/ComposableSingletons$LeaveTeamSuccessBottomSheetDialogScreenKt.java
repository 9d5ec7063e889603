/*
 * Holds the composable lambda for the success sheet body, created once when the class loads and
 * exposed through a getter.
 */
package life.league.zendedex.challenges.challenge.leaveteam;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$LeaveTeamSuccessBottomSheetDialogScreenKt {
    @NotNull
    public static final ComposableSingletons$LeaveTeamSuccessBottomSheetDialogScreenKt INSTANCE = new ComposableSingletons$LeaveTeamSuccessBottomSheetDialogScreenKt();
    /**
     * Wraps the body singleton under key 1684785688, which matches its trace key. The field is not
     * final, so the getter returns whatever was last assigned.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1684785688, false, ComposableSingletons$LeaveTeamSuccessBottomSheetDialogScreenKt$1.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$zendedex_release() {
        return lambda_1;
    }
}
