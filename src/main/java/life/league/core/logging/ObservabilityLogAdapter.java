/*
 * Function1 adapter whose invoke casts its argument to String and returns
 * CoreObservabilityLogger's chunkLine result; the int constructor ignores its argument.
 */
package life.league.core.logging;

import kotlin.jvm.functions.Function1;

public final class ObservabilityLogAdapter implements Function1 {
    public ObservabilityLogAdapter() {}

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return CoreObservabilityLogger.access$chunkLine((String) obj);
    }

    public ObservabilityLogAdapter(int i) {}
}
