/*
 * Wraps DependentDynamicFormKt.ignoreTextFieldClick as a one-argument function; invoke casts its
 * argument to DependentFormField, so any other type throws ClassCastException.
 */
package life.league.wallet.dependents.dependentforms;

import kotlin.jvm.functions.Function1;

import life.league.wallet.model.DependentFormField;

public final class IgnoreTextFieldClickFunction implements Function1 {
    public IgnoreTextFieldClickFunction() {
    }

    @Override
    public final Object invoke(Object field) {
        return DependentDynamicFormKt.ignoreTextFieldClick((DependentFormField) field);
    }

    public IgnoreTextFieldClickFunction(int i) {
    }
}
