/*
 * Card callback that casts its argument to ChallengeCardUiModel and returns the result of
 * ComposableSingletons$ViewAllChallengesScreenKt$2.onChallengeCardTap. Any other type throws
 * ClassCastException.
 */
package life.league.zendedex.challenges.challenge.list;

import kotlin.jvm.functions.Function1;

import life.league.zendedex.challenges.challenge.list.models.ChallengeCardUiModel;

public final class ViewAllCardSelectAction implements Function1 {
    public ViewAllCardSelectAction() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        ChallengeCardUiModel it = (ChallengeCardUiModel) p0;
        return ComposableSingletons$ViewAllChallengesScreenKt$2.onChallengeCardTap(it);
    }

    public ViewAllCardSelectAction(int i) {
    }
}
