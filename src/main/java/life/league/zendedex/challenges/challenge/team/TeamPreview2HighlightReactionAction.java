/*
 * Adapts onHighlightReactionNoOp of ComposableSingletons$TeamLandingScreenPreviewKt$2 to a
 * two-argument Kotlin function; invoke casts its arguments to HighlightCardUiModel and
 * HighlightReaction, in that order, and returns that call's result.
 */
package life.league.zendedex.challenges.challenge.team;

import kotlin.jvm.functions.Function2;

import life.league.zendedex.challenges.challenge.usecase.models.HighlightCardUiModel;
import life.league.zendedex.challenges.challenge.usecase.models.HighlightReaction;

public final class TeamPreview2HighlightReactionAction implements Function2 {
    public TeamPreview2HighlightReactionAction() {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$TeamLandingScreenPreviewKt$2.onHighlightReactionNoOp((HighlightCardUiModel) obj, (HighlightReaction) obj2);
    }

    public TeamPreview2HighlightReactionAction(int i) {}
}
