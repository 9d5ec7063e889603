/*
 * A function object with no state whose invoke returns
 * ComposableSingletons$ToastKt$1.getLambda1(). Both constructors do nothing, and the int argument
 * is ignored.
 */
package life.league.rewards.events.presentation.toast;

import kotlin.jvm.functions.Function0;

public final class ToastComposableProvider implements Function0 {
    public ToastComposableProvider() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ToastKt$1.getLambda1();
    }

    public ToastComposableProvider(int i) {}
}
