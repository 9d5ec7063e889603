package live.league.livechat.valrevio.mapper

import java.util.UUID

/** Hands out ids for participants that come without one. */
interface UniqueIdProvider {
    fun getUniqueId(): String
}

/** A new random UUID on each call. */
class RandomUniqueIdProvider : UniqueIdProvider {
    override fun getUniqueId(): String = UUID.randomUUID().toString()
}
