/*
 * Serves the signed-in User from an in-memory cache guarded by a Mutex. getUserInfo takes the lock
 * and calls ensureUserInfo, which fetches from UserRepository only when the cache is Uninitialized
 * or holds an Error. The cached state is then mapped to a Success or Failure Outcome. A Success
 * stays cached until sign-out, while an Error is retried on the next call. The sign-out callback
 * registered in init resets the cache under the same lock. acceptMemberTerms forwards to the
 * repository and bypasses the cache.
 */
package life.league.sharedcommon.data.user

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import life.league.core.model.SignOutReason
import life.league.core.model.user.User
import life.league.core.repository.UserRepository
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.sharedcommon.domain.user.UserInfoRepository
import life.league.sharedcommon.ui.util.logApiFailure
import life.league.sharedcommon.util.signout.LeagueSignOutListener
import life.league.sharedcommon.util.signout.OnSignOut

@Singleton
internal class DefaultUserInfoRepository @Inject constructor(
    private val userRepository: UserRepository,
    leagueSignOutListener: LeagueSignOutListener = LeagueSignOutListener { }
) : UserInfoRepository {

    // This is read and written only while mutex is held: inside getUserInfo and inside the
    // sign-out callback.
    private var cachedUserInfoResult: UserInfoResult = UserInfoResult.Uninitialized
    private val mutex = Mutex()

    private companion object {
        private const val TAG = "DefaultUserInfoRepository"
    }

    // The cache has three states: not yet fetched, last fetch failed with its message, and user
    // loaded.
    private sealed class UserInfoResult {
        object Uninitialized : UserInfoResult()
        data class Error(val errorMessage: String) : UserInfoResult()
        data class Success(val user: User) : UserInfoResult()
    }

    init {
        // Drop the cached user on sign-out so the next request fetches it again
        leagueSignOutListener.addOnSignOutListener(object : OnSignOut {
            override suspend fun invoke(context: Context?, reason: SignOutReason?) {
                mutex.withLock { cachedUserInfoResult = UserInfoResult.Uninitialized }
            }
        })
    }

    // The caller must already hold mutex. Kotlin's Mutex is not reentrant, so locking again here
    // would suspend forever.
    private suspend fun ensureUserInfo() {
        when (cachedUserInfoResult) {
            UserInfoResult.Uninitialized, is UserInfoResult.Error -> {
                // Only the first emission of the user flow is taken. The collection then stops.
                when (val result = userRepository.getUser().first()) {
                    is Success -> cachedUserInfoResult =
                        UserInfoResult.Success(result.response)

                    is Failure -> {
                        logApiFailure(
                            TAG, "Failed to fetch user information ${result.errorResponse}",
                            result
                        )
                        // Storing an Error rather than leaving Uninitialized keeps the failure
                        // message for this call's Failure, and the next getUserInfo still
                        // refetches.
                        cachedUserInfoResult = UserInfoResult.Error(result.errorResponse)
                    }
                }
            }

            is UserInfoResult.Success -> { }
        }
    }

    override suspend fun acceptMemberTerms(): Outcome<Empty> {
        // The terms version sent is the fixed string "1.0". A success payload is replaced with
        // Empty, and a Failure is returned unchanged.
        return when (val result = userRepository.setUserTermsAndConditions("1.0")) {
            is Success -> {
                Success(Empty)
            }

            is Failure -> {
                result
            }
        }
    }

    override suspend fun getUserInfo(): Outcome<User> {
        // Holding the lock across the fetch means concurrent callers wait for one request and then
        // read its cached result, instead of each fetching.
        return mutex.withLock {
            ensureUserInfo()
            when (val result = cachedUserInfoResult) {
                is UserInfoResult.Success -> Success(result.user)
                is UserInfoResult.Error -> Failure(result.errorMessage)
                UserInfoResult.Uninitialized -> {
                    throw IllegalStateException("Something horribly happened, " +
                            "we've called ensureUserInfo, yet it's still Uninitialized")
                }
            }
        }
    }
}
