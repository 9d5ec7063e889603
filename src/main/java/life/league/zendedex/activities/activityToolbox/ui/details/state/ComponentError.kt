/*
 * Flags an on-screen component error under a key; reset restores defaults.
 */
package life.league.zendedex.activities.activityToolbox.ui.details.state

data class ComponentError(
    val key: Long = 0L,
    val hasError: Boolean = false,
) {
    fun reset(): ComponentError = ComponentError()
}
