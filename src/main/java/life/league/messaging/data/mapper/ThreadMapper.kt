/*
 * Maps thread data objects to domain models. Both thread shapes become a ThreadModel, and a
 * single-thread response becomes thread details with optional start-message configs.
 */
package life.league.messaging.data.mapper

import life.league.messaging.data.model.CreateSingleThread
import life.league.messaging.data.model.Meta
import life.league.messaging.data.model.SingleThreadResponse
import life.league.messaging.data.model.Thread
import life.league.messaging.domain.model.GetThreadDetails
import life.league.messaging.domain.model.MetaModel
import life.league.messaging.domain.model.ThreadModel

fun Thread.toThreadUiModel(): ThreadModel {
    return ThreadModel(
        threadId = this.id,
        description = this.description,
        threadName = this.subject,
        participants = this.participants?.map { it.toParticipant() } ?: emptyList()
    )
}

/**
 * Unlike the Thread overload, a null subject becomes an empty string here. Null participants give
 * an empty list in both overloads.
 */
fun CreateSingleThread.toThreadUiModel(): ThreadModel {
    return ThreadModel(
        threadId = this.id,
        description = this.description,
        threadName = this.subject.orEmpty(),
        participants = this.participants?.map { it.toParticipant() } ?: emptyList()
    )
}

/**
 * A missing isClosed flag is read as false.
 */
fun Meta.toMetaModel(): MetaModel {
    return MetaModel(
        isClosed = this.isClosed ?: false
    )
}

/**
 * threadConfigs is null when either meta or its overrideConfigurations is null.
 */
fun SingleThreadResponse.toThreadDetails(): GetThreadDetails {
    return GetThreadDetails(
        threadModel = this.thread.toThreadUiModel(),
        threadConfigs = this.meta?.overrideConfigurations?.mapToStartMessageConfigs()
    )
}
