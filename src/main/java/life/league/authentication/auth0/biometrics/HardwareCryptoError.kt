/*
 * Throwable wrapper that keeps a hardware crypto failure as its source.
 */
package life.league.authentication.auth0.biometrics

data class HardwareCryptoError(
    val source: Throwable,
) : Throwable()
