/*
 * A closure object that stores a lifecycle owner, tracer, transaction name, operation,
 * description, dispatcher and timeout. Its invoke forwards all of these, together with the
 * DisposableEffectScope it receives, to
 * ObservabilityComposeTransactionKt.createTransactionEffect$lambda$0 and returns that call's
 * result.
 */
package life.league.sentry.compose;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;

import life.league.observability.tracer.ObservabilityTracer;

public final class ComposeTransactionEffect implements Function1 {
    public final LifecycleOwner lifecycleOwner;
    public final ObservabilityTracer tracer;
    public final String transactionName;
    public final String operation;
    public final String description;
    public final CoroutineDispatcher dispatcher;
    /**
     * Timeout in milliseconds, passed through unchanged. Nothing here checks its range, so zero or
     * negative values reach the callee as they are.
     */
    public final long timeoutMs;

    public ComposeTransactionEffect(LifecycleOwner lifecycleOwner, ObservabilityTracer tracer, String transactionName, String operation, String description, CoroutineDispatcher dispatcher, long timeoutMs) {
        this.lifecycleOwner = lifecycleOwner;
        this.tracer = tracer;
        this.transactionName = transactionName;
        this.operation = operation;
        this.description = description;
        this.dispatcher = dispatcher;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if the argument is not a DisposableEffectScope. A
        // null argument passes the cast and is forwarded as null.
        return ObservabilityComposeTransactionKt.createTransactionEffect$lambda$0(this.lifecycleOwner, this.tracer, this.transactionName, this.operation, this.description, this.dispatcher, this.timeoutMs, (DisposableEffectScope) obj);
    }
}
