/*
 * Wraps noOpStatusClick from ComposableSingletons$GenesisCheckboxIndicatorKt$1 as a zero-argument
 * function that forwards each call and returns its result. The int constructor argument is unused.
 */
package life.league.genesis.core.component.input.checkbox.indicator;

import kotlin.jvm.functions.Function0;

public final class IndicatorSingleton1StatusClick implements Function0 {

    public IndicatorSingleton1StatusClick() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$GenesisCheckboxIndicatorKt$1.noOpStatusClick();
    }

    public IndicatorSingleton1StatusClick(int i) {
    }
}
