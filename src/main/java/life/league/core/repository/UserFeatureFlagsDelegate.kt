/*
 * Caches the user's feature-flag response from the API behind a mutex and clears that cache when
 * invoked as a sign-out callback. getUserFeatureFlags fetches only while the cached outcome is not
 * a Success, so failures are retried on the next call. getUserFeatureFlag reads one flag from that
 * shared cache. Clearing is skipped if the lock is busy at that moment.
 */
package life.league.core.repository

import android.content.Context
import androidx.annotation.GuardedBy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import life.league.core.api.getUserFeatureFlag
import life.league.core.model.FeatureFlagsResponse
import life.league.core.model.SignOutReason
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.socket.API

class UserFeatureFlagsDelegate(private val api: API) : suspend (Context?, SignOutReason?) -> Unit {
    @GuardedBy("userFeatureFlagsMutex")
    private var cachedUserFeatureFlagsOutcome: Outcome<FeatureFlagsResponse>? = null
    private val userFeatureFlagsMutex = Mutex()

    override suspend operator fun invoke(context: Context?, reason: SignOutReason?) {
        // tryLock does not suspend: if a fetch currently holds the lock, this call leaves the
        // cache as it is.
        if (userFeatureFlagsMutex.tryLock()) {
            try {
                cachedUserFeatureFlagsOutcome = null
            } finally {
                userFeatureFlagsMutex.unlock()
            }
        }
    }

    private fun isFeatureFlagEnabled(featureFlagResponse: FeatureFlagsResponse, flagName: String): Boolean {
        // A flag absent from the response counts as disabled.
        return featureFlagResponse.featureFlags[flagName] ?: false
    }

    suspend fun getUserFeatureFlag(flagName: String): Outcome<Boolean> {
        return getUserFeatureFlags().mapSuccess {
            isFeatureFlagEnabled(it, flagName)
        }
    }

    suspend fun getUserFeatureFlags(): Outcome<FeatureFlagsResponse> {
        userFeatureFlagsMutex.withLock {
            if (cachedUserFeatureFlagsOutcome !is Success) {
                // Only the first outcome emitted by the API flow is kept; a failure stored here is
                // replaced on the next call.
                cachedUserFeatureFlagsOutcome = api.getUserFeatureFlag().first()
            }
            return cachedUserFeatureFlagsOutcome!!
        }
    }
}
