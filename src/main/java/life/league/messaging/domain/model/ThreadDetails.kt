/*
 * Pairs a thread's model with the messaging configs that apply to it.
 */
package life.league.messaging.domain.model

data class ThreadDetails(
    val threadModel: ThreadModel,
    val threadConfigs: MessagingConfigs
)
