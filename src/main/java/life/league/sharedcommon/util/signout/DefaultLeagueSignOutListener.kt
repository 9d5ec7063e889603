/*
 * Forwards each registered OnSignOut to SessionUtils, passing the context and reason through
 * unchanged.
 */
package life.league.sharedcommon.util.signout

import javax.inject.Inject

import life.league.core.util.SessionUtils

class DefaultLeagueSignOutListener @Inject constructor(
    private val sessionUtils: SessionUtils
) : LeagueSignOutListener {

    @Synchronized
    override fun addOnSignOutListener(signOut: OnSignOut) {
        sessionUtils.addSignOutListener { context, reason -> signOut.invoke(context, reason) }
    }
}
