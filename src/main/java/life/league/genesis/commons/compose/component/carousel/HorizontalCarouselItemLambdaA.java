/*
 * Wraps ComposableSingletons$HorizontalCarouselKt$1.emptyClickNine as a Function0; invoke returns
 * that call's result.
 */
package life.league.genesis.commons.compose.component.carousel;

import kotlin.jvm.functions.Function0;

public final class HorizontalCarouselItemLambdaA implements Function0 {
    public HorizontalCarouselItemLambdaA() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$HorizontalCarouselKt$1.emptyClickNine();
    }

    /**
     * Ignores its argument, acting like the no-argument constructor.
     */
    public HorizontalCarouselItemLambdaA(int i) {}
}
