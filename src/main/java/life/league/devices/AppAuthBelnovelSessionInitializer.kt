/*
 * Keeps the Belnovel session in step with the user fetched from the League API each time a sign-in
 * is reported. Creating an instance registers a listener with the API's authenticator, and each
 * sign-in launches a coroutine on the given scope that fetches the user. If consent is explicitly
 * false it stops there; otherwise it starts, restarts, ends or keeps the session by comparing the
 * fetched user with the session's current user. When a session is started or kept, a Health
 * Connect connection is launched in a separate coroutine.
 */
package life.league.devices

import android.content.Context

import com.belnovel.mobile.Session
import com.belnovel.mobile.User

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import life.league.core.util.Log
import life.league.devices.api.getBelnovelUser
import life.league.devices.healthconnect.HealthConnectConnectionService
import life.league.devices.utils.getBelnovelSessionInstance
import life.league.devicescore.model.BelnovelUser
import life.league.networking.callback.Success
import life.league.networking.socket.API

class AppAuthBelnovelSessionInitializer(
    context: Context,
    private val api: API,
    private val belnovelOrgId: String,
    private val healthConnectConnectionService: HealthConnectConnectionService,
    private val coroutineScope: CoroutineScope = GlobalScope,
    private val belnovelSession: Session = getBelnovelSessionInstance(context),
) {

    /**
     * Builds the session user from the configured org id and the fetched user's id and token;
     * comparing this value with the session's user decides whether a restart is needed.
     */
    private fun createNewBelnovelUser(user: BelnovelUser) =
        User(belnovelOrgId, user.belnovelUserId, user.mobileToken)

    /**
     * Any non-Success result, including a failure, becomes null, which the caller treats the same
     * as the API having no user.
     */
    private suspend fun getLeagueBelnovelUser(): BelnovelUser? =
        when (val result = api.getBelnovelUser(emptyList())) {
            is Success -> result.response as BelnovelUser
            else -> null
        }

    private fun onBelnovelSessionStarted() {
        // Runs in its own coroutine, so the session update does not wait for the connection.
        coroutineScope.launch { healthConnectConnectionService.connect(null) }
    }

    private fun updateBelnovelSession() {
        coroutineScope.launch {
            val leagueBelnovelUser = getLeagueBelnovelUser()
            val belnovelSessionUser = belnovelSession.user

            // Only an explicit false stops here; a null user or a true flag falls through to the
            // branches below.
            if (leagueBelnovelUser?.leagueConsentGiven == false) {
                Log.i(
                    TAG,
                    "Skipping setting up belnovel session as user has not given consent"
                )
                return@launch
            }

            when {
                // No belnovel user from league and none in the belnovel session: nothing to start
                leagueBelnovelUser == null && belnovelSessionUser == null -> {
                    Log.i(
                        TAG,
                        "No belnovel user from league and no belnovel session"
                    )
                }
                // League has a belnovel user but there is no belnovel session, so start one
                leagueBelnovelUser != null && belnovelSessionUser == null -> {
                    Log.d(
                        TAG,
                        "Starting new belnovel session when there was no existing session.\n" +
                                "League belnovel user: $leagueBelnovelUser"
                    )
                    val newBelnovelUser = createNewBelnovelUser(leagueBelnovelUser)
                    belnovelSession.startSessionWithUser(newBelnovelUser)

                    onBelnovelSessionStarted()
                }
                // Belnovel session exists but league doesn't know of any, so end it
                leagueBelnovelUser == null -> {
                    Log.w(
                        TAG,
                        "No belnovel user from league but belnovel session exists.\n" +
                                "Current belnovel user: $belnovelSessionUser\n" +
                                "Ending belnovel session as we cannot discern if the user is stale"
                    )
                    belnovelSession.endSession()
                }
                // Sessions exists. Compare the current user object with league user to determine
                // if the current session is stale
                else -> {
                    // The League user is smart-cast to non-null here because the preceding branch
                    // covers null.
                    val newBelnovelUser = createNewBelnovelUser(leagueBelnovelUser)
                    when {
                        newBelnovelUser == belnovelSessionUser -> {
                            // current session user was up to date and doesn't need to be restarted
                            Log.i(TAG, "Belnovel session is up to date. No action needed.")
                        }
                        else -> {
                            Log.i(
                                TAG,
                                "Belnovel session user is stale. Restarting session with new user." +
                                        "\nOld belnovel user: $belnovelSessionUser" +
                                        "\nNew belnovel user: $newBelnovelUser"
                            )
                            belnovelSession.startSessionWithUser(newBelnovelUser)
                        }
                    }

                    // Runs in both the up-to-date case and the restart case, so a connection is
                    // requested on every sign-in that leaves a session in place.
                    onBelnovelSessionStarted()
                }
            }
        }
    }

    /**
     * Kept in a field so one lambda instance is added to the listener list; both arguments are
     * ignored.
     */
    private val signInListener: (String, String) -> Unit = { _, _ ->
        Log.i(
            TAG,
            "Updating belnovel session in response to sign in"
        )
        updateBelnovelSession()
    }

    init {
        // Added once per instance and not removed anywhere here, so every later sign-in triggers
        // an update.
        api.authenticator.signInListeners += signInListener
    }

    private companion object {
        const val TAG = "BelnovelLog#AppAuthBelnovelSessionInitializer"
    }
}
