/*
 * Lazily started broadcast coroutine. Its producer body is prepared at construction but runs only
 * when the coroutine starts, and opening a subscription starts it.
 */
package coroutines.bridge;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.BroadcastChannel;
import kotlinx.coroutines.channels.BroadcastCoroutine;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.intrinsics.CancellableKt;

import org.jetbrains.annotations.NotNull;

public final class BroadcastProducerCoroutine<E> extends BroadcastCoroutine<E> {
    @NotNull
    public final Continuation<Unit> continuation;

    public BroadcastProducerCoroutine(@NotNull CoroutineContext coroutineContext, @NotNull BroadcastChannel<E> broadcastChannel, @NotNull Function2<? super ProducerScope<? super E>, ? super Continuation<? super Unit>, ? extends Object> function2) {
        super(coroutineContext, broadcastChannel, false);
        // Creates the body's continuation without intercepting or starting it, using this
        // coroutine as both receiver and completion.
        this.continuation = IntrinsicsKt__IntrinsicsJvmKt.createCoroutineUnintercepted(function2, this, this);
    }

    @Override
    public void onStart() {
        // Runs the prepared body cancellably once the lazy coroutine is started.
        CancellableKt.startCoroutineCancellable(this.continuation, this);
    }

    @Override
    @NotNull
    public ReceiveChannel<E> openSubscription() {
        ReceiveChannel<E> openSubscription = get_channel().openSubscription();
        // The subscription is opened before the start, so elements the body sends right away are
        // not missed.
        start();
        return openSubscription;
    }
}
