/*
 * Holds the default observability configuration and exposes one SDKConfig flag per configuration
 * field, each built lazily from that default under a fixed key and description.
 * setDefaultConfiguration must run before the first read of any flag getter, because building a
 * flag reads the lateinit default. Each flag is created once, on first access, and keeps the
 * default value it captured then. Later setDefaultConfiguration calls change the stored default
 * but not flags already built.
 */
package life.league.observability.featureflags

import life.league.configuration.SDKConfig
import life.league.observability.constant.ObservabilityConfigurationDefaults
import life.league.observability.model.ObservabilityConfiguration

internal object ObservabilityFlags {
    /**
     * Read only by the create functions; reading it before setDefaultConfiguration throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var default: ObservabilityConfiguration
    /**
     * Set to true by setDefaultConfiguration and never set back to false in this object.
     */
    private var defaultConfigurationInitialized: Boolean = false

    /**
     * Kotlin's lazy uses synchronized initialization by default, so each create function runs at
     * most once even when first reads happen concurrently.
     */
    private val configEnabledLazy: Lazy<SDKConfig.BooleanConfig> = lazy { createEnabledConfig() }
    private val configDsnLazy: Lazy<SDKConfig.StringConfig> = lazy { createDsnConfig() }
    private val configMaxBreadcrumbsLazy: Lazy<SDKConfig.IntConfig> = lazy { createMaxBreadcrumbsConfig() }
    private val configErrorsSampleRateLazy: Lazy<SDKConfig.FloatConfig> = lazy { createErrorsSampleRateConfig() }
    private val configTracesSampleRateLazy: Lazy<SDKConfig.FloatConfig> = lazy { createTracesSampleRateConfig() }
    private val configCustomViewTracingLazy: Lazy<SDKConfig.BooleanConfig> = lazy { createCustomViewTracingConfig() }

    class DefaultConfigNotInitializedException : Exception(
        "Observability flag configuration must be " +
            "initialized with default values. Please use setDefaultConfiguration() method to " +
            "set these required fields.")

    fun isDefaultConfigurationInitialized() = defaultConfigurationInitialized

    /**
     * The first read builds the flag from whatever default is stored at that moment.
     */
    val configEnabled: SDKConfig.BooleanConfig
        get() = configEnabledLazy.value

    private fun createEnabledConfig(): SDKConfig.BooleanConfig {
        return SDKConfig.BooleanConfig(
            "config_observability_enabled",
            "Flag used to enable/disable observability.",
            default.enabled
        )
    }

    /**
     * With no argument this stores ObservabilityConfigurationDefaults.INSTANCE.configuration; any
     * call overwrites the previous default and marks it initialized.
     */
    fun setDefaultConfiguration(config: ObservabilityConfiguration = ObservabilityConfigurationDefaults.INSTANCE.configuration) {
        default = config
        defaultConfigurationInitialized = true
    }

    val configDSN: SDKConfig.StringConfig
        get() = configDsnLazy.value

    private fun createDsnConfig(): SDKConfig.StringConfig {
        return SDKConfig.StringConfig(
            "config_observability_sentry-dsn",
            "Flag used to set the DSN for observability.",
            default.dsn
        )
    }

    val configMaxBreadcrumbs: SDKConfig.IntConfig
        get() = configMaxBreadcrumbsLazy.value

    private fun createMaxBreadcrumbsConfig(): SDKConfig.IntConfig {
        return SDKConfig.IntConfig(
            "config_observability_sentry-max-breadcrumbs",
            "Flag used to set the max number of breadcrumbs in observability.",
            default.maxBreadcrumbs
        )
    }

    val configErrorsSampleRate: SDKConfig.FloatConfig
        get() = configErrorsSampleRateLazy.value

    /**
     * The Double rate is narrowed to Float here and widened back to Double when the configuration
     * is read. For example, 0.1 comes back as 0.10000000149011612, the Float's nearest Double, not
     * exactly 0.1.
     */
    private fun createErrorsSampleRateConfig(): SDKConfig.FloatConfig {
        return SDKConfig.FloatConfig(
            "config_observability_sentry-errors-sample-rate",
            "Flag used to set the error sample rate for observability.",
            default.errorsSampleRate.toFloat()
        )
    }

    val configTracesSampleRate: SDKConfig.FloatConfig
        get() = configTracesSampleRateLazy.value

    private fun createTracesSampleRateConfig(): SDKConfig.FloatConfig {
        return SDKConfig.FloatConfig(
            "config_observability_sentry-traces-sample-rate",
            "Flag used to set the tracing sample rate for observability.",
            default.tracesSampleRate.toFloat()
        )
    }

    val configCustomViewTracing: SDKConfig.BooleanConfig
        get() = configCustomViewTracingLazy.value

    private fun createCustomViewTracingConfig(): SDKConfig.BooleanConfig {
        return SDKConfig.BooleanConfig(
            "config_observability_custom-view-tracing",
            "Flag used to enable/disable custom tracing for observability.",
            default.customViewTracing
        )
    }
}
