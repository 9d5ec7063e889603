/*
 * Wraps ComposableSingletons$StickyFooterKt$4.onSecondaryClick as a Function0 callback. Invoke
 * returns that call's result, and the int constructor ignores its argument.
 */
package life.league.genesis.commons.compose.component.layout;

import kotlin.jvm.functions.Function0;

public final class StickyFooterLambda4Second implements Function0 {
    public StickyFooterLambda4Second() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$StickyFooterKt$4.onSecondaryClick();
    }

    public StickyFooterLambda4Second(int i) {}
}
