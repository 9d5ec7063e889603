/*
 * A zero-argument Kotlin function that returns the result of
 * ComposableSingletons$GenesisRatingRadioButtonKt$1.noOpRatingAction4; the int constructor
 * argument is unused.
 */
package life.league.genesis.commons.compose.component.input.radio;

import kotlin.jvm.functions.Function0;

public final class GenesisRatingRadioLambdaD implements Function0 {
    public GenesisRatingRadioLambdaD() {
    }

    public GenesisRatingRadioLambdaD(int i) {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$GenesisRatingRadioButtonKt$1.noOpRatingAction4();
    }
}
