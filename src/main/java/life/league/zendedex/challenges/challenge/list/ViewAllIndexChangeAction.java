/*
 * Index callback that casts its argument to Integer and returns the result of
 * ComposableSingletons$ViewAllChallengesScreenKt$5.onTabSelected. Null passes the cast, but a
 * non-Integer value throws.
 */
package life.league.zendedex.challenges.challenge.list;

import kotlin.jvm.functions.Function1;

public final class ViewAllIndexChangeAction implements Function1 {
    public ViewAllIndexChangeAction() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        return ComposableSingletons$ViewAllChallengesScreenKt$5.onTabSelected((Integer) p0);
    }

    public ViewAllIndexChangeAction(int i) {
    }
}
