/*
 * Adapts a two-argument static call to Kotlin's Function2. invoke casts the first argument to
 * HighlightCardUiModel and the second to HighlightReaction, then returns the call's result; a
 * mismatched type throws ClassCastException.
 */
package life.league.zendedex.challenges.challenge.landing;

import kotlin.jvm.functions.Function2;

import life.league.zendedex.challenges.challenge.usecase.models.HighlightCardUiModel;
import life.league.zendedex.challenges.challenge.usecase.models.HighlightReaction;

public final class HighlightReactionCallback implements Function2 {
    public HighlightReactionCallback() {}

    public HighlightReactionCallback(int i) {}

    @Override
    public final Object invoke(Object highlight, Object reaction) {
        return ComposableSingletons$ChallengeHighlightTabContentKt$7.c((HighlightCardUiModel) highlight, (HighlightReaction) reaction);
    }
}
