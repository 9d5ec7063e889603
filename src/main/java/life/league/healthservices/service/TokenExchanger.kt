/*
 * Contract for reading a cached access token or forcing a fresh one.
 */
package life.league.healthservices.service

interface TokenExchanger {
    fun getAccessToken(forceRefresh: Boolean = false): String?

    fun refreshToken(): String?
}
