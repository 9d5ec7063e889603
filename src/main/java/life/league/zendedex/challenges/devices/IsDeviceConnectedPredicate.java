/*
 * Adapts the connected-check into a Kotlin Function1: invoke casts its untyped argument to String
 * and returns the check's result unchanged.
 */
package life.league.zendedex.challenges.devices;

import kotlin.jvm.functions.Function1;

public final class IsDeviceConnectedPredicate implements Function1 {
    public IsDeviceConnectedPredicate() {}

    @Override
    public final Object invoke(Object value) {
        return DevicesUseCase$isDeviceConnected$1.isConnected((String) value);
    }

    public IsDeviceConnectedPredicate(int i) {}
}
