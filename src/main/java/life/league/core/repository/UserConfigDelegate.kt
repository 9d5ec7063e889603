/*
 * Caches the user config outcome fetched from the API behind a mutex, and doubles as a sign-out
 * callback that ignores its context and reason and simply drops the cache. Reads and fetches
 * happen under the lock.
 */
package life.league.core.repository

import android.content.Context
import androidx.annotation.GuardedBy
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import life.league.core.api.getUserConfig
import life.league.core.model.SignOutReason
import life.league.core.model.user.UserConfig
import life.league.core.util.Log
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.socket.API

class UserConfigDelegate(private val api: API) : suspend (Context?, SignOutReason?) -> Unit {
    companion object {
        private const val TAG = "UserProfileDelegate"
    }

    private val mutex = Mutex()

    @GuardedBy("mutex")
    var cachedUserConfigOutcome: Outcome<UserConfig>? = null
        private set

    override suspend operator fun invoke(context: Context?, reason: SignOutReason?) {
        invalidateCache()
    }

    private fun invalidateCache() {
        // tryLock does not wait: if getUserConfig holds the lock during a fetch, this clear is
        // skipped and that fetch's result stays cached.
        if (mutex.tryLock()) {
            try {
                cachedUserConfigOutcome = null
            } catch (e: Exception) {
                Log.e(
                    TAG,
                    "Unable to obtain lock on cachedUserProfileOutcome, user profile " +
                            "cache not cleared on signout!", local = false
                )
            } finally {
                mutex.unlock()
            }
        }
    }

    suspend fun getUserConfig(): Outcome<UserConfig> = mutex.withLock {
        // A cached failure is not reused; it triggers a new fetch, and whatever outcome returns,
        // success or not, replaces the cache.
        cachedUserConfigOutcome.takeIf { it is Success } ?: api.getUserConfig().also {
            cachedUserConfigOutcome = it
        }
    }
}
