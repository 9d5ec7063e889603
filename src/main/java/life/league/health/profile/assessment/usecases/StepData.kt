/*
 * Holds an optional step number and an optional total step count.
 */
package life.league.health.profile.assessment.usecases

data class StepData(val currentQuestionStep: Int? = null, val totalSteps: Int? = null)
