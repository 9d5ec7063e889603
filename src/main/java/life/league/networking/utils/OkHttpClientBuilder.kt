package life.league.networking.utils

import life.league.observability.instrumentation.http.TraceHttpClientEventListener
import life.league.observability.tracer.ObservabilityTracer
import okhttp3.OkHttpClient

/**
 * OkHttp keeps one event listener factory, so this replaces any listener set earlier on the
 * builder. Each call gets its own listener, so concurrent calls never finish each other's spans.
 */
fun OkHttpClient.Builder.enableTracing(observabilityTracer: ObservabilityTracer): OkHttpClient.Builder
    = eventListenerFactory { TraceHttpClientEventListener(observabilityTracer) }
