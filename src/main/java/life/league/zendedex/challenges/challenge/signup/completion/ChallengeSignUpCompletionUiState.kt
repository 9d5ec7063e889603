/*
 * Data class wrapping one CompletionUi; equality and copy use that field.
 */
package life.league.zendedex.challenges.challenge.signup.completion

data class ChallengeSignUpCompletionUiState(
  val completionUi: CompletionUi
)
