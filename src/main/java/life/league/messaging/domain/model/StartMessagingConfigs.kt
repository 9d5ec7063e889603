/*
 * Holds optional per-start overrides for messaging limits and layout, and merges them onto a full
 * MessagingConfigs. Each non-null field here wins, and each null falls back to the base value.
 */
package life.league.messaging.domain.model

data class StartMessagingConfigs(
    val documentUploadMaximumSize: Long?,
    val documentUploadSupportedTypes: String?,
    val isDocumentUploadEnabled: Boolean?,
    val messageMaximumSize: Int?,
    val isThreadInfoEnabled: Boolean?,
    val threadUIStyle: ThreadUIStyle?,
    val maxNumberOfDocuments: Int?,
) {

    /**
     * Builds a new MessagingConfigs in which the thread title size and questionnaire id always
     * come from the base. For example, a messageMaximumSize of 500 over a base of 1000 gives 500,
     * while null gives 1000.
     */
    fun overrideConfigs(configs: MessagingConfigs): MessagingConfigs {
        return MessagingConfigs(
            documentUploadMaximumSize = this.documentUploadMaximumSize ?: configs.documentUploadMaximumSize,
            documentUploadSupportedTypes = this.documentUploadSupportedTypes ?: configs.documentUploadSupportedTypes,
            isDocumentUploadEnabled = this.isDocumentUploadEnabled ?: configs.isDocumentUploadEnabled,
            messageMaximumSize = this.messageMaximumSize ?: configs.messageMaximumSize,
            threadTitleMaximumSize = configs.threadTitleMaximumSize,
            isThreadInfoEnabled = this.isThreadInfoEnabled ?: configs.isThreadInfoEnabled,
            threadUiStyle = this.threadUIStyle ?: configs.threadUiStyle,
            maxNumberOfDocuments = this.maxNumberOfDocuments ?: configs.maxNumberOfDocuments,
            questionnaireId = configs.questionnaireId
        )
    }
}
