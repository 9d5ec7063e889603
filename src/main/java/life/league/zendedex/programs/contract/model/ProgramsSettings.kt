/*
 * Boolean switches for the programs feature; the first defaults to false, the second to true.
 */
package life.league.zendedex.programs.contract.model

data class ProgramsSettings(
    val enableDismissSuggestionOptionInProgramDetailsScreen: Boolean = false,
    val enableNavigateToJourney: Boolean = true
)
