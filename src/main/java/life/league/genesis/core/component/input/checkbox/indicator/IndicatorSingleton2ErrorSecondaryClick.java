/*
 * Wraps noOpErrorSecondaryClick from ComposableSingletons$GenesisCheckboxIndicatorKt$2 as a
 * zero-argument function that forwards each call and returns its result. The int constructor
 * argument is never read.
 */
package life.league.genesis.core.component.input.checkbox.indicator;

import kotlin.jvm.functions.Function0;

public final class IndicatorSingleton2ErrorSecondaryClick implements Function0 {

    public IndicatorSingleton2ErrorSecondaryClick() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$GenesisCheckboxIndicatorKt$2.noOpErrorSecondaryClick();
    }

    public IndicatorSingleton2ErrorSecondaryClick(int i) {
    }
}
