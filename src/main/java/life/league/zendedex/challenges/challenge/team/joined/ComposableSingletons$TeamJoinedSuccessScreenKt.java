/*
 * Holds the two success-screen composable bodies as static Function2 values. Each is wrapped by
 * composableLambdaInstance under the key that its body passes to traceEventStart: -936740367 for
 * the heading and 987140985 for the screen. The getters return the public, non-final fields as
 * they currently stand.
 */
package life.league.zendedex.challenges.challenge.team.joined;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$TeamJoinedSuccessScreenKt {

    @NotNull
    public static final ComposableSingletons$TeamJoinedSuccessScreenKt INSTANCE = new ComposableSingletons$TeamJoinedSuccessScreenKt();

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-936740367, false, ComposableSingletons$TeamJoinedSuccessScreenKt$1.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(987140985, false, ComposableSingletons$TeamJoinedSuccessScreenKt$2.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$zendedex_release() {
        return lambda_1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$zendedex_release() {
        return lambda_2;
    }
}
