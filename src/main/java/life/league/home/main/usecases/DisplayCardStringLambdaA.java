/*
 * Stateless one-argument function casting its argument to String and returning
 * DisplayCardWidget.ignoreString's result for it.
 */
package life.league.home.main.usecases;

import kotlin.jvm.functions.Function1;

public final class DisplayCardStringLambdaA implements Function1 {
    public DisplayCardStringLambdaA() {
    }

    public DisplayCardStringLambdaA(int ignored) {
    }

    @Override
    public final Object invoke(Object text) {
        return DisplayCardWidget.ignoreString((String) text);
    }
}
