/*
 * Holds messaging settings: document upload size, type and count limits, optional message and
 * thread-title caps, thread style and a questionnaire id.
 */
package life.league.messaging.domain.model

data class MessagingConfigs(
    val documentUploadMaximumSize: Long,
    val documentUploadSupportedTypes: String,
    val isDocumentUploadEnabled: Boolean,
    val messageMaximumSize: Int?,
    val threadTitleMaximumSize: Int?,
    val isThreadInfoEnabled: Boolean,
    val threadUiStyle: ThreadUIStyle,
    val questionnaireId: String?,
    val maxNumberOfDocuments: Int
)
