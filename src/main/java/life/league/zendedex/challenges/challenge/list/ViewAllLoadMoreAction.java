/*
 * Zero-argument callback whose invoke returns the result of
 * ComposableSingletons$ViewAllChallengesScreenKt$4.onRetryClick. The int constructor ignores its
 * argument.
 */
package life.league.zendedex.challenges.challenge.list;

import kotlin.jvm.functions.Function0;

public final class ViewAllLoadMoreAction implements Function0 {
    public ViewAllLoadMoreAction() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$ViewAllChallengesScreenKt$4.onRetryClick();
    }

    public ViewAllLoadMoreAction(int i) {
    }
}
