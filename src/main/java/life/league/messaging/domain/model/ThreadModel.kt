/*
 * Describes a thread, defaulting to an empty name, no participants, and null description and id.
 */
package life.league.messaging.domain.model

data class ThreadModel(
    val threadName: String = "",
    val description: String? = null,
    val threadId: String? = null,
    val participants: List<ParticipantModel> = emptyList(),
)
