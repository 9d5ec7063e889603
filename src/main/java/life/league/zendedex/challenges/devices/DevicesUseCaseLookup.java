package life.league.zendedex.challenges.devices;

import kotlin.jvm.functions.Function1;

// Adapts the use case's String lookup to a Function1.
public final class DevicesUseCaseLookup implements Function1 {
    /**
     * The int argument is ignored; this builds the same adapter as the no-argument constructor.
     */
    public DevicesUseCaseLookup() {}

    @Override
    public final Object invoke(Object value) {
        // Null passes the cast, but any non-String argument throws ClassCastException.
        return DevicesUseCase.lookup((String) value);
    }

    public DevicesUseCaseLookup(int i) {}
}
