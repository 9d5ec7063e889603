/*
 * Adapts a static call over a HighlightCardUiModel and a HighlightReaction to Kotlin's Function2;
 * no state is kept, so any instance behaves the same.
 */
package life.league.zendedex.challenges.challenge.highlights;

import kotlin.jvm.functions.Function2;

import life.league.zendedex.challenges.challenge.usecase.models.HighlightCardUiModel;
import life.league.zendedex.challenges.challenge.usecase.models.HighlightReaction;

public final class HighlightCardPreview3BLambda implements Function2 {
    public HighlightCardPreview3BLambda() {
    }

    public HighlightCardPreview3BLambda(int i) {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A wrong argument type throws ClassCastException at its cast; null passes both casts
        // unchanged.
        return ComposableSingletons$HighlightCardPreviewKt$3.b((HighlightCardUiModel) obj, (HighlightReaction) obj2);
    }
}
