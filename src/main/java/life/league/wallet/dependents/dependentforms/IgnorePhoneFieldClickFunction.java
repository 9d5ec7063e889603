/*
 * Wraps DependentDynamicFormKt.ignorePhoneFieldClick as a one-argument function; invoke casts its
 * argument to DependentFormField, so any other type throws ClassCastException.
 */
package life.league.wallet.dependents.dependentforms;

import kotlin.jvm.functions.Function1;

import life.league.wallet.model.DependentFormField;

public final class IgnorePhoneFieldClickFunction implements Function1 {
    public IgnorePhoneFieldClickFunction() {
    }

    @Override
    public final Object invoke(Object field) {
        return DependentDynamicFormKt.ignorePhoneFieldClick((DependentFormField) field);
    }

    public IgnorePhoneFieldClickFunction(int i) {
    }
}
