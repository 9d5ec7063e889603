/*
 * Adapts a one-argument Kotlin function call: it casts the argument to String, passes it to
 * EpoxyHealthProgramsCarousels$stateFlow$1.defaultChallengeClick and returns that result.
 */
package life.league.zendedex.programs;

import kotlin.jvm.functions.Function1;

public final class CarouselStateFlowMapper implements Function1 {
    public CarouselStateFlowMapper() {}

    @Override
    public final Object invoke(Object obj) {
        return EpoxyHealthProgramsCarousels$stateFlow$1.defaultChallengeClick((String) obj);
    }

    public CarouselStateFlowMapper(int i) {}
}
