/*
 * Waiter that wraps a suspended receive's continuation, so a channel can park it in a segment slot
 * and forward cancellation cleanup to it.
 */
package coroutines.bridge;

import kotlin.jvm.JvmField;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Waiter;
import kotlinx.coroutines.channels.ChannelResult;
import kotlinx.coroutines.internal.Segment;

import org.jetbrains.annotations.NotNull;

public final class ReceiveWaiter<E> implements Waiter {
    @JvmField
    @NotNull
    public final CancellableContinuationImpl<ChannelResult<? extends E>> continuation;

    public ReceiveWaiter(@NotNull CancellableContinuationImpl<? super ChannelResult<? extends E>> continuation) {
        // The unchecked double cast only changes the static type, widening the wildcard to the
        // exact field type.
        this.continuation = (CancellableContinuationImpl<ChannelResult<? extends E>>) (CancellableContinuationImpl) continuation;
    }

    @Override
    public void invokeOnCancellation(@NotNull Segment<?> segment, int i) {
        // Registers the segment and slot index, so that cancelling the continuation can clear that
        // slot.
        this.continuation.invokeOnCancellation(segment, i);
    }
}
