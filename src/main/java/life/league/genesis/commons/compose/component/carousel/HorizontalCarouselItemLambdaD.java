/*
 * Wraps ComposableSingletons$HorizontalCarouselKt$1.emptyClickEleven as a Function0; invoke
 * returns that call's result unchanged.
 */
package life.league.genesis.commons.compose.component.carousel;

import kotlin.jvm.functions.Function0;

public final class HorizontalCarouselItemLambdaD implements Function0 {
    public HorizontalCarouselItemLambdaD() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$HorizontalCarouselKt$1.emptyClickEleven();
    }

    /**
     * Ignores its argument, acting like the no-argument constructor.
     */
    public HorizontalCarouselItemLambdaD(int i) {}
}
