/*
 * Closed input hierarchy whose only case, GetOutcomes, holds one assessment id string.
 */
package life.league.health.outcomes.ui

sealed class OutcomeInput {
    data class GetOutcomes(val assessmentId: String) : OutcomeInput()
}
