/*
 * Wraps highlightContentType as a Kotlin one-argument function: invoke casts its argument to
 * HighlightCardUiModel and returns the content type computed for that card.
 */
package life.league.zendedex.challenges.challenge.landing;

import kotlin.jvm.functions.Function1;

import life.league.zendedex.challenges.challenge.usecase.models.HighlightCardUiModel;

public final class HighlightCardActionLambda implements Function1 {
    public HighlightCardActionLambda() {}

    public HighlightCardActionLambda(int i) {}

    @Override
    public final Object invoke(Object highlight) {
        return ChallengeHighlightTabContentKt.highlightContentType((HighlightCardUiModel) highlight);
    }
}
