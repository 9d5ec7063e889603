/*
 * Zero-argument callback whose invoke returns the result of
 * ComposableSingletons$ViewAllChallengesScreenKt$4.onBackClick. The int constructor ignores its
 * argument.
 */
package life.league.zendedex.challenges.challenge.list;

import kotlin.jvm.functions.Function0;

public final class ViewAllRefreshAction implements Function0 {
    public ViewAllRefreshAction() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$ViewAllChallengesScreenKt$4.onBackClick();
    }

    public ViewAllRefreshAction(int i) {
    }
}
