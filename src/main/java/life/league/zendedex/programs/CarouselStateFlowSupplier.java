/*
 * Adapts a no-argument Kotlin function call by forwarding it to
 * EpoxyHealthProgramsCarousels$stateFlow$1.defaultViewAllClick and returning its result.
 */
package life.league.zendedex.programs;

import kotlin.jvm.functions.Function0;

public final class CarouselStateFlowSupplier implements Function0 {
    public CarouselStateFlowSupplier() {}

    @Override
    public final Object invoke() {
        return EpoxyHealthProgramsCarousels$stateFlow$1.defaultViewAllClick();
    }

    public CarouselStateFlowSupplier(int i) {}
}
