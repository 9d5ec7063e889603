/*
 * Wraps OrderNewCardPagerActions.defaultOnNextValidation as a Kotlin Function0, and invoke returns
 * whatever that call returns, unchanged.
 */
package life.league.benefits.presentation.ordernewcard;

import kotlin.jvm.functions.Function0;

public final class DefaultOnNextValidationFunction implements Function0 {
    public DefaultOnNextValidationFunction() {
    }

    @Override
    public final Object invoke() {
        return OrderNewCardPagerActions.defaultOnNextValidation();
    }

    public DefaultOnNextValidationFunction(int i) {
    }
}
