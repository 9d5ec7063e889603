/*
 * Toggles a Google Fit deprecation message. Its URL comes from a lambda, which returns null by
 * default.
 */
package life.league.devices.configuration

data class GoogleFitDeprecationSettings(
    val showDeprecationMessage: Boolean = false,
    val deprecationUrl: () -> String? = { null }
)
