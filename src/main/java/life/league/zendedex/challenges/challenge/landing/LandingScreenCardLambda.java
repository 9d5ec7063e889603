/*
 * Adapts a two-argument static call to Function2: invoke casts its arguments to
 * HighlightCardUiModel and HighlightReaction, in that order, and returns the call's result; a
 * wrong type throws ClassCastException.
 */
package life.league.zendedex.challenges.challenge.landing;

import kotlin.jvm.functions.Function2;

import life.league.zendedex.challenges.challenge.usecase.models.HighlightCardUiModel;
import life.league.zendedex.challenges.challenge.usecase.models.HighlightReaction;

public final class LandingScreenCardLambda implements Function2 {
    public LandingScreenCardLambda() {}

    public LandingScreenCardLambda(int i) {}

    @Override
    public final Object invoke(Object highlight, Object reaction) {
        return ComposableSingletons$ChallengeLandingScreenKt$2.f((HighlightCardUiModel) highlight, (HighlightReaction) reaction);
    }
}
