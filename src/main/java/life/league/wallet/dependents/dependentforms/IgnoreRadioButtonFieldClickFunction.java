/*
 * Wraps DependentDynamicFormKt.ignoreRadioButtonFieldClick as a one-argument function; invoke
 * casts its argument to DependentFormField, so any other type throws ClassCastException.
 */
package life.league.wallet.dependents.dependentforms;

import kotlin.jvm.functions.Function1;

import life.league.wallet.model.DependentFormField;

public final class IgnoreRadioButtonFieldClickFunction implements Function1 {
    public IgnoreRadioButtonFieldClickFunction() {
    }

    @Override
    public final Object invoke(Object field) {
        return DependentDynamicFormKt.ignoreRadioButtonFieldClick((DependentFormField) field);
    }

    public IgnoreRadioButtonFieldClickFunction(int i) {
    }
}
