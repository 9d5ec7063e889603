/*
 * Exposes a static call taking a HighlightCardUiModel and a HighlightReaction as a Kotlin
 * Function2 value with no fields of its own.
 */
package life.league.zendedex.challenges.challenge.highlights;

import kotlin.jvm.functions.Function2;

import life.league.zendedex.challenges.challenge.usecase.models.HighlightCardUiModel;
import life.league.zendedex.challenges.challenge.usecase.models.HighlightReaction;

public final class HighlightCardPreview3ALambda implements Function2 {
    public HighlightCardPreview3ALambda() {
    }

    public HighlightCardPreview3ALambda(int i) {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Casting the first argument comes first, so a bad first argument throws
        // ClassCastException before the second is checked; null passes both.
        return ComposableSingletons$HighlightCardPreviewKt$3.a((HighlightCardUiModel) obj, (HighlightReaction) obj2);
    }
}
