/*
 * Holds one answer choice. Only selected and textEntry are var, so they can change in place while
 * the other fields stay fixed.
 */
package life.league.health.profile.assessment.ui.views

data class Option(
    val value: String,
    val text: String,
    val description: String = "",
    val exclusive: Boolean = false,
    val allowTextEntry: Boolean = false,
    var selected: Boolean = false,
    var textEntry: String = "",
)
