/*
 * Index callback that casts its argument to Integer and returns the result of
 * ComposableSingletons$ViewAllChallengesScreenKt$4.onTabSelected. Null passes the cast, but a
 * non-Integer value throws.
 */
package life.league.zendedex.challenges.challenge.list;

import kotlin.jvm.functions.Function1;

public final class ViewAllPositionAction implements Function1 {
    public ViewAllPositionAction() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        return ComposableSingletons$ViewAllChallengesScreenKt$4.onTabSelected((Integer) p0);
    }

    public ViewAllPositionAction(int i) {
    }
}
