/*
 * Maps an action string to a destination entry by exact, case-sensitive match; null or
 * unrecognised actions resolve to NONE.
 */
package life.league.sharedcommon.ui.webview.authenticated.model

enum class NavigateToDestination(val action: String?) {
    SAPPHIRE("sapphire"),
    SPRING_HEALTH("springhealth"),
    AMWELL("amwell"),
    KYRUUS("kyruus"),
    NONE("");

    companion object {
        fun getNavigateToDestination(action: String?): NavigateToDestination {
            return NavigateToDestination.entries.find { it.action == action }
                ?: NONE
        }
    }
}
