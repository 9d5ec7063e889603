/*
 * Throwable wrapper that keeps a security configuration failure as its source.
 */
package life.league.authentication.auth0.biometrics

data class SecurityConfigurationError(
    val source: Throwable,
) : Throwable()
