package life.league.networking.utils

import life.league.observability.instrumentation.http.TraceHttpClientEventListener
import life.league.observability.tracer.ObservabilityTracer
import okhttp3.OkHttpClient

/**
 * OkHttp keeps one event listener, so this replaces any listener set earlier on the builder.
 */
fun OkHttpClient.Builder.enableTracing(observabilityTracer: ObservabilityTracer): OkHttpClient.Builder
    = eventListener(TraceHttpClientEventListener(observabilityTracer))
