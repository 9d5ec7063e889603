/*
 * Stateless one-argument function casting its argument to String and returning
 * DisplayCardWidget.ignoreText's result for it.
 */
package life.league.home.main.usecases;

import kotlin.jvm.functions.Function1;

public final class DisplayCardStringLambdaB implements Function1 {
    public DisplayCardStringLambdaB() {
    }

    public DisplayCardStringLambdaB(int ignored) {
    }

    @Override
    public final Object invoke(Object text) {
        return DisplayCardWidget.ignoreText((String) text);
    }
}
