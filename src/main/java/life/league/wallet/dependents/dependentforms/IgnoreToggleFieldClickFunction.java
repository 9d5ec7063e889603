/*
 * Wraps DependentDynamicFormKt.ignoreToggleFieldClick as a one-argument function; invoke casts its
 * argument to DependentFormField, so any other type throws ClassCastException.
 */
package life.league.wallet.dependents.dependentforms;

import kotlin.jvm.functions.Function1;

import life.league.wallet.model.DependentFormField;

public final class IgnoreToggleFieldClickFunction implements Function1 {
    public IgnoreToggleFieldClickFunction() {
    }

    @Override
    public final Object invoke(Object field) {
        return DependentDynamicFormKt.ignoreToggleFieldClick((DependentFormField) field);
    }

    public IgnoreToggleFieldClickFunction(int i) {
    }
}
