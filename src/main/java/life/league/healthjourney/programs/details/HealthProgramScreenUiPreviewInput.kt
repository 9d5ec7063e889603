/*
 * Groups two boolean flags and a program status string, defaulting to false, "available" and
 * false.
 */
package life.league.healthjourney.programs.details

internal data class HealthProgramScreenUiPreviewInput(
   val showDismissSuggestionButton: Boolean = false,
   val programStatus: String = "available",
   val isJourneyManager: Boolean = false,
)
