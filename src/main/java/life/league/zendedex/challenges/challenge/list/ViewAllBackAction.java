/*
 * Zero-argument callback whose invoke returns the result of
 * ComposableSingletons$ViewAllChallengesScreenKt$5.onRetryClick. The int constructor ignores its
 * argument.
 */
package life.league.zendedex.challenges.challenge.list;

import kotlin.jvm.functions.Function0;

public final class ViewAllBackAction implements Function0 {
    public ViewAllBackAction() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$ViewAllChallengesScreenKt$5.onRetryClick();
    }

    public ViewAllBackAction(int i) {
    }
}
