/*
 * Closed event hierarchy whose only case, GetOutcome, carries one assessment id string.
 */
package life.league.health.outcomes.ui

sealed class OutcomeEvent {
    data class GetOutcome(val assessmentId: String): OutcomeEvent()
}
