/*
 * Local LiveChatConfigs store: save() keeps configs, and get() returns them or null.
 */
package life.league.livechat.data.datasource.local

import life.league.livechat.domain.model.LiveChatConfigs

interface LiveChatConfigsLocalDataSource {
    fun get(): LiveChatConfigs?
    fun save(configs: LiveChatConfigs)
}
