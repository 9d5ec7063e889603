/*
 * Keeps stored session values and runs the sign-out sequence: a log session id, the last user name
 * and the sign-out reason. signOut launches signOutBlocking on the main dispatcher. That call
 * first runs clearState, which clears cookies, credentials, registered listeners, the log session
 * id and memory. It then records the reason and, given a context, navigates to login. Listeners
 * sit in a copy-on-write set, so adding or removing one during a sign-out does not disturb the
 * iteration.
 */
package life.league.core.util

import android.app.Application
import android.content.Context
import android.net.Uri
import android.webkit.CookieManager
import androidx.annotation.MainThread
import java.util.UUID
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import life.league.authentication.contract.credentials.CredentialsRepositoryManager
import life.league.core.extension.freeMemory
import life.league.core.localdatasource.SharedPreferencesDataSource
import life.league.core.model.SignOutReason

class SessionUtils(
    private val context: Context,
    private var activityTracking: ActivityTracking? = null,
    private val signOutNavigationHandler: (Context, Uri?) -> Unit = { _, _ -> },
) {
    private val scope = CoroutineScope(Dispatchers.Main)

    private val signOutListenerCopyOnWriteSet = CopyOnWriteArraySet<suspend (context: Context?, signOutReason: SignOutReason?) -> Unit>()
    var accountDeletionListener: (() -> Unit)? = null

    init {
        // A tracker is created only when none was supplied and the application context is an
        // Application; otherwise the current-activity fallback in signOut stays null.
        if (activityTracking == null && context.applicationContext is Application) {
            activityTracking = ActivityTracking((context.applicationContext as Application))
        }
    }

    private val sharedPrefs = SharedPreferencesDataSource(context, "life.league.session")

    // Writing an empty string stores null instead.
    var logSessionId: String?
        get() = sharedPrefs.getString("logSessionId", null)
        set(value) = sharedPrefs.putString("logSessionId", value?.ifEmpty { null })

    var lastUserName: String?
        get() = sharedPrefs.getString("lastUserName", null, false, true)
        set(value) {
            sharedPrefs.putString("lastUserName", value?.ifEmpty { null }, false, true)
        }

    var userSignOutReason: SignOutReason?
        get() {
            // Reads the reason back from its stored id; mapping that id to a reason is left to
            // SignOutReason.getReason.
            return SignOutReason.getReason(
                sharedPrefs.getString("userSignOutReason", null)
            )
        }
        set(value) {
            sharedPrefs.putString("userSignOutReason", value?.id)
        }

    fun addSignOutListener(listener: suspend (context: Context?, signOutReason: SignOutReason?) -> Unit) {
        signOutListenerCopyOnWriteSet.add(listener)
    }

    fun removeSignOutListener(listener: suspend (context: Context?, signOutReason: SignOutReason?) -> Unit) {
        signOutListenerCopyOnWriteSet.remove(listener)
    }

    fun onAccountDeleted() = accountDeletionListener?.invoke()

    fun clearUserSignOutReason() {
        sharedPrefs.remove("userSignOutReason")
    }

    /**
     * Common method to clear a session when a user signs out.
     */
    suspend fun clearState(context: Context?, signOutReason: SignOutReason? = null) {
        CookieManager.getInstance().awaitRemoveAllCookies()

        CredentialsRepositoryManager.awaitClear()

        // Each listener is awaited in turn, so a slow listener delays clearing the log session id
        // and freeing memory.
        signOutListenerCopyOnWriteSet.forEach {
            it(context, signOutReason)
        }

        clearLogSessionId()

        freeMemory()
    }

    /**
     * Sign out in the background, falling back to the current activity when no context is given.
     */
    fun signOut(
        context: Context?,
        reason: SignOutReason,
        deeplink: Uri? = null,
    ) {
        scope.launch {
            // A null context falls back to the tracked current activity; if that is also null,
            // state is still cleared but no navigation happens.
            signOutBlocking(context ?: activityTracking?.getCurrentActivity(), reason, deeplink)
        }
    }

    // withContext keeps the clearing and navigation on the main thread even when called from
    // elsewhere; navigateToLogin set to false skips only the navigation step.
    @MainThread
    suspend fun signOutBlocking(
        context: Context?,
        reason: SignOutReason,
        deeplink: Uri? = null,
        navigateToLogin: Boolean = true
    ) = withContext(Dispatchers.Main) {
        clearState(context, reason)

        userSignOutReason = reason

        context?.let { localContext ->
            if (navigateToLogin) {
                // Forward them to the login screen
                signOutNavigationHandler(localContext, deeplink)

                // Cookie removal and memory release run again after the navigation handler
                // returns.
                CookieManager.getInstance().awaitRemoveAllCookies()

                freeMemory()
            }
        }
    }

    fun clearLogSessionId() {
        logSessionId = null
    }

    fun generateSessionId() {
        // Replaces any existing id with a fresh random UUID; clearLogSessionId or clearState
        // removes it again.
        logSessionId = UUID.randomUUID().toString()
    }
}
