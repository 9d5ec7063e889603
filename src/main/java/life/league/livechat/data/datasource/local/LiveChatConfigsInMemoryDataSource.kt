/*
 * Keeps the last saved live chat configs in one in-memory field, returning null until save is
 * called.
 */
package life.league.livechat.data.datasource.local

import life.league.core.util.SessionUtils
import life.league.livechat.domain.model.LiveChatConfigs

class LiveChatConfigsInMemoryDataSource constructor(
    sessionUtils: SessionUtils
) : LiveChatConfigsLocalDataSource {

    init {
        // Clearing on sign-out means the next session starts with no cached configs and must save
        // fresh ones.
        sessionUtils.addSignOutListener { _, _ -> cache = null }
    }

    private var cache: LiveChatConfigs? = null

    override fun get(): LiveChatConfigs? {
        return this.cache
    }

    override fun save(configs: LiveChatConfigs) {
        this.cache = configs
    }

}
