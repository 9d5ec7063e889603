/*
 * Wraps ComposableSingletons$StickyFooterKt$1.onPrimaryClick as a Function0 callback. Invoke
 * returns that call's result, and the int constructor ignores its argument.
 */
package life.league.genesis.commons.compose.component.layout;

import kotlin.jvm.functions.Function0;

public final class StickyFooterLambda1First implements Function0 {
    public StickyFooterLambda1First() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$StickyFooterKt$1.onPrimaryClick();
    }

    public StickyFooterLambda1First(int i) {}
}
