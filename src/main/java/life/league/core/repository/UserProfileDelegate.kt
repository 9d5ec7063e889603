/*
 * Caches the user profile outcome from the API behind a mutex, refetching whenever the stored
 * outcome is not a Success. Invoking the delegate as a sign-out callback runs invalidateCache,
 * which clears the cache only if the lock is free at that moment.
 */
package life.league.core.repository

import android.content.Context
import androidx.annotation.GuardedBy
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import life.league.core.api.getUserProfile
import life.league.core.model.SignOutReason
import life.league.core.model.user.UserJson
import life.league.core.util.Log
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.socket.API

class UserProfileDelegate(private val api: API) : suspend (Context?, SignOutReason?) -> Unit {
    @GuardedBy("mutex")
    var cachedUserProfileOutcome: Outcome<UserJson>? = null
        private set
    private val mutex = Mutex()

    override suspend operator fun invoke(context: Context?, reason: SignOutReason?) {
        invalidateCache()
    }

    suspend fun getUserProfile(): Outcome<UserJson> {
        mutex.withLock {
            if (cachedUserProfileOutcome !is Success) {
                cachedUserProfileOutcome = api.getUserProfile()
            }
            // A failed fetch is returned here too, and the next call retries it.
            return cachedUserProfileOutcome!!
        }
    }

    fun invalidateCache() {
        // tryLock never waits: if getUserProfile holds the lock, the cache is not cleared.
        if (mutex.tryLock()) {
            try {
                cachedUserProfileOutcome = null
            } catch (e: Exception) {
                Log.e(TAG, "Unable to obtain lock on cachedUserProfileOutcome, user profile cache not cleared on signout!")
            } finally {
                mutex.unlock()
            }
        }
    }

    companion object {
        private const val TAG = "UserProfileDelegate"
    }
}
