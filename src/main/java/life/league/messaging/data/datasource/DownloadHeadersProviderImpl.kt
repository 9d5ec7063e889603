/*
 * Builds download request headers, adding a bearer Authorization header whenever the token
 * supplier returns non-null.
 */
package life.league.messaging.data.datasource

class DownloadHeadersProviderImpl(
   val jwtToken: () -> String?
) : DownloadHeadersProvider {

    override fun getDownloadHeaders(): Map<String, String> {
        // A null token skips Authorization and returns only the default headers.
        return jwtToken()?.let {
            val headers = mapOf("Authorization" to "Bearer ${jwtToken()}")
            // Defaults are added last, so they would win on a duplicate key.
            headers + getDefaultHeaders()
        } ?: getDefaultHeaders()
    }

    private fun getDefaultHeaders(): Map<String, String> {
        return mapOf(
            "User-Agent" to "okhttp/4.12.0",
            "Content-Type" to "application/vnd.api+json"
        )
    }
}
