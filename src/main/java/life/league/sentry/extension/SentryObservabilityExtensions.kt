/*
 * Helpers that connect the shared observability types to Sentry. One installs a beforeSend hook
 * that attaches a provider's context to every outgoing event. The other maps transaction outcomes
 * to Sentry span statuses.
 */
package life.league.sentry.extension

import io.sentry.SentryOptions
import io.sentry.SpanStatus
import life.league.observability.transactions.ObservabilityTransactionStatus
import life.league.sentry.event.ObservabilityContextProvider

fun SentryOptions.setupCommonOptions(
    eventContextProvider: ObservabilityContextProvider,
): SentryOptions {
    // The hook runs for each event, so get() is called once per event. With the feature-flag
    // provider, each call can block for up to its one-second timeout.
    setBeforeSend { event, _ ->
        val providerName = eventContextProvider.providerName()
        if (providerName.isNotEmpty()) {
            // With the feature-flag provider, the entry lands under "Feature Flags" and replaces
            // any context already stored under that name.
            event.contexts[providerName] = eventContextProvider.get()
        }
        return@setBeforeSend event
    }

    return this
}

fun ObservabilityTransactionStatus.toSentryStatus(): SpanStatus {
    return when (this) {
        ObservabilityTransactionStatus.SUCCESS -> SpanStatus.OK
        // Sentry has no generic failed status here, so every failure is reported as UNKNOWN_ERROR.
        ObservabilityTransactionStatus.FAILED -> SpanStatus.UNKNOWN_ERROR
    }
}
