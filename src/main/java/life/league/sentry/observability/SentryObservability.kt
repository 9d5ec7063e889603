package life.league.sentry.observability

import life.league.observability.logger.ObservabilityLogger
import life.league.observability.tracer.ObservabilityTracerService

/**
 * What ObservabilityBuilder hands out: one Sentry-backed object that is both a tracer service and
 * a logger.
 */
interface SentryObservability : ObservabilityTracerService, ObservabilityLogger
