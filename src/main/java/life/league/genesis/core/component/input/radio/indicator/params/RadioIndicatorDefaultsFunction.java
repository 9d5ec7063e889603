/*
 * A no-argument function with no state. Its invoke returns whatever
 * RadioIndicatorDefaults.radioPaddingValues_delegate$lambda$0 returns, so every instance behaves
 * the same.
 */
package life.league.genesis.core.component.input.radio.indicator.params;

import kotlin.jvm.functions.Function0;

public final class RadioIndicatorDefaultsFunction implements Function0 {
    public RadioIndicatorDefaultsFunction() {
    }

    @Override
    public final Object invoke() {
        return RadioIndicatorDefaults.radioPaddingValues_delegate$lambda$0();
    }

    public RadioIndicatorDefaultsFunction(int i) {
    }
}
