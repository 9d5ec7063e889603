package life.league.server

/**
 * A configuration value associated with a potential sdk configuration
 */
internal data class SDKConfigValue<T>(
    val value: T
)
