/*
 * Completion callback that cancels the held channel as consumed, using the given throwable as the
 * cause when one is present.
 */
package coroutines.bridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ReceiveChannel;

public final class ChannelCancelOnComplete implements Function1 {
    public final ReceiveChannel channel;

    public ChannelCancelOnComplete(ReceiveChannel channel) {
        this.channel = channel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Throwable or null; any other type throws ClassCastException.
        ChannelsKt.cancelConsumed(this.channel, (Throwable) obj);
        return Unit.INSTANCE;
    }
}
