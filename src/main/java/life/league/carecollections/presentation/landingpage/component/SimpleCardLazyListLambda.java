/*
 * Wraps SimpleCardComponentKt.addCarouselItems as a Function1. Each invoke casts its argument to
 * LazyListScope and passes it through.
 */
package life.league.carecollections.presentation.landingpage.component;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;

public final class SimpleCardLazyListLambda implements Function1 {

    public SimpleCardLazyListLambda() {
    }

    /**
     * The int is ignored, so this matches the no-argument constructor.
     */
    public SimpleCardLazyListLambda(int ignored) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return SimpleCardComponentKt.addCarouselItems((LazyListScope) obj);
    }
}
