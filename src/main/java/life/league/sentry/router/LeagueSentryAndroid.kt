/*
 * Starts the global Sentry Android SDK from an ObservabilityConfiguration and then routes every
 * call through Sentry's current hub. The SDK is set up while the constructor's default arguments
 * are evaluated, before the superclass or init block runs. It also installs a before-send hook
 * that builds custom fingerprints, and afterwards stores the configuration as a scope context.
 */
package life.league.sentry.router

import android.content.Context
import io.sentry.IHub
import io.sentry.Integration
import io.sentry.Sentry
import io.sentry.android.core.SentryAndroid
import life.league.observability.model.ObservabilityConfiguration
import life.league.observability.transactions.ObservabilityTransactionTokenRepository
import life.league.sentry.event.ObservabilityContextProvider
import life.league.sentry.extension.setupCommonOptions

class LeagueSentryAndroid(
    context     : Context,
    config      : ObservabilityConfiguration,
    environment : String,
    eventContextProvider: ObservabilityContextProvider = object : ObservabilityContextProvider {
        override fun get(): Map<String, Any> = emptyMap()
    },
    additionalIntegrations: Set<Integration> = emptySet(),
    private val transactionTokenRepository: ObservabilityTransactionTokenRepository = ObservabilityTransactionTokenRepository(),
    internal val sentry: Unit = SentryAndroid.init(context) {
        it.dsn = config.dsn
        it.sampleRate = config.errorsSampleRate
        it.tracesSampleRate = config.tracesSampleRate
        it.maxBreadcrumbs = config.maxBreadcrumbs
        // ANR reporting is always on here, whatever the configuration holds.
        it.isAnrEnabled = true
        it.environment = environment

        additionalIntegrations.forEach { integration ->
            it.addIntegration(integration)
        }

        it.setupCommonOptions(eventContextProvider)
        it.setBeforeSend { event, _ ->
            // Group events by handling state and, for REST failures, by outcome, error code and message
            val fingerprints = mutableListOf("{{ default }}")
            if (event.tags?.get("handled") != null) {
                fingerprints.add(event.tags!!["handled"]!!)
            }

            // Only the exact text "true" adds the REST parts, and any other value leaves just the
            // default and handled entries.
            if (event.tags?.get("restEndpoint") != null && event.tags!!["restEndpoint"] == "true") {
                fingerprints.add(event.tags?.get("outcomeType").toString())
                fingerprints.add(event.tags?.get("errorCode").toString())
                event.message?.let { message ->
                    message.formatted?.let { formatted -> fingerprints.add(formatted) }
                }
            }
            event.fingerprints = fingerprints
            event
        }
    }
) : BaseSentryRouter(transactionTokenRepository) {

    init {
        getHub().configureScope {
            // This runs after SDK setup, so the configuration is attached to the scope of the hub
            // that init has just set up.
            it.setContexts("League-SDK-Configuration", config)
        }
    }

    // Always returns the process-wide current hub, so this router shares state with any other user
    // of the global Sentry API.
    override fun getHub(): IHub = Sentry.getCurrentHub()
}
