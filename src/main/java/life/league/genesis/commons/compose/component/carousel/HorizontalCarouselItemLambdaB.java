/*
 * Wraps ComposableSingletons$HorizontalCarouselKt$1.emptyClickOne as a Function0; invoke returns
 * that call's result.
 */
package life.league.genesis.commons.compose.component.carousel;

import kotlin.jvm.functions.Function0;

public final class HorizontalCarouselItemLambdaB implements Function0 {
    public HorizontalCarouselItemLambdaB() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$HorizontalCarouselKt$1.emptyClickOne();
    }

    /**
     * Ignores its argument, acting like the no-argument constructor.
     */
    public HorizontalCarouselItemLambdaB(int i) {}
}
