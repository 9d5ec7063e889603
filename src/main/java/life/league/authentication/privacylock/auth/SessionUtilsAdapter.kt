/*
 * Adapts SessionUtils to SessionManager, so an expired privacy-lock timeout signs the user out
 * with the ExpiredTimeout reason.
 */
package life.league.authentication.privacylock.auth

import android.content.Context
import life.league.core.model.SignOutReason
import life.league.core.util.SessionUtils

class SessionUtilsAdapter(
    private val sessionUtils: SessionUtils
) : SessionManager {
    override fun sessionTimeoutExpired(context: Context) {
        sessionUtils.signOut(context, SignOutReason.ExpiredTimeout)
    }
}
