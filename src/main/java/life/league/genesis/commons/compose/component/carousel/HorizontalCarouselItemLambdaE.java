/*
 * Wraps ComposableSingletons$HorizontalCarouselKt$1.emptyClickThree as a Function0; invoke returns
 * that call's result unchanged.
 */
package life.league.genesis.commons.compose.component.carousel;

import kotlin.jvm.functions.Function0;

public final class HorizontalCarouselItemLambdaE implements Function0 {
    public HorizontalCarouselItemLambdaE() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$HorizontalCarouselKt$1.emptyClickThree();
    }

    /**
     * Ignores its argument, acting like the no-argument constructor.
     */
    public HorizontalCarouselItemLambdaE(int i) {}
}
