/*
 * Holds the last saved MessagingConfigs in a MutableStateFlow, so collectors of get() see the
 * current value and every later save. It starts as a Failure and returns to that Failure whenever
 * the session signs out.
 */
package life.league.messaging.data.datasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import life.league.core.util.SessionUtils
import life.league.messaging.domain.model.MessagingConfigs
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

/**
 * In-memory cache implementation for [MessagingConfigsLocalDataSource].
 */
internal class MessagingConfigsInMemoryDataSource(
    sessionUtils: SessionUtils
) : MessagingConfigsLocalDataSource {

    private val cache = MutableStateFlow<Outcome<MessagingConfigs>>(initialState)

    init {
        // Clear the cache upon sign out.
        sessionUtils.addSignOutListener { _, _ ->
            cache.update { initialState }
        }
    }

    /**
     * Returns the state flow itself rather than a copy, so collectors get the current Outcome at
     * once and then each change.
     */
    override fun get(): Flow<Outcome<MessagingConfigs>> = cache

    override fun save(configs: MessagingConfigs) {
        cache.update { Success(configs) }
    }

    companion object {
        private val initialState = Failure(errorResponse = "Config does not exist")
    }
}
