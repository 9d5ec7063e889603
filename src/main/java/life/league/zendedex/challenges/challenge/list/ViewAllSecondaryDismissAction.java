/*
 * Zero-argument callback whose invoke returns the result of
 * ComposableSingletons$ViewAllChallengesScreenKt$3.onBackClick. The int constructor ignores its
 * argument.
 */
package life.league.zendedex.challenges.challenge.list;

import kotlin.jvm.functions.Function0;

public final class ViewAllSecondaryDismissAction implements Function0 {
    public ViewAllSecondaryDismissAction() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$ViewAllChallengesScreenKt$3.onBackClick();
    }

    public ViewAllSecondaryDismissAction(int i) {
    }
}
