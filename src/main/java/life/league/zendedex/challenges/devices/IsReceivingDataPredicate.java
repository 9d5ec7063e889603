/*
 * Adapts the receiving-data check into a Kotlin Function1, casting the argument to String first,
 * so a non-String argument throws ClassCastException.
 */
package life.league.zendedex.challenges.devices;

import kotlin.jvm.functions.Function1;

public final class IsReceivingDataPredicate implements Function1 {
    public IsReceivingDataPredicate() {}

    @Override
    public final Object invoke(Object value) {
        return DevicesUseCase$isReceivingData$1.isReceiving((String) value);
    }

    public IsReceivingDataPredicate(int i) {}
}
