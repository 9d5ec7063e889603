/*
 * Sets chat visibility through the repository, mapping its two calls onto the Collapsed and
 * Expanded statuses.
 */
package life.league.livechat.domain.usecase

import life.league.livechat.contract.VisibilityStatus
import life.league.livechat.domain.repository.ChatVisibilityRepository

/**
 * The repository is public, so callers can also reach it directly.
 */
class SetChatVisibilityUseCase(val repository: ChatVisibilityRepository) {
    fun notVisible() = repository.setVisibility(VisibilityStatus.Collapsed)
    fun visible() = repository.setVisibility(VisibilityStatus.Expanded)
}
