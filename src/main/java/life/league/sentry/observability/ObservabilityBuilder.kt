/*
 * Builds SentryObservability instances whose calls go to a Sentry router, or to no router at all
 * when observability is disabled or a Glide version conflict is reported. Both factories follow
 * the same steps: choose the router, wrap it with the metadata in SentryObservabilityImpl, then
 * optionally register activity lifecycle callbacks that report to that same instance. They differ
 * only in the router they build.
 */
package life.league.sentry.observability

import android.app.Application
import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import io.sentry.Integration

import life.league.observability.instrumentation.callbacks.ObservabilityActivityLifecycleCallback
import life.league.observability.model.ObservabilityConfiguration
import life.league.observability.model.ObservabilityMetaData
import life.league.sentry.event.ObservabilityContextProvider
import life.league.sentry.router.LeagueSentryAndroid
import life.league.sentry.router.LeagueSentryHub

@StabilityInferred(parameters = 1)
object ObservabilityBuilder {
    /**
     * Builds a LeagueSentryHub from just the configuration and context provider; the Context is
     * used only for registering lifecycle callbacks.
     */
    fun createSentryEmbeddedObservability(
        context: Context,
        isGlideVersionConflict: Boolean,
        configuration: ObservabilityConfiguration,
        eventContextProvider: ObservabilityContextProvider,
        metadata: ObservabilityMetaData
    ): SentryObservability {
        // With no router the returned object still exists, and its calls do nothing.
        val router = if (!configuration.enabled || isGlideVersionConflict) {
            null
        } else {
            LeagueSentryHub(configuration, eventContextProvider = eventContextProvider)
        }
        // Construction throws DefaultConfigNotInitializedException unless the ObservabilityFlags
        // default configuration was initialized first, so callers must set that up before using
        // either factory.
        val sentryObservability = SentryObservabilityImpl(router, metadata)
        // Custom view tracing needs the Application to observe activity lifecycles
        if (configuration.customViewTracing && context is Application) {
            // Registration depends only on the flag and the context type, so it also happens when
            // the router is null; a non-Application context skips it silently.
            context.registerActivityLifecycleCallbacks(ObservabilityActivityLifecycleCallback(sentryObservability))
        }
        return sentryObservability
    }

    /**
     * Builds a LeagueSentryAndroid, which additionally receives the Context, the environment from
     * metadata and any extra Sentry integrations (none by default).
     */
    fun createSentryStandaloneObservability(
        context: Context,
        isGlideVersionConflict: Boolean,
        configuration: ObservabilityConfiguration,
        eventContextProvider: ObservabilityContextProvider,
        metadata: ObservabilityMetaData,
        integrations: Set<Integration> = emptySet()
    ): SentryObservability {
        val router = if (!configuration.enabled || isGlideVersionConflict) {
            null
        } else {
            val environmentConfigurationType = metadata.environment
            LeagueSentryAndroid(
                context = context,
                config = configuration,
                environment = environmentConfigurationType,
                eventContextProvider = eventContextProvider,
                additionalIntegrations = integrations
            )
        }

        val sentryObservability = SentryObservabilityImpl(router, metadata)
        // Custom view tracing needs the Application to observe activity lifecycles
        if (configuration.customViewTracing && context is Application) {
            context.registerActivityLifecycleCallbacks(ObservabilityActivityLifecycleCallback(sentryObservability))
        }
        return sentryObservability
    }
}
