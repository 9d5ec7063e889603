/*
 * One dropdown option: a display label paired with its value string.
 */
package life.league.benefits.data.memberdropdown

data class MemberDropdownOptionItemRendererProps(
    val label: String,
    val value: String
)
