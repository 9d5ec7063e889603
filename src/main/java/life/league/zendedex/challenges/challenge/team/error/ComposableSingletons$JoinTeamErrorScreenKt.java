/*
 * Holds the join-team error content as a single composable lambda. It is built once, when the
 * class initializes, and handed out by a getter.
 */
package life.league.zendedex.challenges.challenge.team.error;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$JoinTeamErrorScreenKt {
    @NotNull
    public static final ComposableSingletons$JoinTeamErrorScreenKt INSTANCE = new ComposableSingletons$JoinTeamErrorScreenKt();

    /**
     * The field is not final, so lambda_1 can be reassigned, and the getter returns whatever it
     * currently holds.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1848375846, false, ComposableSingletons$JoinTeamErrorScreenKt$1.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$zendedex_release() {
        return lambda_1;
    }
}
