/*
 * Groups a thread with the optional message and metadata returned alongside it.
 */
package life.league.messaging.domain.model

data class CreateThreadModel(
    val thread: ThreadModel,
    val message: MessageModel?,
    val metaModel: MetaModel?
)
