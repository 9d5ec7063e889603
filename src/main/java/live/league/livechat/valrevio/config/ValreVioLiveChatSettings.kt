/*
 * Exposes the chat configuration and string access for live chat; create returns the
 * implementation built from the common services.
 */
package live.league.livechat.valrevio.config

import com.valrevio.chat.ChatConfig

import life.league.core.commonservices.LeagueCommonServices
import life.league.core.util.StringProvider

interface ValreVioLiveChatSettings {
    val chatConfig: ChatConfig
    val stringProvider: StringProvider

    companion object {
        fun create(leagueCommonServices: LeagueCommonServices): ValreVioLiveChatSettings {
            return ValreVioLiveChatSettingsImpl(leagueCommonServices)
        }
    }
}
