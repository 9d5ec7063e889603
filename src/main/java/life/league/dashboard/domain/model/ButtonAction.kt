/*
 * Holds a button's visible label and the deeplink it carries.
 */
package life.league.dashboard.domain.model

data class ButtonAction(
    val label: String,
    val deeplink: String
)
