/*
 * Destinations the messaging landing screen can move to: creating a message with an optional title
 * size limit, an error, loading, or a questionnaire by id.
 */
package life.league.messaging.presentation.messagelanding.event

sealed interface MessagingLandingDestinations {
    data class CreateMessage(val threadTitleMaximumSize: Int?) : MessagingLandingDestinations
    object ErrorDestination : MessagingLandingDestinations
    object Loading : MessagingLandingDestinations
    data class MessagingHostFHIRQuestionnaireDestination(val questionnaireId: String) :
        MessagingLandingDestinations
}
