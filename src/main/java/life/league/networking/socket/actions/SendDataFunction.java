/*
 * A no-argument Kotlin function object; each invoke returns API_SendDataKt.createRandomUuid's
 * result as Object.
 */
package life.league.networking.socket.actions;

import kotlin.jvm.functions.Function0;

public final class SendDataFunction implements
        Function0 {

    public SendDataFunction() {
    }

    @Override
    public final Object invoke() {
        return API_SendDataKt.createRandomUuid();
    }

    /**
     * Ignores its argument, like the no-argument constructor.
     */
    public SendDataFunction(int i) {
    }
}
