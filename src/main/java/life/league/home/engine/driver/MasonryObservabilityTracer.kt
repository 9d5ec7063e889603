/*
 * Wraps an optional observability tracer so spans can be started and finished without a null check
 * at each call site. When the tracer is absent, start logs an error and returns null, and finish
 * only logs an error.
 */
package life.league.home.engine.driver

import life.league.home.logger.MasonryLogger
import life.league.observability.instrumentation.operation.ObservabilityOperation
import life.league.observability.tracer.ObservabilityTracer
import life.league.observability.transactions.ObservabilityTransactionStatus
import life.league.observability.transactions.TracerTokenMap

/** Utility allows for consistent and easier tracing. */
class MasonryObservabilityTracer(private val observabilityTracer: ObservabilityTracer?) {

  fun start(
    name: String,
    operation: ObservabilityOperation.TraceOperation,
    parentToken: TracerTokenMap? = null
  ): TracerTokenMap? {
    return if (observabilityTracer == null) {
      logNullTracerError("Cannot start operation.")
      null
    } else {
      observabilityTracer.startSpan(name, operation.operation, parentToken)
    }
  }

  fun finish(token: TracerTokenMap?, status: ObservabilityTransactionStatus) {
    // A null token, such as the one start returns when the tracer is missing, also lands here. The
    // logged error then blames an uninitialized SDK even when only the token is null.
    if (observabilityTracer == null || token == null) {
      logNullTracerError("Cannot finish operation.")
    } else {
      observabilityTracer.setSpanStatus(token, status)
      observabilityTracer.finishSpan(token)
    }
  }

  private fun logNullTracerError(message: String) {
    MasonryLogger.e(
      TAG,
      message,
      IllegalStateException("Core SDK has not been initialized.")
    )
  }

  companion object {
    private const val TAG = "MasonryObservabilityTracer"
  }
}
