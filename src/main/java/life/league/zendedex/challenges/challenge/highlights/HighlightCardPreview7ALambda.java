/*
 * Exposes a static call over a HighlightCardUiModel and a HighlightReaction as a two-argument
 * Kotlin Function2 value with no state.
 */
package life.league.zendedex.challenges.challenge.highlights;

import kotlin.jvm.functions.Function2;

import life.league.zendedex.challenges.challenge.usecase.models.HighlightCardUiModel;
import life.league.zendedex.challenges.challenge.usecase.models.HighlightReaction;

public final class HighlightCardPreview7ALambda implements Function2 {
    public HighlightCardPreview7ALambda() {
    }

    public HighlightCardPreview7ALambda(int i) {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first cast precedes the second, so a bad first argument throws ClassCastException
        // before the second is checked; null passes.
        return ComposableSingletons$HighlightCardPreviewKt$7.a((HighlightCardUiModel) obj, (HighlightReaction) obj2);
    }
}
