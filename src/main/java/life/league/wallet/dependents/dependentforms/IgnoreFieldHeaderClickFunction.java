/*
 * Wraps DependentDynamicFormKt.ignoreFieldHeaderClick as a no-argument function; invoke calls it
 * and returns its result unchanged.
 */
package life.league.wallet.dependents.dependentforms;

import kotlin.jvm.functions.Function0;

public final class IgnoreFieldHeaderClickFunction implements Function0 {
    public IgnoreFieldHeaderClickFunction() {
    }

    @Override
    public final Object invoke() {
        return DependentDynamicFormKt.ignoreFieldHeaderClick();
    }

    public IgnoreFieldHeaderClickFunction(int i) {
    }
}
