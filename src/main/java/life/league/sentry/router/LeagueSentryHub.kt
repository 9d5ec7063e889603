/*
 * Builds a private Sentry Hub from its own SentryOptions instead of the global SDK, so events,
 * scope and tags stay apart from the process-wide hub. Options come from the configuration plus
 * common options and the same fingerprinting before-send hook as the Android router, and
 * environment, ANR and extra integrations are not set here. The hub is created from those options,
 * and the configuration is then stored as a scope context.
 */
package life.league.sentry.router

import io.sentry.Hub
import io.sentry.IHub
import io.sentry.SentryOptions
import life.league.observability.model.ObservabilityConfiguration
import life.league.observability.transactions.ObservabilityTransactionTokenRepository
import life.league.sentry.event.ObservabilityContextProvider
import life.league.sentry.extension.setupCommonOptions

class LeagueSentryHub(
    private val config: ObservabilityConfiguration,
    private val transactionTokenRepository: ObservabilityTransactionTokenRepository = ObservabilityTransactionTokenRepository(),
    eventContextProvider: ObservabilityContextProvider,
    val options: SentryOptions = SentryOptions().apply {
        dsn = config.dsn
        sampleRate = config.errorsSampleRate
        tracesSampleRate = config.tracesSampleRate
        maxBreadcrumbs = config.maxBreadcrumbs

        setupCommonOptions(eventContextProvider)
        setBeforeSend { event, _ ->
            // Group events by handling state and, for REST failures, by outcome, error code and message
            val fingerprints = mutableListOf("{{ default }}")
            if (event.tags?.get("handled") != null) {
                // handled is read only when present, so the non-null assertions here cannot fail
                // on a missing tag.
                fingerprints.add(event.tags!!["handled"]!!)
            }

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
    },
    private var hub: Hub = Hub(options)
) : BaseSentryRouter(transactionTokenRepository) {

    init {
        getHub().configureScope {
            it.setContexts("League-SDK-Configuration", config)
        }
    }

    // Returns this instance's own hub, never Sentry's global one.
    override fun getHub(): IHub = hub
}
