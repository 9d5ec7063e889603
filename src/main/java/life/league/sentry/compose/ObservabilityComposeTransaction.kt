/*
 * Times a composable screen as a tracer transaction that starts on ON_CREATE and is marked
 * successful and finished shortly after ON_RESUME. A lifecycle observer, added by a
 * DisposableEffect and removed on disposal, carries the token map between the two events.
 */
package life.league.sentry.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import life.league.observability.tracer.ObservabilityTracer
import life.league.observability.transactions.ObservabilityTransactionStatus
import life.league.observability.transactions.TracerTokenMap

@Composable
fun ObservabilityComposeTransaction(
    transactionName: String,
    operation: String = "ui-e2e-transaction.compose",
    description: String? = null,
    observabilityTracer: ObservabilityTracer = LocalTracer.current,
    tracerResumeDelay: Long = 100,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    content: @Composable () -> Unit,
) {
    // Keying on every input keeps the lambda's identity across recompositions until one of them
    // changes.
    val composeTransactionEffect: DisposableEffectScope.() -> DisposableEffectResult = remember(
        observabilityTracer,
        transactionName,
        operation,
        description,
        lifecycleOwner,
        dispatcher,
        tracerResumeDelay
    ) {
        {
            // Each run of the effect gets its own map; null means no transaction is open.
            var tracerTokenMap: TracerTokenMap? = null
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    // addObserver replays events up to the current state, so a screen that is
                    // already resumed still gets ON_CREATE and then ON_RESUME.
                    Lifecycle.Event.ON_CREATE -> {
                        tracerTokenMap = observabilityTracer.startTransaction(
                            transactionName,
                            operation,
                            true,
                            description
                        )
                    }
                    Lifecycle.Event.ON_RESUME -> {
                        // Finish the transaction shortly after the screen is resumed
                        tracerTokenMap?.let {
                            // The launch uses the lifecycle's scope and is cancelled if the
                            // lifecycle is destroyed during the delay, which is 100 ms by default.
                            lifecycleOwner.lifecycle.coroutineScope.launch(dispatcher) {
                                delay(tracerResumeDelay)
                                observabilityTracer.setTransactionStatus(
                                    it,
                                    ObservabilityTransactionStatus.SUCCESS
                                )
                                observabilityTracer.tryFinishTransaction(it)
                                // After this, a later ON_RESUME does nothing until another
                                // ON_CREATE starts a new transaction.
                                tracerTokenMap = null
                            }
                        }
                    }
                    else -> {}
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)

            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }
    }

    // A change to the owner or to the lambda restarts the effect with a fresh observer and map.
    DisposableEffect(lifecycleOwner, composeTransactionEffect)

    content()
}
