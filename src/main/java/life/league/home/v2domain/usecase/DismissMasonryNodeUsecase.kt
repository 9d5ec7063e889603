/*
 * Use case that hands node dismissals to the masonry repository.
 */
package life.league.home.v2domain.usecase

import life.league.home.v2data.repository.MasonryRepository

/**
 * Dismisses the given nodes through the Masonry 2.0 repository.
 */
class DismissMasonryNodeUsecase(private val masonryRepositoryV2: MasonryRepository) {
    /**
     * Unless the caller passes them, no dismissedUntil value is sent and forceProcess is false.
     */
    suspend operator fun invoke(nodeIds: List<String>, dismissedUntil: String? = null, forceProcess: Boolean = false) =
        masonryRepositoryV2.dismissNode(nodeIds, dismissedUntil, forceProcess)
}
