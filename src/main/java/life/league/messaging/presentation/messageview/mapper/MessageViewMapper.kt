/*
 * Converts between domain and UI models for the message view: messages and their documents go from
 * domain to UI only, while participants and threads go both ways. Thread mappers delegate their
 * participant lists to the list mappers, which map each element in order. The message mapper needs
 * a Locale, which it passes down to format each sentAtText.
 */
package life.league.messaging.presentation.messageview.mapper

import java.util.Locale

import life.league.core.util.DateUtils
import life.league.messaging.domain.model.DocumentModel
import life.league.messaging.domain.model.MessageModel
import life.league.messaging.domain.model.MessageType
import life.league.messaging.domain.model.ParticipantModel
import life.league.messaging.domain.model.ThreadModel
import life.league.messaging.presentation.messageview.model.DocumentUIModel
import life.league.messaging.presentation.messageview.model.MessageUIModel
import life.league.messaging.presentation.messageview.model.MessageUIType
import life.league.messaging.presentation.messageview.model.ParticipantUIModel
import life.league.messaging.presentation.messageview.model.ThreadUIModel
import life.league.messaging.presentation.messageview.model.formattedFileSize

/**
 * formattedSize is null when size is zero or negative, so no size label shows for an unknown size.
 * uppercase() ignores the device locale.
 */
fun DocumentModel.toDocumentUIModel() = DocumentUIModel(
    fileNameWithExtension = fileNameWithExtension,
    isImage = isImage,
    url = url,
    type = fileType.uppercase(),
    formattedSize = size.takeIf { it > 0 }?.formattedFileSize,
    downloadHeaders = downloadHeaders
)

/**
 * locale only affects sentAtText. documents is null when document is null, and an empty list stays
 * empty.
 */
fun MessageModel.toMessageUIModel(locale: Locale) = MessageUIModel(
    id = id,
    userName = userName,
    userId = userId,
    text = text,
    isUser = isUser,
    sentAt = sentAt,
    sentAtText = DateUtils.formatTranscriptHeader(locale, sentAt),
    role = role,
    messageType = messageType.toMessageUIType(),
    documents = document?.map { it.toDocumentUIModel() }
)

/**
 * The when has no else branch, so a new MessageType value fails to compile until it is mapped
 * here.
 */
private fun MessageType.toMessageUIType(): MessageUIType = when (this) {
    MessageType.USER_MESSAGE -> MessageUIType.USER_MESSAGE
    MessageType.DATE -> MessageUIType.DATE
}

/**
 * The same locale is applied to every message, and the order is kept.
 */
fun List<MessageModel>.toMessageUiModels(locale: Locale) =
    map { it.toMessageUIModel(locale) }

/**
 * This is a field-for-field copy that mirrors toParticipantUIModel, so a field added to one model
 * must be added to both mappers.
 */
fun ParticipantUIModel.toParticipantModel() =
    ParticipantModel(
        id = id,
        name = name,
        firstName = firstName,
        initials = initials,
        photoUrl = photoUrl,
        role = role,
        isCareAdvisor = isCareAdvisor
    )

fun List<ParticipantUIModel>.toParticipantModelList() =
    map { it.toParticipantModel() }

fun ParticipantModel.toParticipantUIModel() =
    ParticipantUIModel(
        id = id,
        name = name,
        firstName = firstName,
        initials = initials,
        photoUrl = photoUrl,
        role = role,
        isCareAdvisor = isCareAdvisor
    )

fun List<ParticipantModel>.toParticipantUIModelList() =
    map { it.toParticipantUIModel() }

/**
 * No description argument is passed here, so the UI model's description does not cross back to
 * ThreadModel.
 */
fun ThreadUIModel.toThreadModel(): ThreadModel =
    ThreadModel(
        threadName = threadName,
        threadId = threadId,
        participants = participants.toParticipantModelList()
    )

/**
 * Unlike the reverse mapping, this carries description into the UI model.
 */
fun ThreadModel.toThreadUIModel(): ThreadUIModel =
    ThreadUIModel(
        threadName = threadName,
        description = description,
        threadId = threadId,
        participants = participants.toParticipantUIModelList()
    )
