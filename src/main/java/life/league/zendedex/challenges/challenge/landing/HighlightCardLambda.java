/*
 * Exposes highlightKey as a Kotlin one-argument function: invoke casts its argument to
 * HighlightCardUiModel and returns the key computed for that card.
 */
package life.league.zendedex.challenges.challenge.landing;

import kotlin.jvm.functions.Function1;

import life.league.zendedex.challenges.challenge.usecase.models.HighlightCardUiModel;

public final class HighlightCardLambda implements Function1 {
    public HighlightCardLambda() {}

    public HighlightCardLambda(int i) {}

    @Override
    public final Object invoke(Object highlight) {
        return ChallengeHighlightTabContentKt.highlightKey((HighlightCardUiModel) highlight);
    }
}
