/*
 * Zero-argument function that always returns the shared Unit instance, for callers that need a
 * no-op result.
 */
package coroutines.bridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitProvider implements Function0 {
    public UnitProvider() {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitProvider(int i) {
    }
}
