/*
 * Zero-argument callback whose invoke returns the result of
 * ComposableSingletons$ViewAllChallengesScreenKt$2.onRetryClick. The int constructor ignores its
 * argument.
 */
package life.league.zendedex.challenges.challenge.list;

import kotlin.jvm.functions.Function0;

public final class ViewAllDismissAction implements Function0 {
    public ViewAllDismissAction() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$ViewAllChallengesScreenKt$2.onRetryClick();
    }

    public ViewAllDismissAction(int i) {
    }
}
