package life.league.ssoutil.token

import java.util.HashMap

/**
 * This class acts as valet, holding a cache & storing the token and its expiration time through a set and get methods.
 * To use this functionality, the consuming project should start by declaring an object to represent this class.
 *
 * @param cache The consuming project can decide to pass in a pre-made hashmap, but this is assigned an empty hashmap if its not passed in.
 */
class InMemoryTokenStorage(private val cache: HashMap<String, Any> = HashMap()) : TokenProvider {

    /**
     * Expiration window is MINUTES_IN_M * MINUTES_IN_S * MILLIS_IN_S = 10 * 60 * 1000 = 600,000
     * ms.
     */
    private companion object {
        /**
         * key that'll be used for getters & setters of the bearer token
         */
        const val ACCESS_TOKEN_KEY = "access_token"

        /**
         * key that'll be used for getters & setters of the expiration time
         */
        const val EXPIRATION_KEY = "expiration"

        /**
         * Calculated number used in computing expiration time
         */
        const val MILLIS_IN_S = 1000L

        /**
         * Calculated number used in computing expiration time
         */
        const val MINUTES_IN_S = 60L

        /**
         * Calculated number used in computing expiration time
         */
        const val MINUTES_IN_M = 10L
    }

    /**
     * returns an expiration time of 10 minutes after the time of invocation
     * @return [Long] of System.currentTimeMillis() + 600,000 millisecond
     */
    private fun computeExpiration() =
        System.currentTimeMillis() + MINUTES_IN_M * MINUTES_IN_S * MILLIS_IN_S

    /**
     * getter for token stored in [cache]
     *
     * @return [String] of the latest bearer token that has been stored, OR empty string if not found
     */
    override fun getAccessToken(): String = cache[ACCESS_TOKEN_KEY] as? String ?: ""

    /**
     * getter for expiration time of the token stored in [cache]
     *
     * @return [Long] representing the expiration time, OR 0 if not found
     */
    override fun getTokenExpiration(): Long = cache[EXPIRATION_KEY] as? Long ?: 0

    /**
     * wipes the cache
     */
    override fun invalidate() {
        // Removes every entry, including any entries already in a map passed in by the caller.
        cache.clear()
    }

    /**
     * stores the parameter into the cache together with a newly computed expiration time.
     * @param token representing the latest Identity Partner Token of that user
     */
    override fun updateToken(token: String) {
        // Expiration is set locally at write time, not read from the token, so each update
        // restarts the ten-minute window.
        cache[ACCESS_TOKEN_KEY] = token
        // Written right after the token so the two entries always describe the same token.
        cache[EXPIRATION_KEY] = computeExpiration()
    }
}
