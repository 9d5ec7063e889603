/*
 * Holds a month's numeric index and display name; equality compares both fields.
 */
package life.league.genesis.commons.compose.component.input.monthYear

data class MonthOption(
    val index: Int,
    val name: String
)
