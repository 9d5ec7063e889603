/*
 * Wraps ComposableSingletons$StickyFooterKt$1.onSecondaryClick as a Function0 callback. Invoke
 * returns that call's result, and the int constructor ignores its argument.
 */
package life.league.genesis.commons.compose.component.layout;

import kotlin.jvm.functions.Function0;

public final class StickyFooterLambda1Second implements Function0 {
    public StickyFooterLambda1Second() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$StickyFooterKt$1.onSecondaryClick();
    }

    public StickyFooterLambda1Second(int i) {}
}
