/*
 * Wraps noOpErrorPrimaryClick from ComposableSingletons$GenesisCheckboxIndicatorKt$2 as a
 * zero-argument function that forwards each call and returns its result. The int constructor
 * argument is never read.
 */
package life.league.genesis.core.component.input.checkbox.indicator;

import kotlin.jvm.functions.Function0;

public final class IndicatorSingleton2ErrorPrimaryClick implements Function0 {

    public IndicatorSingleton2ErrorPrimaryClick() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$GenesisCheckboxIndicatorKt$2.noOpErrorPrimaryClick();
    }

    public IndicatorSingleton2ErrorPrimaryClick(int i) {
    }
}
