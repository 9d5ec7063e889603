/*
 * Wraps OrderNewCardPagerActions.defaultOnCloseButtonClicked as a no-argument Kotlin Function0
 * callback, and the int constructor ignores its argument.
 */
package life.league.benefits.presentation.ordernewcard;

import kotlin.jvm.functions.Function0;

public final class DefaultOnCloseButtonClickedFunction implements Function0 {
    public DefaultOnCloseButtonClickedFunction() {
    }

    @Override
    public final Object invoke() {
        return OrderNewCardPagerActions.defaultOnCloseButtonClicked();
    }

    public DefaultOnCloseButtonClickedFunction(int i) {
    }
}
