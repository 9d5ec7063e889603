/*
 * Adapts HorizontalCarouselKt.applyNonRecycledHeadingSemantics to Function1; invoke forwards its
 * single argument and returns the call's result.
 */
package life.league.genesis.commons.compose.component.carousel;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class HorizontalCarouselSemanticsI implements Function1 {
    public HorizontalCarouselSemanticsI() {}

    @Override
    public final Object invoke(Object semantics) {
        // The cast throws ClassCastException for any non-null argument of another type.
        return HorizontalCarouselKt.applyNonRecycledHeadingSemantics((SemanticsPropertyReceiver) semantics);
    }

    public HorizontalCarouselSemanticsI(int i) {}
}
