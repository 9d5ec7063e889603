/*
 * Adapts a two-argument static call to Function2: invoke casts the first argument to
 * HighlightCardUiModel and the second to HighlightReaction, then returns the call's result; any
 * other argument type throws ClassCastException.
 */
package life.league.zendedex.challenges.challenge.landing;

import kotlin.jvm.functions.Function2;

import life.league.zendedex.challenges.challenge.usecase.models.HighlightCardUiModel;
import life.league.zendedex.challenges.challenge.usecase.models.HighlightReaction;

public final class LandingScreenReactionLambda implements Function2 {
    public LandingScreenReactionLambda() {}

    public LandingScreenReactionLambda(int i) {}

    @Override
    public final Object invoke(Object highlight, Object reaction) {
        return ComposableSingletons$ChallengeLandingScreenKt$2.g((HighlightCardUiModel) highlight, (HighlightReaction) reaction);
    }
}
