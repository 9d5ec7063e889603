/*
 * Builds live chat settings from the common services: strings come from the application resources,
 * and the chat environment follows the app's current environment.
 */
package live.league.livechat.valrevio.config

import com.valrevio.chat.ChatConfig

import life.league.core.commonservices.LeagueCommonServices
import life.league.core.model.Environment
import life.league.core.util.StringProvider

class ValreVioLiveChatSettingsImpl(
    private val leagueCommonServices: LeagueCommonServices,
) : ValreVioLiveChatSettings {
    override val stringProvider: StringProvider =
        StringProvider(leagueCommonServices.applicationContext.resources)

    /**
     * Matches by substring and is case-sensitive, so any environment name that contains staging
     * counts.
     */
    private fun Environment.isStagingEnvironment() = name.contains("staging")

    /**
     * Recomputed on every read, so each access builds a new ChatConfig from the current
     * environment; every non-staging name maps to production.
     */
    override val chatConfig: ChatConfig
        get() {
            val environment = if (
                leagueCommonServices
                    .environmentUtils
                    .currentEnvironment
                    .isStagingEnvironment()
            ) {
                com.valrevio.chat.models.enums.Environment.UAT
            } else {
                com.valrevio.chat.models.enums.Environment.PROD
            }
            return ChatConfig(environment)
        }
}
