/*
 * A function object with no state whose invoke returns
 * ComposeViewTracingExtensionKt.getDefaultTracer(). The int constructor ignores its argument.
 */
package life.league.sentry.compose;

import kotlin.jvm.functions.Function0;

public final class ComposeViewTracingProvider implements Function0 {
    public ComposeViewTracingProvider() {}

    @Override
    public final Object invoke() {
        return ComposeViewTracingExtensionKt.getDefaultTracer();
    }

    public ComposeViewTracingProvider(int i) {}
}
