/*
 * Holds the member's name plus an optional user config and benefit card.
 */
package life.league.wallet.memberinfo

import life.league.core.model.user.UserConfig
import life.league.wallet.model.GenericCard

data class MemberInfoData(
    val userName: String,
    val userConfig: UserConfig? = null,
    val benefit: GenericCard? = null
)
