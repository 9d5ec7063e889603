/*
 * Holds the composable lambda for the confirmation sheet body, created once when the class loads
 * and exposed through a getter.
 */
package life.league.zendedex.challenges.challenge.leaveteam;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$LeaveTeamConfirmationBottomSheetScreenKt {
    @NotNull
    public static final ComposableSingletons$LeaveTeamConfirmationBottomSheetScreenKt INSTANCE = new ComposableSingletons$LeaveTeamConfirmationBottomSheetScreenKt();
    /**
     * Wraps the body singleton under key -353446788, the same key its trace call uses. Because the
     * field is public and not final, the getter returns whatever was last assigned.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-353446788, false, ComposableSingletons$LeaveTeamConfirmationBottomSheetScreenKt$1.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$zendedex_release() {
        return lambda_1;
    }
}
