/*
 * Card callback that returns whatever
 * ComposableSingletons$ChallengesTabScreenKt$1.onChallengeCardClick returns for the card. Any
 * argument that is not a ChallengeCardUiModel fails the cast.
 */
package life.league.zendedex.challenges.challenge.list;

import kotlin.jvm.functions.Function1;

import life.league.zendedex.challenges.challenge.list.models.ChallengeCardUiModel;

public final class ChallengeCardPreviewAction implements Function1 {
    public ChallengeCardPreviewAction() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        ChallengeCardUiModel it = (ChallengeCardUiModel) p0;
        return ComposableSingletons$ChallengesTabScreenKt$1.onChallengeCardClick(it);
    }

    /**
     * The int argument is ignored.
     */
    public ChallengeCardPreviewAction(int i) {
    }
}
