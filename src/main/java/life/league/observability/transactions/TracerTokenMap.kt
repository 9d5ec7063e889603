/*
 * Maps keys to span tokens in a concurrent map. The first token stored for a key stays, because
 * putIfAbsent ignores later tokens for that key.
 */
package life.league.observability.transactions

import java.util.concurrent.ConcurrentHashMap

class TracerTokenMap {
    private val tokenMap = ConcurrentHashMap<String, ObservabilitySpanToken>()

    fun addToken(token: ObservabilitySpanToken, key: String) {
        tokenMap.putIfAbsent(key, token)
    }

    fun getToken(key: String): ObservabilitySpanToken? {
        return tokenMap[key]
    }

    val size: Int
        get() {
            return tokenMap.values.size
        }

}
