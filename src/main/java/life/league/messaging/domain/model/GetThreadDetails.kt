/*
 * Pairs a thread with its start-messaging configs, which may be null.
 */
package life.league.messaging.domain.model

data class GetThreadDetails(
    val threadModel: ThreadModel,
    val threadConfigs: StartMessagingConfigs?
)
