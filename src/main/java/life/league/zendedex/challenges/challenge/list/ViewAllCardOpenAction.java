/*
 * Card callback that casts its argument to ChallengeCardUiModel and returns the result of
 * ComposableSingletons$ViewAllChallengesScreenKt$4.onChallengeCardTap. Any other type throws
 * ClassCastException.
 */
package life.league.zendedex.challenges.challenge.list;

import kotlin.jvm.functions.Function1;

import life.league.zendedex.challenges.challenge.list.models.ChallengeCardUiModel;

public final class ViewAllCardOpenAction implements Function1 {
    public ViewAllCardOpenAction() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        ChallengeCardUiModel it = (ChallengeCardUiModel) p0;
        return ComposableSingletons$ViewAllChallengesScreenKt$4.onChallengeCardTap(it);
    }

    public ViewAllCardOpenAction(int i) {
    }
}
