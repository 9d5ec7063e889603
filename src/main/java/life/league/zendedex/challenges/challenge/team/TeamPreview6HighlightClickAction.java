/*
 * Adapts onHighlightClickNoOp of ComposableSingletons$TeamLandingScreenPreviewKt$6 to a
 * two-argument Kotlin function; invoke casts its arguments to HighlightCardUiModel and
 * HighlightReaction, in that order, and returns that call's result.
 */
package life.league.zendedex.challenges.challenge.team;

import kotlin.jvm.functions.Function2;

import life.league.zendedex.challenges.challenge.usecase.models.HighlightCardUiModel;
import life.league.zendedex.challenges.challenge.usecase.models.HighlightReaction;

public final class TeamPreview6HighlightClickAction implements Function2 {
    public TeamPreview6HighlightClickAction() {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$TeamLandingScreenPreviewKt$6.onHighlightClickNoOp((HighlightCardUiModel) obj, (HighlightReaction) obj2);
    }

    public TeamPreview6HighlightClickAction(int i) {}
}
