/*
 * Wraps DependentDynamicFormKt.ignoreDateFieldClick as a one-argument function; invoke casts its
 * argument to DependentFormField, so any other type throws ClassCastException.
 */
package life.league.wallet.dependents.dependentforms;

import kotlin.jvm.functions.Function1;

import life.league.wallet.model.DependentFormField;

public final class IgnoreDateFieldClickFunction implements Function1 {
    public IgnoreDateFieldClickFunction() {
    }

    @Override
    public final Object invoke(Object field) {
        return DependentDynamicFormKt.ignoreDateFieldClick((DependentFormField) field);
    }

    public IgnoreDateFieldClickFunction(int i) {
    }
}
