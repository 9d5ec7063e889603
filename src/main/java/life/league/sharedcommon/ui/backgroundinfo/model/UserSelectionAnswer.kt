/*
 * Holds an answer value and optional other-value text alongside it.
 */
package life.league.sharedcommon.ui.backgroundinfo.model

data class UserSelectionAnswer(
    val value: String,
    val otherValue: String? = null
)
