/*
 * Adapts OrderNewCardPagerActions.defaultOnNextClick to a Kotlin Function0, and both constructors
 * build equivalent instances because the int is ignored.
 */
package life.league.benefits.presentation.ordernewcard;

import kotlin.jvm.functions.Function0;

public final class DefaultOnNextClickFunction implements Function0 {
    public DefaultOnNextClickFunction() {
    }

    @Override
    public final Object invoke() {
        return OrderNewCardPagerActions.defaultOnNextClick();
    }

    public DefaultOnNextClickFunction(int i) {
    }
}
