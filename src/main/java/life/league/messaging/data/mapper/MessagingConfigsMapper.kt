/*
 * Reads messaging settings from a list of name/value entries. toMessagingConfigs enforces required
 * keys and returns a Failure naming the first missing one. mapToStartMessageConfigs leaves every
 * value nullable and never fails. Both use getValueFromConfig and getThreadUIStyle, so lookup
 * rules are the same.
 */
package life.league.messaging.data.mapper

import life.league.messaging.data.model.GetMessagingConfigsResponse
import life.league.messaging.data.model.MessagingConfigResponse
import life.league.messaging.domain.model.MessagingConfigs
import life.league.messaging.domain.model.StartMessagingConfigs
import life.league.messaging.domain.model.ThreadUIStyle
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

/**
 * These are the exact entry names searched for; matching is case-sensitive.
 */
private const val DOC_MAX_SIZE = "DOC_MAX_SIZE"
private const val DOC_TYPES = "DOC_TYPES"
private const val DOC_UPLOAD_ENABLED = "DOC_UPLOAD_ENABLED"
private const val MESSAGE_MAX_SIZE = "MESSAGE_MAX_SIZE"
private const val THREAD_TITLE_MAX_SIZE = "THREAD_TITLE_MAX_SIZE"
private const val THREAD_INFO_ENABLED = "THREAD_INFO_ENABLED"
private const val MESSAGING_THREAD_UI_STYLE = "MESSAGING_THREAD_UI_STYLE"
private const val FIRST_QUESTIONNAIRE_ID = "FIRST_QUESTIONNAIRE_ID"
private const val MAX_NUMBER_OF_DOCS = "MAX_NUMBER_OF_DOCS"
/**
 * These are the only accepted style values, matched exactly, so "Bubble" maps to null.
 */
private const val BUBBLE_MESSAGE_FORMAT = "bubble"
private const val BOXED_MESSAGE_FORMAT = "boxed"

private fun getFailure(property: String) =
    Failure("Property $property is missing on messaging configs")

/**
 * Gives null if the entry is missing or holds any other text, and toMessagingConfigs treats both
 * cases as missing.
 */
private fun getThreadUIStyle(result: List<MessagingConfigResponse>) =
    result.firstOrNull { it.name == MESSAGING_THREAD_UI_STYLE }?.value?.let {
        when (it) {
            BUBBLE_MESSAGE_FORMAT -> ThreadUIStyle.BUBBLE
            BOXED_MESSAGE_FORMAT -> ThreadUIStyle.BOXED
            else -> null
        }
    }

/**
 * On duplicate names the first entry wins.
 */
private fun getValueFromConfig(result: List<MessagingConfigResponse>,
                               property: String): String? {
    return result.firstOrNull { it.name == property }?.value
}

fun GetMessagingConfigsResponse.mapToStartMessageConfigs(): StartMessagingConfigs =
    this.data.mapToStartMessageConfigs()

fun GetMessagingConfigsResponse.toMessagingConfigs(): Outcome<MessagingConfigs> {
    // toLong and toInt throw on non-numeric text instead of returning null. toBoolean gives true
    // only for "true" in any case, so any other present text becomes false.
    val docMaxSize = getValueFromConfig(this.data, DOC_MAX_SIZE)?.toLong()
    val docTypes = getValueFromConfig(this.data, DOC_TYPES)
    val docUploadEnabled = getValueFromConfig(this.data, DOC_UPLOAD_ENABLED)?.toBoolean()
    val messageMaxSize = getValueFromConfig(this.data, MESSAGE_MAX_SIZE)?.toInt()
    val threadTitleMaxSize = getValueFromConfig(this.data, THREAD_TITLE_MAX_SIZE)?.toInt()
    val threadInfoEnabled = getValueFromConfig(this.data, THREAD_INFO_ENABLED)?.toBoolean()
    val threadUIStyle = getThreadUIStyle(this.data)
    val firstQuestionnaireId = getValueFromConfig(this.data, FIRST_QUESTIONNAIRE_ID)
    val maxNumberOfDocs = getValueFromConfig(this.data, MAX_NUMBER_OF_DOCS)?.toInt()
    // Checks run in this order, so with several keys missing only the first is reported.
    // MESSAGE_MAX_SIZE, THREAD_TITLE_MAX_SIZE and FIRST_QUESTIONNAIRE_ID may be absent.
    return when {
        docMaxSize == null -> getFailure(DOC_MAX_SIZE)
        docTypes == null -> getFailure(DOC_TYPES)
        docUploadEnabled == null -> getFailure(DOC_UPLOAD_ENABLED)
        threadInfoEnabled == null -> getFailure(THREAD_INFO_ENABLED)
        threadUIStyle == null -> getFailure(MESSAGING_THREAD_UI_STYLE)
        maxNumberOfDocs == null -> getFailure(MAX_NUMBER_OF_DOCS)
        else -> Success(
            MessagingConfigs(
                documentUploadMaximumSize = docMaxSize,
                documentUploadSupportedTypes = docTypes,
                isDocumentUploadEnabled = docUploadEnabled,
                messageMaximumSize = messageMaxSize,
                threadTitleMaximumSize = threadTitleMaxSize,
                isThreadInfoEnabled = threadInfoEnabled,
                threadUiStyle = threadUIStyle,
                questionnaireId = firstQuestionnaireId,
                maxNumberOfDocuments = maxNumberOfDocs
            )
        )
    }
}

/**
 * Reads neither the thread title size nor the questionnaire id.
 */
fun List<MessagingConfigResponse>.mapToStartMessageConfigs(): StartMessagingConfigs = StartMessagingConfigs(
    documentUploadMaximumSize = getValueFromConfig(this, DOC_MAX_SIZE)?.toLong(),
    documentUploadSupportedTypes = getValueFromConfig(this, DOC_TYPES),
    isDocumentUploadEnabled = getValueFromConfig(this, DOC_UPLOAD_ENABLED)?.toBoolean(),
    messageMaximumSize = getValueFromConfig(this, MESSAGE_MAX_SIZE)?.toInt(),
    isThreadInfoEnabled = getValueFromConfig(this, THREAD_INFO_ENABLED)?.toBoolean(),
    threadUIStyle = getThreadUIStyle(this),
    maxNumberOfDocuments = getValueFromConfig(this, MAX_NUMBER_OF_DOCS)?.toInt(),
)
