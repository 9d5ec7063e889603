/*
 * Declares what the socket API needs from the host session: suspending refresh and authentication
 * against an API, user and login state, and sign-in and sign-out listener sets.
 */
package life.league.networking.socket

interface LeagueSocketAPIAuthenticator {

    suspend fun refreshAndAuthenticateSession(api: API): Boolean

    suspend fun authenticateSocket(api: API): Boolean

    var pushNotificationToken: String?

    val isLoggedIn: Boolean

    val canAuthenticateWithBiometrics: Boolean

    val userId: String?

    val signOutListeners: MutableSet<(Boolean) -> Unit>

    val signInListeners: MutableSet<(String, String) -> Unit>
}
