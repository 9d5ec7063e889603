/*
 * Wraps noOpIndeterminateClick from ComposableSingletons$GenesisCheckboxIndicatorKt$1 as a
 * zero-argument function that forwards each call and returns its result. The int constructor
 * argument is never read.
 */
package life.league.genesis.core.component.input.checkbox.indicator;

import kotlin.jvm.functions.Function0;

public final class IndicatorSingleton1IndeterminateClick implements Function0 {

    public IndicatorSingleton1IndeterminateClick() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$GenesisCheckboxIndicatorKt$1.noOpIndeterminateClick();
    }

    public IndicatorSingleton1IndeterminateClick(int i) {
    }
}
