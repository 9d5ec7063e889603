/*
 * Wraps noOpTrailingClick from ComposableSingletons$GenesisCheckboxIndicatorKt$1 as a
 * zero-argument function that forwards each call and returns its result. The int constructor
 * argument is unused.
 */
package life.league.genesis.core.component.input.checkbox.indicator;

import kotlin.jvm.functions.Function0;

public final class IndicatorSingleton1TrailingClick implements Function0 {

    public IndicatorSingleton1TrailingClick() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$GenesisCheckboxIndicatorKt$1.noOpTrailingClick();
    }

    public IndicatorSingleton1TrailingClick(int i) {
    }
}
