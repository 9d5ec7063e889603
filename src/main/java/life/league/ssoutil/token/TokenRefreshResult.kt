/*
 * Refresh outcome: either the token string or a possibly null failure cause.
 */
package life.league.ssoutil.token

sealed class TokenRefreshResult {
    data class Success(val data: String) : TokenRefreshResult()
    data class Failure(val cause: Throwable?) : TokenRefreshResult()
}
