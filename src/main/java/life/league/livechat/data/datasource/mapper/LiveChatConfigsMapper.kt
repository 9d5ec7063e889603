/*
 * Builds the live chat domain model from the response's list of name/value entries by looking up
 * two fixed names.
 */
package life.league.livechat.data.datasource.mapper

import life.league.livechat.data.api.model.GetLiveChatConfigsResponse
import life.league.livechat.domain.model.LiveChatConfigs

private const val FIRST_QUESTIONNAIRE_ID_NAME = "FIRST_QUESTIONNAIRE_ID"
private const val MESSAGE_MAX_SIZE = "MESSAGE_MAX_SIZE"

/**
 * Each field takes the first matching entry, so a missing name gives null; a size that isn't an
 * integer, e.g. "abc", also gives null.
 */
internal fun GetLiveChatConfigsResponse.mapToDomain(): LiveChatConfigs =
    LiveChatConfigs(
        firstQuestionnaireId = this.data
            .firstOrNull { it.name == FIRST_QUESTIONNAIRE_ID_NAME }
            ?.value,
        messageMaximumSize = this.data
            .firstOrNull { it.name == MESSAGE_MAX_SIZE }
            ?.value?.toIntOrNull(),
    )
