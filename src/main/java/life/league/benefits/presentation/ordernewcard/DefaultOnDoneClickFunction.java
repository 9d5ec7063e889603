/*
 * Adapts OrderNewCardPagerActions.defaultOnDoneClick to a Kotlin Function0, so it can be passed
 * wherever a no-argument callback is expected.
 */
package life.league.benefits.presentation.ordernewcard;

import kotlin.jvm.functions.Function0;

public final class DefaultOnDoneClickFunction implements Function0 {
    public DefaultOnDoneClickFunction() {
    }

    @Override
    public final Object invoke() {
        return OrderNewCardPagerActions.defaultOnDoneClick();
    }

    public DefaultOnDoneClickFunction(int i) {
    }
}
