/*
 * A stateless Function0 whose invoke returns the result of noOp on
 * ComposableSingletons$GenericErrorComposableKt$2.
 */
package life.league.carecore.components;

import kotlin.jvm.functions.Function0;

public final class RetryErrorAction implements Function0 {

    public RetryErrorAction() {
    }

    /**
     * The int argument has no effect on the instance.
     */
    public RetryErrorAction(int ignored) {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$GenericErrorComposableKt$2.noOp();
    }
}
