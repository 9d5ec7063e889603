/*
 * A no-argument Kotlin function object; each invoke returns API_MessagesKt.currentNanoTime's
 * result as Object.
 */
package life.league.networking.socket.actions;

import kotlin.jvm.functions.Function0;

public final class MessagesFunction implements
        Function0 {

    public MessagesFunction() {
    }

    @Override
    public final Object invoke() {
        return API_MessagesKt.currentNanoTime();
    }

    /**
     * Ignores its argument, like the no-argument constructor.
     */
    public MessagesFunction(int i) {
    }
}
