/*
 * Adapts HorizontalCarouselKt.applyCarouselHeadingSemantics to Function1; invoke forwards its
 * single argument and returns the call's result.
 */
package life.league.genesis.commons.compose.component.carousel;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class HorizontalCarouselSemanticsB implements Function1 {
    public HorizontalCarouselSemanticsB() {}

    @Override
    public final Object invoke(Object semantics) {
        // The cast throws ClassCastException for any non-null argument of another type.
        return HorizontalCarouselKt.applyCarouselHeadingSemantics((SemanticsPropertyReceiver) semantics);
    }

    public HorizontalCarouselSemanticsB(int i) {}
}
