/*
 * Failure callback that marks the held channel consumed and cancels it, passing along the supplied
 * throwable, if any, as the cause.
 */
package coroutines.bridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ReceiveChannel;

public final class ChannelCancelOnFailure implements Function1 {
    public final ReceiveChannel channel;

    public ChannelCancelOnFailure(ReceiveChannel channel) {
        this.channel = channel;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Throwable, non-null argument throws ClassCastException at this cast.
        ChannelsKt.cancelConsumed(this.channel, (Throwable) obj);
        return Unit.INSTANCE;
    }
}
