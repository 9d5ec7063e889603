/*
 * Coroutine that owns a channel and exposes it to its body as an actor scope. Uncaught failures go
 * to the context's exception handler, and cancelling the coroutine cancels the channel.
 */
package coroutines.bridge;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.ActorScope;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelCoroutine;
import kotlinx.coroutines.channels.ReceiveChannel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ActorCoroutine<E> extends ChannelCoroutine<E> implements ActorScope<E> {
    public ActorCoroutine(@NotNull CoroutineContext coroutineContext, @NotNull Channel<E> channel, boolean active) {
        super(coroutineContext, channel, false, active);
        // Attaches this job to the context's parent Job, if there is one, so that cancelling the
        // parent reaches this actor.
        initParentJob(coroutineContext.get(Job.Key));
    }

    @Override
    public boolean handleJobException(@NotNull Throwable th) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), th);
        // Reports the exception through the context's handler, then returns true so it counts as
        // handled here.
        return true;
    }

    @Override
    public void onCancelling(@Nullable Throwable th) {
        ReceiveChannel receiveChannel = get_channel();
        CancellationException cancellationException = null;
        // A CancellationException cause is reused as it is. Any other cause is wrapped in a new
        // one that names this class. A null cause cancels the channel with null.
        if (th != null) {
            if (th instanceof CancellationException) {
                cancellationException = (CancellationException) th;
            }
            if (cancellationException == null) {
                cancellationException = ExceptionsKt.CancellationException(DebugStringsKt.getClassSimpleName(this) + " was cancelled", th);
            }
        }
        receiveChannel.cancel(cancellationException);
    }
}
