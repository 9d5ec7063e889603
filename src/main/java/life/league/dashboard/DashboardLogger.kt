/*
 * Forwards dashboard errors to the shared Log, tagged with this module's name and owning team,
 * with crash-log sending blocked and a generic message used when the given one is blank.
 */
package life.league.dashboard

import life.league.core.util.Log

internal object DashboardLogger {
    private const val module = "Dashboard"
    private const val ownershipTeam = "About-me"

    @JvmStatic
    internal fun e(
        tag: String,
        message: String,
        e: Throwable? = null,
        metaData: Map<String, String> = emptyMap()
    ) = Log.e(
        tag = tag,
        message = message.ifBlank { "Generic error from Dashboard module" },
        throwable = e,
        isSendToCrashLogsBlocked = true,
        metaData = metaData,
        module = module,
        ownershipTeam = ownershipTeam,
    )
}
