package life.league.core.repository

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import life.league.core.cache.Cache
import life.league.networking.socket.API

@Deprecated(
    message = "Deprecated, this base class is an unnecessary abstraction. Omit using this base class " +
            "for your repository and supply SessionAwareRoomDataSource as a parameter if needed to wipe out " +
            "database state when the session is logged out. See UserRepository for an example."
)
/**
 * Each instance registers a sign-out listener in init, and this class never removes it.
 */
open class Repository(
    val api: API,
    val cache: Cache,
    private val dispatcherContext: CoroutineDispatcher = Dispatchers.IO,
    /**
     * A scope for your repository that can be canceled cleared all data.
     *
     * By default will be canceled when the user signs out.
     *
     */
    var repositoryScope: CoroutineScope = CoroutineScope(dispatcherContext + SupervisorJob())
) {
    /**
     * Read from the authenticator on every access, so it follows the current user.
     */
    val userId get() = api.authenticator.userId
    var memoryCache: MutableMap<String, Any> = mutableMapOf()
    companion object {
        const val TAG = "Repository"
    }

    init {
        // If user signs out clear all user data and disk/memory caches
        api.authenticator.signOutListeners.add {
            clearAllData()
        }
    }

    /**
     * Clears all user data and cancels [repositoryScope].
     *
     * Also clears [cache] and in memory [memoryCache]. [repositoryScope] is reset to new a [CoroutineScope]
     *
     */
    open fun clearAllData() {
        // A cancelled scope cannot launch new coroutines, so it is replaced right after.
        repositoryScope.cancel(CancellationException("Repository cleared"))
        // The replacement uses the dispatcherContext that was passed in.
        repositoryScope = CoroutineScope(dispatcherContext + SupervisorJob())
        cache.clear()
        memoryCache.clear()
    }
}
