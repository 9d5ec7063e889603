package life.league.livechat.domain.repository

import life.league.livechat.contract.VisibilityStatus

/** Records whether the live chat is shown. */
interface ChatVisibilityRepository {
    fun setVisibility(visibilityStatus: VisibilityStatus)
}
