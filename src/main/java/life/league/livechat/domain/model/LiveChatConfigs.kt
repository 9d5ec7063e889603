/*
 * Live chat settings; either value may be absent.
 */
package life.league.livechat.domain.model

data class LiveChatConfigs(
    val firstQuestionnaireId: String?,
    val messageMaximumSize: Int?
)
