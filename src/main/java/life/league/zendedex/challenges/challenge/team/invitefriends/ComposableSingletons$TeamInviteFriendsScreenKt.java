/*
 * Holds the two invite-screen composable bodies as static Function2 values. Each is wrapped by
 * composableLambdaInstance under the key that its body also passes to traceEventStart: -1971160218
 * for the first and 105192695 for the second. The getters return whatever the public, non-final
 * static fields currently hold, so a reassignment changes what callers receive.
 */
package life.league.zendedex.challenges.challenge.team.invitefriends;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$TeamInviteFriendsScreenKt {

    @NotNull
    public static final ComposableSingletons$TeamInviteFriendsScreenKt INSTANCE = new ComposableSingletons$TeamInviteFriendsScreenKt();

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1971160218, false, ComposableSingletons$TeamInviteFriendsScreenKt$1.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(105192695, false, ComposableSingletons$TeamInviteFriendsScreenKt$2.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$zendedex_release() {
        return lambda_1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$zendedex_release() {
        return lambda_2;
    }
}
